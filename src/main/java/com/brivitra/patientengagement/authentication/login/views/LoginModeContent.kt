/*
 * Chooses which login form to compose for the current login mode and feeds it the matching slice
 * of state and callbacks. The constructor gathers the values for every mode. invoke is then called
 * with the mode and branches to a username/password container, an EpicIDContainer view or a
 * secondary login container, and draws nothing for HideAll. Callbacks that need a Context become
 * no-argument lambdas that close over the stored context, and the others are forwarded unchanged.
 */
package com.brivitra.patientengagement.authentication.login.views

import android.content.Context
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.brivitra.patientengagement.authentication.login.models.LoginMode
import com.brivitra.patientengagement.authentication.login.models.OrganizationCardViewModel
import com.brivitra.patientengagement.core.session.IPETheme

/**
 * Fields are read only inside invoke, and each branch uses a different subset. For example,
 * hasBiometricsSetUp and loginMethods reach only the secondary container, and orgName reaches only
 * the EpicIDContainer branch.
 */
internal class LoginModeContent(
    private val usernameLabel: String,
    private val username: String,
    private val setUsername: (String, LoginMode) -> Unit,
    private val passwordLabel: String,
    private val password: String,
    private val setPassword: (String) -> Unit,
    private val onCredentialLoginSelected: (Context) -> Unit,
    private val context: Context,
    private val transitionModeForAXFocus: LoginMode?,
    private val canLaunchForgotUsernameWorkflow: Boolean,
    private val canLaunchForgotPasswordWorkflow: Boolean,
    private val hasSupportOptions: Boolean,
    private val onForgotUsernameSelected: (Context) -> Unit,
    private val onForgotPasswordSelected: (Context) -> Unit,
    private val onNeedHelpSelected: () -> Unit,
    private val theme: IPETheme,
    private val showSecondaryPasskeyButton: Boolean,
    private val onContinueSelected: (Context) -> Unit,
    private val onEditUsernameSelected: (Context) -> Unit,
    private val onPasskeySelected: () -> Unit,
    private val orgName: String,
    private val usernameServiceLoading: Boolean,
    private val triggerUsernameFocusOnAppear: Boolean,
    private val isMyChartCentral: Boolean,
    private val isSelectedOrganizationCard: Boolean,
    private val onForgotEpicIDPasswordSelected: (Context) -> Unit,
    private val onMyChartCentralSupportSelected: () -> Unit,
    private val verifyingPasskey: Boolean,
    private val scrollState: ScrollState,
    private val showPrimaryPasskeyButton: Boolean,
    private val myChartCentralUsername: String,
    private val disableAllButtons: Boolean,
    private val hasBiometricsSetUp: Boolean,
    private val hasPasscodeSetUp: Boolean,
    private val onBiometricLoginSelected: () -> Unit,
    private val onEditPasskeyIdentifierSelected: (Context) -> Unit,
    private val onPasscodeSelected: (Context) -> Unit,
    private val loginMethods: List<OrganizationCardViewModel.LoginMethodModel>
) {

    // The mode comes from the caller at each call rather than from the constructor, so one
    // instance can draw any of the forms.
    @Composable
    operator fun invoke(
        animationVisScope: AnimatedContentScope,
        loginMode: LoginMode
    ) {
        when (loginMode) {
            is LoginMode.UsernamePassword -> {
                // Arguments bind by position, and several neighbours share a type: the two String
                // labels, the three Boolean workflow flags and the (Context) -> Unit callbacks.
                // Reordering them would still compile but would wire values to the wrong slots.
                // The side padding here is 24 dp.
                UsernameAndPasswordContainer(
                    usernameLabel,
                    username,
                    setUsername,
                    passwordLabel,
                    password,
                    setPassword,
                    {
                        // Binds the stored context so the container receives a plain no-argument
                        // submit action.
                        onCredentialLoginSelected(context)
                    },
                    transitionModeForAXFocus,
                    canLaunchForgotUsernameWorkflow,
                    canLaunchForgotPasswordWorkflow,
                    hasSupportOptions,
                    onForgotUsernameSelected,
                    onForgotPasswordSelected,
                    onNeedHelpSelected,
                    theme,
                    Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 24.dp),
                )

            }
            is LoginMode.EpicIDContainer -> {
                // loginMode is passed on already smart-cast to LoginMode.EpicIDContainer. This
                // form uses 12 dp side padding instead of 24 dp, and it also receives scrollState
                // and the passkey verification flag.
                EpicIDContainer(
                    usernameLabel,
                    username,
                    setUsername,
                    passwordLabel,
                    password,
                    setPassword,
                    showSecondaryPasskeyButton,
                    loginMode,
                    onContinueSelected,
                    onEditUsernameSelected,
                    { onCredentialLoginSelected(context) },
                    {
                        onPasskeySelected()
                    },
                    orgName,
                    usernameServiceLoading,
                    transitionModeForAXFocus,
                    triggerUsernameFocusOnAppear,
                    canLaunchForgotUsernameWorkflow,
                    canLaunchForgotPasswordWorkflow,
                    hasSupportOptions,
                    isMyChartCentral,
                    isSelectedOrganizationCard,
                    onForgotEpicIDPasswordSelected,
                    onForgotUsernameSelected,
                    onForgotPasswordSelected,
                    onNeedHelpSelected,
                    onMyChartCentralSupportSelected,
                    verifyingPasskey,
                    scrollState,
                    theme,
                    Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 12.dp)
                )

            }
            is LoginMode.Secondary -> {
                // The primary passkey button is requested only when showPrimaryPasskeyButton is
                // true and myChartCentralUsername has a non-whitespace character, so a username of
                // "   " gives false even with the flag set. The enabled argument is the inverse of
                // disableAllButtons, so disableAllButtons = true passes false.
                SecondaryLoginContainer(
                    hasBiometricsSetUp,
                    hasPasscodeSetUp,
                    showPrimaryPasskeyButton && myChartCentralUsername.isNotBlank(),
                    onBiometricLoginSelected,
                    onEditPasskeyIdentifierSelected,
                    { onPasscodeSelected(context) },
                    {
                        // Passkey selection is forwarded without a context, the same as in the
                        // EpicIDContainer branch.
                        onPasskeySelected()
                    },
                    myChartCentralUsername,
                    loginMethods,
                    transitionModeForAXFocus,
                    verifyingPasskey,
                    !disableAllButtons,
                    isSelectedOrganizationCard,
                    theme,
                    Modifier.padding(top = 4.dp)
                )
            }
            is LoginMode.HideAll -> {
                //Do nothing
            }
        }
    }

}
