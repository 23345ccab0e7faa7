// Stand-in for the Epic MyChart SDK (login): the "forgot login information" choices as a dialog; each choice
// runs its callback and closes the dialog.
package com.brivitra.patientengagement.authentication.login.views

import android.content.Context

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource

import com.brivitra.patientengagement.authentication.R
import com.brivitra.patientengagement.core.session.IPETheme

@Composable
internal fun ForgotLoginInformationScreen(
    usernameLabel: String,
    passwordLabel: String,
    isForgotUsernameEnabled: Boolean,
    isForgotPasswordEnabled: Boolean,
    isExtraSupportEnabled: Boolean,
    isEpicIDEnabled: Boolean,
    isMyChartCentral: Boolean,
    onForgotEpicIDPasswordSelected: (Context) -> Unit,
    onForgotUsernameSelected: (Context) -> Unit,
    onForgotPasswordSelected: (Context) -> Unit,
    onExtraSupportSelected: () -> Unit,
    onMyChartCentralSupportSelected: () -> Unit,
    theme: IPETheme,
    onDismiss: () -> Unit
) {
    val context = LocalContext.current
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(stringResource(R.string.wp_login_forgot_login_info)) },
        text = {
            Column {
                if (isForgotUsernameEnabled) {
                    TextButton(onClick = { onForgotUsernameSelected(context); onDismiss() }) {
                        Text(usernameLabel.ifBlank { stringResource(R.string.wp_login_username) })
                    }
                }
                if (isForgotPasswordEnabled) {
                    TextButton(onClick = { onForgotPasswordSelected(context); onDismiss() }) {
                        Text(passwordLabel.ifBlank { stringResource(R.string.wp_login_password) })
                    }
                }
                if (isEpicIDEnabled && isMyChartCentral) {
                    TextButton(onClick = { onForgotEpicIDPasswordSelected(context); onDismiss() }) {
                        Text(stringResource(R.string.wp_login_epic_id_password_ax))
                    }
                    TextButton(onClick = { onMyChartCentralSupportSelected(); onDismiss() }) {
                        Text(stringResource(R.string.wp_login_use_other_options))
                    }
                }
                if (isExtraSupportEnabled) {
                    TextButton(onClick = { onExtraSupportSelected(); onDismiss() }) {
                        Text(stringResource(R.string.wp_login_use_other_options))
                    }
                }
            }
        },
        confirmButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.wp_generic_cancel)) } }
    )
}
