// Stand-in for the Epic MyChart SDK (login): the parts of the login card around the login forms: header
// (banner, logo, brand), Epic ID banner, back and change-mode buttons, sign-up/help buttons, COVID status,
// extra features, the username/password form and the secondary (biometric, passcode, passkey) logins.
package com.brivitra.patientengagement.authentication.login.views

import android.content.Context

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.brivitra.patientengagement.authentication.R
import com.brivitra.patientengagement.authentication.login.models.LoginMode
import com.brivitra.patientengagement.authentication.login.models.OrganizationCardViewModel
import com.brivitra.patientengagement.core.compose.MyChartSecureTextField
import com.brivitra.patientengagement.core.compose.MyChartText
import com.brivitra.patientengagement.core.compose.MyChartTextField
import com.brivitra.patientengagement.core.compose.button.CoreButton
import com.brivitra.patientengagement.core.images.IImageDataSource
import com.brivitra.patientengagement.core.model.LiveModel
import com.brivitra.patientengagement.core.session.IPEPhonebookEntry
import com.brivitra.patientengagement.core.session.IPETheme
import com.brivitra.patientengagement.core.session.theme.styles.FontRamp
import com.brivitra.patientengagement.core.ui.buttons.ButtonPriority
import com.brivitra.patientengagement.core.ui.buttons.ButtonTone
import com.brivitra.patientengagement.core.ui.buttons.CoreButton.ButtonType

import kotlinx.coroutines.CoroutineScope

@Composable
internal fun OrganizationCardHeader(
    bannerInfo: OrganizationCardViewModel.BannerInfoModel?,
    orgLogo: IImageDataSource?,
    myChartBrandName: String,
    editMode: Boolean,
    theme: IPETheme
) {
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        bannerInfo?.message?.let { MyChartText(text = it, fontRamp = FontRamp.Subtle) }
        MyChartText(text = myChartBrandName, fontRamp = FontRamp.H2)
    }
}

@Composable
internal fun EpicIDLoginBanner(onBannerSelection: () -> Unit, modifier: Modifier, theme: IPETheme) {
    CoreButton(onClick = onBannerSelection, modifier = modifier, type = ButtonType.LINK, text = stringResource(R.string.wp_login_use_epic_id), theme = theme)
}

@Composable
internal fun AnimatedVisibilityScope.OrganizationCardBackButton(
    loginMode: LoginMode,
    disableAllButtons: Boolean,
    context: Context,
    coroutineScope: CoroutineScope,
    scrollState: ScrollState,
    onBackPressed: (Context) -> Unit,
    keyboardController: SoftwareKeyboardController?,
    theme: IPETheme
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        BackButtonContent(this, loginMode, disableAllButtons, context, coroutineScope, scrollState,
            { onBackPressed(context) }, keyboardController, theme)(this@OrganizationCardBackButton)
    }
}

@Composable
internal fun ChangeModeButton(
    text: String,
    disableAllButtons: Boolean,
    coroutineScope: CoroutineScope,
    scrollState: ScrollState,
    onClick: () -> Unit,
    theme: IPETheme
) {
    CoreButton(onClick = onClick, modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp), type = ButtonType.LINK,
        enabled = !disableAllButtons, text = text, priority = ButtonPriority.SECONDARY, theme = theme)
}

@Composable
internal fun ActionButtonsContainer(
    isHelpEnabled: Boolean,
    canSignUp: Boolean,
    onSignUpSelected: () -> Unit,
    onNeedHelpSelected: () -> Unit,
    isVisible: Boolean,
    theme: IPETheme,
    modifier: Modifier
) {
    if (!isVisible) return
    Column(modifier = modifier) {
        if (canSignUp) {
            CoreButton(onClick = onSignUpSelected, type = ButtonType.LINK, text = "Sign up", theme = theme)
        }
        if (isHelpEnabled) {
            CoreButton(onClick = onNeedHelpSelected, type = ButtonType.LINK, text = "Need help?", theme = theme)
        }
    }
}

@Composable
internal fun PreLoginCovidStatusWidget(
    covidStatusModel: LiveModel?,
    phonebookEntry: IPEPhonebookEntry,
    theme: IPETheme,
    modifier: Modifier
) {
    val status by (covidStatusModel?.value ?: return).collectAsState()
    status?.let { MyChartText(text = it, modifier = modifier, fontRamp = FontRamp.Subtle) }
}

@Composable
internal fun ExtraFeaturesContainer(
    loginFeatures: List<OrganizationCardViewModel.LoginFeatureModel>,
    isVisible: Boolean,
    theme: IPETheme,
    modifier: Modifier
) {
    if (!isVisible || loginFeatures.isEmpty()) return
    Column(modifier = modifier) {
        loginFeatures.forEach { feature ->
            CoreButton(onClick = feature.action, type = ButtonType.LINK, text = feature.title, theme = theme)
        }
    }
}

@Composable
internal fun UsernameAndPasswordContainer(
    usernameLabel: String,
    username: String,
    setUsername: (String, LoginMode) -> Unit,
    passwordLabel: String,
    password: String,
    setPassword: (String) -> Unit,
    onLoginSelected: () -> Unit,
    transitionModeForAXFocus: LoginMode?,
    canLaunchForgotUsernameWorkflow: Boolean,
    canLaunchForgotPasswordWorkflow: Boolean,
    hasSupportOptions: Boolean,
    onForgotUsernameSelected: (Context) -> Unit,
    onForgotPasswordSelected: (Context) -> Unit,
    onNeedHelpSelected: () -> Unit,
    theme: IPETheme,
    modifier: Modifier
) {
    val context = LocalContext.current
    Column(modifier = modifier) {
        MyChartText(text = usernameLabel.ifBlank { stringResource(R.string.wp_login_username) }, fontRamp = FontRamp.Subtle)
        MyChartTextField(onValueChange = { setUsername(it, LoginMode.UsernamePassword) }, text = username, singleLine = true, labels = listOf("username"))
        MyChartText(text = passwordLabel.ifBlank { stringResource(R.string.wp_login_password) }, fontRamp = FontRamp.Subtle)
        MyChartSecureTextField(onValueChange = setPassword, text = password, labels = listOf("password"))
        CoreButton(onClick = onLoginSelected, modifier = Modifier.fillMaxWidth(), text = stringResource(R.string.wp_login_login_button), theme = theme)
        if (canLaunchForgotUsernameWorkflow) {
            CoreButton(onClick = { onForgotUsernameSelected(context) }, type = ButtonType.LINK,
                text = stringResource(R.string.wp_login_forgot_login_info), tone = ButtonTone.NEUTRAL, theme = theme)
        } else if (canLaunchForgotPasswordWorkflow) {
            CoreButton(onClick = { onForgotPasswordSelected(context) }, type = ButtonType.LINK,
                text = stringResource(R.string.wp_login_forgot_login_info), tone = ButtonTone.NEUTRAL, theme = theme)
        }
        if (hasSupportOptions) {
            CoreButton(onClick = onNeedHelpSelected, type = ButtonType.LINK, text = stringResource(R.string.wp_login_use_other_options), theme = theme)
        }
    }
}

@Composable
internal fun SecondaryLoginContainer(
    hasBiometricsSetUp: Boolean,
    hasPasscodeSetUp: Boolean,
    showPasskeyButton: Boolean,
    onBiometricLoginSelected: () -> Unit,
    onEditPasskeyIdentifierSelected: (Context) -> Unit,
    onPasscodeSelected: () -> Unit,
    onPasskeySelected: () -> Unit,
    myChartCentralUsername: String,
    loginMethods: List<OrganizationCardViewModel.LoginMethodModel>,
    transitionModeForAXFocus: LoginMode?,
    verifyingPasskey: Boolean,
    enabled: Boolean,
    isSelectedOrganizationCard: Boolean,
    theme: IPETheme,
    modifier: Modifier
) {
    Column(modifier = modifier.fillMaxWidth().padding(horizontal = 24.dp)) {
        if (hasBiometricsSetUp) CoreButton(onClick = onBiometricLoginSelected, enabled = enabled, text = "Biometrics", theme = theme)
        if (hasPasscodeSetUp) CoreButton(onClick = onPasscodeSelected, enabled = enabled, text = "Passcode", theme = theme)
        if (showPasskeyButton) {
            CoreButton(onClick = onPasskeySelected, enabled = enabled && !verifyingPasskey,
                text = stringResource(if (verifyingPasskey) R.string.wp_login_verifying_passkey else R.string.wp_login_log_in_with_passkey), theme = theme)
        }
        loginMethods.forEach { method -> CoreButton(onClick = method.action, type = ButtonType.LINK, enabled = enabled, text = method.title, theme = theme) }
    }
}
