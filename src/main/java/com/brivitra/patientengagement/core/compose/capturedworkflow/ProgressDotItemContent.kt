package com.brivitra.patientengagement.core.compose.capturedworkflow

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/**
 * Item content for the progress dots list: draws one dot per index, highlighting the current step.
 */
internal fun progressDotItemContent(
    progressDots: ProgressDotDetails
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    ProgressDot(index == progressDots.currentStep)
}
