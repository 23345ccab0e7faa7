package com.brivitra.patientengagement.core.compose.date

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TimePicker
import androidx.compose.material3.TimePickerState
import androidx.compose.material3.rememberTimePickerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.brivitra.patientengagement.core.R
import com.brivitra.patientengagement.core.session.IPETheme
import com.brivitra.patientengagement.core.session.PEThemeProvider

/**
 * Composable which will represent a Time Picker dialog, configurable through arguments for any initial values
 *
 * @param initialHour Initial hour the picker will start at, defaults to zero.
 * @param initialMinute Initial minute the picker will start at, defaults to zero.
 * @param onTimeSelected Callback fired with the TimePickerState when the user confirms a selection.
 * @param onDismiss Dismiss listener to handle the dialog dismiss.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CoreTimePickerDialog(
    initialHour: Int = 0,
    initialMinute: Int = 0,
    onTimeSelected: (TimePickerState) -> Unit,
    onDismiss: () -> Unit
) {
    val theme = PEThemeProvider.currentTheme
    // The initial values are read only when the state is first remembered, so changing initialHour
    // or initialMinute on a later recomposition does not move the picker.
    val timePickerState = rememberTimePickerState(initialHour, initialMinute)

    // Confirming passes the live picker state, not a snapshot, and then also calls onDismiss. The
    // caller should read hour and minute inside onTimeSelected and close the dialog only from
    // onDismiss.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(
                onClick = {
                    onTimeSelected(timePickerState)
                    onDismiss()
                }
            ) {
                Text(
                    text = stringResource(R.string.wp_generic_ok),
                    color = theme.getBrandedColor(
                        IPETheme.BrandedColor.NEUTRAL_BUTTON_COLOR
                    )
                )
            }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) {
                Text(
                    text = stringResource(R.string.wp_generic_cancel),
                    color = theme.getBrandedColor(
                        IPETheme.BrandedColor.NEGATIVE_BUTTON_COLOR
                    )
                )
            }
        },
        text = {
            TimePicker(
                state = timePickerState
            )
        }
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Preview
@Composable
private fun CoreTimePickerDialogPreview() {
    // With the defaults, the preview opens at 0:00.
    CoreTimePickerDialog(onTimeSelected = {}, onDismiss = {})
}
