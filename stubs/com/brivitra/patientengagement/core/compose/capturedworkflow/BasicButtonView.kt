// Stand-in for the Epic MyChart SDK (captured workflow): a column of the workflow's buttons.
package com.brivitra.patientengagement.core.compose.capturedworkflow

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.brivitra.patientengagement.core.compose.button.CoreButton

@Composable
fun BasicButtonView(buttons: List<ButtonDetail>) {
    Column(modifier = Modifier.fillMaxWidth()) {
        buttons.forEach { button ->
            CoreButton(
                onClick = button.action,
                modifier = Modifier.fillMaxWidth(),
                type = button.buttonType,
                controlType = button.buttonControlTypeOverride,
                enabled = button.buttonDisabled?.value != true,
                text = button.text,
                priority = button.buttonPriority,
                tone = button.buttonTone
            )
        }
    }
}
