// Stand-in for the Epic MyChart SDK (captured workflow): which step of how many a workflow is on (zero-based).
package com.brivitra.patientengagement.core.compose.capturedworkflow

data class ProgressDotDetails(val currentStep: Int, val totalSteps: Int)
