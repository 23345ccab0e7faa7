package com.brivitra.patientengagement.core.compose.capturedworkflow

import androidx.compose.runtime.State
import com.brivitra.patientengagement.core.ui.buttons.ButtonPriority
import com.brivitra.patientengagement.core.ui.buttons.ButtonTone
import com.brivitra.patientengagement.core.ui.buttons.ControlType
import com.brivitra.patientengagement.core.ui.buttons.CoreButton

/**
 * Button Details for a Captured Workflow step
 *
 * @property text String button text
 * @property action onClick action
 * @property buttonType button shape type
 * @property buttonPriority priority of button
 * @property buttonIcon optional resource id for button icon
 * @property buttonIconAfterText true if the button icon should be rendered after the button text
 * @property buttonControlTypeOverride optional control type override
 * @property buttonTone tone of the button
 * @property buttonDisabled state for if the button is enabled or not
 */
data class ButtonDetail(
    val text: String,
    val action: () -> Unit,
    val buttonType: CoreButton.ButtonType = CoreButton.ButtonType.STANDARD,
    val buttonPriority: ButtonPriority = ButtonPriority.PRIMARY,
    val buttonIcon: Int? = null,
    val buttonIconAfterText: Boolean = false,
    val buttonControlTypeOverride: ControlType? = null,
    val buttonTone: ButtonTone = ButtonTone.POSITIVE,
    val buttonDisabled: State<Boolean>?
)
