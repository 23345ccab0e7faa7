// Stand-in for the Epic MyChart SDK (login): the label above the login card's username field; the Epic ID
// form names the Epic ID.
package com.brivitra.patientengagement.authentication.login.views

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.brivitra.patientengagement.authentication.R
import com.brivitra.patientengagement.authentication.login.models.LoginMode
import com.brivitra.patientengagement.core.compose.MyChartText
import com.brivitra.patientengagement.core.session.theme.styles.FontRamp

@Composable
internal fun EpicIDLabel(usernameLabel: String, loginMode: LoginMode, modifier: Modifier = Modifier) {
    val text = when {
        loginMode == LoginMode.EpicID -> stringResource(R.string.wp_login_epic_id)
        usernameLabel.isNotBlank() -> usernameLabel
        else -> stringResource(R.string.wp_login_username)
    }
    MyChartText(text = text, modifier = modifier, fontRamp = FontRamp.Subtle)
}
