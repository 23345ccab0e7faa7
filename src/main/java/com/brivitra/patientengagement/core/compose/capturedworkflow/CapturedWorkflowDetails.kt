package com.brivitra.patientengagement.core.compose.capturedworkflow

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

/**
 * Captured Workflow Details for a given Captured Workflow step
 *
 * @property activityTitle String title of the activity
 * @property activityTitleAccessibilityLabel An optional accessibility label for the activity title, if needed
 * @property headerImageContent optional content to be shown at the top of the workflow (e.g. an image)
 * @property bodyContent composable which represents the dynamic body content for the screen
 * @property buttonContent content to be shown in the button container at the bottom of the captured workflow
 * @property progressDots optional ProgressDotDetails for the ProgressDotsView of the workflow
 * @property showCancelButton boolean flag indicating if the cancel button should be visible
 * @property onCancelButtonPressed callback for cancel button pressed
 * @property showBackButton boolean flag indicating if the back chevron button should be visible
 * @property onBackButtonPressed callback for back button pressed
 * @property onSystemBackButtonPressed optional back button override, will intercept what back should mean to go backwards a step
 * @property applyBodyPadding boolean flag indicating if the body should have padding applied to it as a feature of the captured workflow
 * @property applyButtonPadding boolean flag indicating if the button container should have padding applied to it
 */
data class CapturedWorkflowDetails(
    val activityTitle: String,
    val activityTitleAccessibilityLabel: String? = null,
    val headerImageContent: (@Composable (Boolean) -> Unit)?,
    val bodyContent: @Composable () -> Unit,
    val buttonContent: @Composable () -> Unit,
    val progressDots: ProgressDotDetails?,
    val showCancelButton: Boolean = false,
    val onCancelButtonPressed: (() -> Unit)? = null,
    val showBackButton: Boolean = false,
    val onBackButtonPressed: (() -> Unit)? = null,
    val onSystemBackButtonPressed: (() -> Unit)? = null,
    val applyBodyPadding: Boolean = true,
    val applyButtonPadding: Boolean = true
)
