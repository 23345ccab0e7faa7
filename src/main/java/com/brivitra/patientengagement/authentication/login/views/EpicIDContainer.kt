/*
 * Renders the sign-in card that takes a username and, depending on LoginMode, a password, then
 * passes login, continue, edit, passkey and forgot-info actions back to the caller through
 * callbacks. EpicIDContainer holds only short-lived UI state: a pending-login lockout, popup
 * visibility, focus and keyboard triggers, and measured field positions. The username, password,
 * mode and busy flags all come from the caller. UsernameField and PasswordField report their
 * window positions upward, and scrollToUsername and scrollToPassword read those positions when a
 * field gains focus to animate the shared ScrollState. A Continue press marks the password field
 * for focus, and that mark is only used once loginMode later changes to EpicID or Local.
 */
package com.brivitra.patientengagement.authentication.login.views

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.appcompat.content.res.AppCompatResources
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.Crossfade
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.tween
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.brivitra.patientengagement.authentication.R
import com.brivitra.patientengagement.authentication.login.models.LoginMode
import com.brivitra.patientengagement.core.compose.MyChartSecureTextField
import com.brivitra.patientengagement.core.compose.MyChartText
import com.brivitra.patientengagement.core.compose.MyChartTextField
import com.brivitra.patientengagement.core.compose.button.CoreButton
import com.brivitra.patientengagement.core.compose.modifiers.shimmeringBorder
import com.brivitra.patientengagement.core.session.IPETheme
import com.brivitra.patientengagement.core.session.PEThemeProvider
import com.brivitra.patientengagement.core.session.theme.styles.FontRamp
import com.brivitra.patientengagement.core.ui.buttons.ButtonPriority
import com.brivitra.patientengagement.core.ui.buttons.ButtonTone
import com.brivitra.patientengagement.core.ui.buttons.CoreButton.ButtonType
import com.brivitra.patientengagement.core.utilities.AccessibilityUtil

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import kotlin.time.Duration.Companion.milliseconds

/**
 * Chooses field visibility, button text and enablement from loginMode plus the isLoading and
 * isVerifyingPasskey flags. For example, OneField shows an editable username and a Continue
 * button, while EpicID and Local show the entered username as tappable text above a password field
 * and a Log in button. Edits leave through setUsername and setPassword and come back as new
 * username and password arguments, so the fields show only what the caller passes in.
 */
@Composable
fun EpicIDContainer(
    usernameLabel: String,
    username: String,
    setUsername: (username: String, loginMode: LoginMode) -> Unit,
    passwordLabel: String,
    password: String,
    setPassword: (password: String) -> Unit,
    isPasskeyEnabled: Boolean,
    loginMode: LoginMode,
    onContinueSelected: (context: Context) -> Unit,
    onEditSelected: (context: Context) -> Unit,
    onLoginSelected: () -> Unit,
    onPasskeySelected: () -> Unit,
    organizationName: String,
    isLoading: Boolean,
    transitionModeForAXFocus: LoginMode?,
    triggerUsernameFocusOnAppear: Boolean,
    isForgotUsernameEnabled: Boolean,
    isForgotPasswordEnabled: Boolean,
    isExtraSupportEnabled: Boolean,
    isMyChartCentral: Boolean,
    showShimmeringBorder: Boolean,
    onForgotEpicIDPasswordSelected: (context: Context) -> Unit,
    onForgotUsernameSelected: (context: Context) -> Unit,
    onForgotPasswordSelected: (context: Context) -> Unit,
    onExtraSupportSelected: () -> Unit,
    onMyChartCentralSupportSelected: () -> Unit,
    isVerifyingPasskey: Boolean,
    scrollState: ScrollState,
    theme: IPETheme,
    modifier: Modifier
) {
    val context = LocalContext.current
    val density = LocalDensity.current
    val coroutineScope = rememberCoroutineScope()
    // Used to drop the current focus before the password field requests it in the loginMode
    // effect.
    val focusManager = LocalFocusManager.current
    /** Password label text, falling back to the default label when passwordLabel is blank. */
    val formattedPasswordLabel = passwordLabel.ifBlank { stringResource(R.string.wp_login_password) }

    //All label constants
    /** Username label text, falling back to the default label when usernameLabel is blank. */
    val formattedUsernameLabel = usernameLabel.ifBlank {  stringResource(R.string.wp_login_username) }
    // Plain Epic ID label; it is the accessible name of the username field in EpicID mode and is
    // inserted into both one-field label variants.
    val epicID: String = stringResource(R.string.wp_login_epic_id)
    /** Label text for the "Username or Epic ID" field in one field login mode, depending on
     * whether usernameLabel is blank.
     */
    val formattedOneFieldLabel =
        if (usernameLabel.isBlank())
            // With a blank usernameLabel only epicID is substituted; otherwise the caller's label
            // is passed first and epicID second.
            stringResource(R.string.wp_login_username_or_epic_id_default, epicID)
        else
            stringResource(R.string.wp_login_username_or_epic_id_override, usernameLabel,  epicID)

    // Forgot Login Info
    val showForgotLoginPopup = remember { mutableStateOf(false) }
    // Keeps the login button disabled for a moment after a login attempt
    val isLoginPending = remember { mutableStateOf(false) }

    //UI Values
    val isEpicIDMode = loginMode is LoginMode.EpicID
    // The passkey button appears only in EpicID mode, and only when the caller enables passkeys.
    val isPasskeyButtonVisible = isEpicIDMode && isPasskeyEnabled
    // Only EpicID and Local show the password field; OneField and any other mode hide it.
    val isPasswordFieldVisible = isEpicIDMode || loginMode is LoginMode.Local

    //Show the Forgot Login button when any forgot option applies or in Epic ID and one field modes
    val showForgotLoginButton =
        isForgotUsernameEnabled || isForgotPasswordEnabled || isEpicIDMode || loginMode is LoginMode.OneField

    //Keyboard Related
    val usernameFieldHeight = remember { mutableStateOf(0.dp) }
    // Label height in pixels, written by onGloballyPositioned on the label and read by the
    // shimmering border for its top gap; it stays 0 until the first layout.
    val labelHeightPx = remember { mutableIntStateOf(0) }
    // Set by the appear trigger or by tapping the entered username; the username-focus effect
    // consumes it and resets it.
    val requestUsernameFocusOnAppear = remember { mutableStateOf(false) }
    // Set after Continue is pressed; the loginMode effect reads it to decide whether to move focus
    // to the password field, then clears it.
    val requestPasswordFocusOnExpansion = remember { mutableStateOf(false) }
    // Passed to UsernameField as showKeyboard and held true for about 100 ms while the username
    // field is being focused.
    val triggerShowKeyboard = remember { mutableStateOf(false) }
    // Both requesters are remembered, so the same instance stays attached to its field across
    // recompositions and the effects can reach it.
    val usernameFocusRequester = remember { FocusRequester() }
    val passwordFocusRequester = remember { FocusRequester() }
    // Bottom IME inset in pixels for the current density.
    val imeBottomPx = WindowInsets.ime.getBottom(density)
    // Configuration screen height, converted from dp to pixels with the current density so it can
    // be compared with window pixel positions.
    val screenHeightPx = with(density) { LocalConfiguration.current.screenHeightDp.dp.toPx() }
    // Window Y where the keyboard starts. For example, a 2000 px screen with an 800 px inset gives
    // 1200, and with a zero inset it equals screenHeightPx.
    val keyboardTopPx = screenHeightPx - imeBottomPx
    // Each field's vertical midpoint in window pixels (top plus half the height), despite the
    // Bottom name; it is 0 until that field is laid out.
    val usernameFieldBottomPx = remember { mutableFloatStateOf(0f) }
    val passwordFieldBottomPx = remember { mutableFloatStateOf(0f) }

    //Accessibility Labels
    val usernameActualLabel = when (loginMode) {
        is LoginMode.OneField -> formattedOneFieldLabel
        is LoginMode.EpicID -> epicID
        else -> formattedUsernameLabel
    }

    // Local mode names the username with the caller's label, and every other mode uses the Epic ID
    // edit wording; in both cases the current username is spoken first.
    val usernameTextFieldContentDescription = if(loginMode is LoginMode.Local){
        "$username, ${context.getString(R.string.wp_login_edit_username, formattedUsernameLabel)}"
    } else {"$username, ${context.getString(R.string.wp_login_edit_epic_id)}"}

    // Local includes the organization name, EpicID uses a fixed string, and OneField or any other
    // mode falls back to the plain password label.
    val passwordTextFieldContentDescription =
        if (loginMode is LoginMode.Local) {
            context.getString(R.string.wp_login_local_password_ax, formattedPasswordLabel, organizationName)
        } else if(loginMode is LoginMode.EpicID) {
            context.getString(R.string.wp_login_epic_id_password_ax)
        } else {
            formattedPasswordLabel

       }

    // When switching to username and password mode with TalkBack on, move focus to the username field
    LaunchedEffect(transitionModeForAXFocus) {
        // Reruns only when transitionModeForAXFocus changes. It focuses the username only for a
        // MyChart Central or OneField card moving to UsernamePassword, and only while TalkBack is
        // running.
        if ((isMyChartCentral || (loginMode is LoginMode.OneField)) &&
            transitionModeForAXFocus == LoginMode.UsernamePassword
        ) {
            if(AccessibilityUtil.isTalkBackEnabled(context)) {
                usernameFocusRequester.requestFocus()
            }
        }
    }

    // Focus the username field once it has been requested
    LaunchedEffect(requestUsernameFocusOnAppear.value) {
        // Acts only in MyChart Central or OneField layouts; in EpicID and Local the Crossfade
        // shows the username as plain text, not the focusable UsernameField.
        if (requestUsernameFocusOnAppear.value && (isMyChartCentral || loginMode is LoginMode.OneField)) {
            // Ensure keyboard is shown
            triggerShowKeyboard.value = true
            // Request focus on the username field
            usernameFocusRequester.requestFocus()

            // Reset the trigger after focusing
            delay(100)
            // Both flags return to false, so the next true assignment restarts this effect and the
            // keyboard flag does not stay latched on.
            triggerShowKeyboard.value = false
            requestUsernameFocusOnAppear.value = false
        }
    }

    // Request username focus when triggerUsernameFocusOnAppear becomes true
    LaunchedEffect(triggerUsernameFocusOnAppear) {
        // Keyed on the argument, so the caller must change it to true from false each time a new
        // focus is wanted; staying true requests focus only once.
        if (triggerUsernameFocusOnAppear) {
            // Add a small delay to ensure UI is ready
            delay(100)
            requestUsernameFocusOnAppear.value = true
        }
    }

    // Focus the password field in Epic ID and local modes when it was requested, or when an
    // accessibility service is enabled outside of MyChart Central.
    LaunchedEffect(loginMode) {
        if (loginMode is LoginMode.EpicID || loginMode is LoginMode.Local) {
            if (requestPasswordFocusOnExpansion.value ||
                (AccessibilityUtil.isAnyAccessibilityServiceEnabled(context) && !isMyChartCentral)
            ) {
                // The password field sits inside AnimatedVisibility, which becomes visible on this
                // same mode change, so the request waits 100 ms instead of running on the first
                // frame.
                delay(100.milliseconds)
                // Clearing first removes focus from whatever held it, such as the username field,
                // before the password requester runs.
                focusManager.clearFocus()
                passwordFocusRequester.requestFocus()
                // Also scrolls explicitly, using the keyboardTopPx from this composition, on top
                // of the scroll that the field's own focus listener starts.
                scrollToPassword(
                    scope = coroutineScope,
                    keyboardTopPx = keyboardTopPx,
                    screenHeightPx = screenHeightPx,
                    scrollState = scrollState,
                    passwordFieldBottomPx = passwordFieldBottomPx
                )
                // Cleared only inside this branch, so a request made while the mode stays OneField
                // survives until a later switch into EpicID or Local.
                requestPasswordFocusOnExpansion.value = false
            }
        }
    }

    //Login button enabled states
    val isLocalOrEpicIdLoginEnabled = !isLoading && !isVerifyingPasskey &&
            username.isNotEmpty() && password.isNotEmpty() && !isLoginPending.value

    // Continue needs only a non-blank username, while login needs a non-empty username and
    // password and no pending lockout. For example, a username of " " passes isNotEmpty but fails
    // isNotBlank.
    val isContinueButtonEnabled = !isLoading && !isVerifyingPasskey &&
            username.isNotBlank()

    // OneField uses the Continue rule; every other mode uses the login rule.
    val loginButtonEnabled =
        if (loginMode is LoginMode.OneField) {
            isContinueButtonEnabled
        } else {
            isLocalOrEpicIdLoginEnabled
        }

    //UI Values
    val epicRedColor = colorResource(id = R.color.wp_EpicRed)
    // Gap above the main button: 16 dp in EpicID, where the passkey button follows, and 32 dp
    // otherwise.
    val nextButtonSpacerHeight: Dp = 32.dp
    val passkeyLoginButtonSpacerHeight: Dp = 16.dp
    val thirdTextContainerSpacerHeight: Dp = 12.dp
    val buttonSpacerHeight: Dp = 8.dp

    // Modifier order sets the layout: the top padding sits outside the border, while the
    // horizontal and bottom padding sit inside it around the content. The border is drawn only in
    // EpicID mode and animates only while showShimmeringBorder is true. Its top gap is 55% of the
    // label height; a 40 px label gives (40 * 1.1 / 2).toInt() = 22 px.
    Column(
        modifier = modifier
            .padding(top = 16.dp)
            .shimmeringBorder(
                color = epicRedColor,
                borderWidth = 6f,
                topGapPx = (labelHeightPx.intValue * 1.1 / 2).toInt(),
                isVisible = loginMode == LoginMode.EpicID,
                isAnimating = showShimmeringBorder
            )
            .padding(horizontal = 16.dp)
            .padding(bottom = 16.dp)
    ) {
        // Username label
        EpicIDLabel(
            usernameLabel,
            loginMode,
            Modifier
                .padding(vertical = 4.dp)
                .align(Alignment.Start)
                .onGloballyPositioned { coordinates ->
                    labelHeightPx.intValue = coordinates.size.height
                }
                .background(Color.White)
                .then(
                    if (loginMode is LoginMode.OneField || isMyChartCentral) Modifier.clearAndSetSemantics { }
                    else Modifier
                )
        )

        // Username Container
        Crossfade(
            targetState = Pair(loginMode, isLoading || isVerifyingPasskey),
            modifier = Modifier.fillMaxWidth(),
            label = "One field cross fade"
        ) { (mode, isBusy) ->
            if (mode is LoginMode.EpicID || mode is LoginMode.Local) {
                // Entered username; tapping it goes back to edit it
                MyChartText(
                    username,
                    Modifier
                        .fillMaxWidth()
                        .heightIn(min = usernameFieldHeight.value)
                        .semantics { contentDescription = usernameTextFieldContentDescription }
                        .clickable {
                            // Raised before onEditSelected so that, once the caller shows the
                            // editable field again, the username-focus effect can focus it and
                            // show the keyboard.
                            requestUsernameFocusOnAppear.value = true
                            onEditSelected(context)
                        },
                    FontRamp.Subtle
                )
            } else {
                //Username field
                UsernameField(
                    username = username,
                    password = password,
                    setUsername = { text -> setUsername(text, mode) },
                    setPassword = setPassword,
                    isMyChartCentral = isMyChartCentral,
                    oneFieldContentDescription = usernameActualLabel,
                    showKeyboard = triggerShowKeyboard.value,
                    isReadOnly = isBusy,
                    usernameFocusRequester = usernameFocusRequester,
                    updateUsernameFieldPosition = { offset, pxHeight ->
                        usernameFieldHeight.value = with(density) { pxHeight.toDp() }
                        usernameFieldBottomPx.floatValue = offset.y + pxHeight * 0.5f
                    },
                    scrollToUsername = {
                        scrollToUsername(
                            scope = coroutineScope,
                            keyboardTopPx = keyboardTopPx,
                            screenHeightPx = screenHeightPx,
                            scrollState = scrollState,
                            usernameFieldBottomPx = usernameFieldBottomPx
                        )
                    },
                    onContinuePressed = {
                        coroutineScope.launch {
                            // onContinueSelected runs first and the password-focus flag is set
                            // after it; the loginMode effect picks the flag up when the mode next
                            // changes.
                            onContinueSelected(context)
                            requestPasswordFocusOnExpansion.value = true
                        }
                    }
                )
            }
        }

        // Spacer
        Spacer(modifier = Modifier.height(thirdTextContainerSpacerHeight))

        // Password Container
        AnimatedVisibility(visible = isPasswordFieldVisible) {
            // The label is kept out of focus and accessibility because the password field carries
            // its own content description.
            Column {
                MyChartText(
                    formattedPasswordLabel,
                    Modifier
                        .fillMaxWidth()
                        .padding(vertical = 4.dp)
                        .focusable(false)
                        .clearAndSetSemantics { },
                    FontRamp.Subtle
                )

                // The hidden companion username field is drawn in every case except MyChart
                // Central.
                PasswordField(
                    username = username,
                    password = password,
                    setPassword = setPassword,
                    isVisible = !isMyChartCentral,
                    passwordFieldContentDescription = passwordTextFieldContentDescription,
                    onDoneAction = {
                        if (isLocalOrEpicIdLoginEnabled && !isLoginPending.value) {
                            // Pending is set before onLoginSelected and cleared one second later.
                            // Further Done presses within that second are ignored, and the Log in
                            // button stays disabled for the same time.
                            isLoginPending.value = true
                            onLoginSelected()
                            coroutineScope.launch {
                                delay(1000)
                                isLoginPending.value = false
                            }
                        }
                    },
                    passwordFocusRequester = passwordFocusRequester,
                    updatePasswordPosition = { offset, pxHeight ->
                        passwordFieldBottomPx.floatValue = offset.y + pxHeight * 0.5f
                    },
                    scrollToPassword = {
                        scrollToPassword(
                            scope = coroutineScope,
                            keyboardTopPx = keyboardTopPx,
                            screenHeightPx = screenHeightPx,
                            scrollState = scrollState,
                            passwordFieldBottomPx = passwordFieldBottomPx
                        )
                    }
                )
            }
        }

        // Forgot login button
        if (showForgotLoginButton) {
            // Spacer
            Spacer(modifier = Modifier.height(buttonSpacerHeight))

            // Sets the popup flag so ForgotLoginInformationScreen is composed after the card;
            // disabled while loading or verifying a passkey.
            CoreButton(
                onClick = { showForgotLoginPopup.value = true },
                modifier = Modifier,
                type = ButtonType.LINK,
                enabled = !isLoading && !isVerifyingPasskey,
                text = stringResource(R.string.wp_login_forgot_login_info),
                priority = ButtonPriority.PRIMARY,
                tone = ButtonTone.POSITIVE,
                theme = theme
            )

        }

        // No gap is added when both the password field and the forgot button are hidden.
        if (isPasswordFieldVisible || showForgotLoginButton) {
            Spacer(
                modifier = Modifier.height(
                    if (isEpicIDMode) passkeyLoginButtonSpacerHeight else nextButtonSpacerHeight
                )
            )
        }

        // && binds tighter than ||, so the icon loads when a passkey is being verified in
        // OneField, or whenever the passkey button is shown; either way it is tinted with
        // epicRedColor.
        val passkeyIcon: Drawable? =
            if (isVerifyingPasskey && loginMode is LoginMode.OneField || isPasskeyButtonVisible) {
                AppCompatResources.getDrawable(
                    context, R.drawable.personwithheartkey
                )?.also { it.setTint(epicRedColor.toArgb()) }
            } else null

        // animateContentSize eases size changes of the main button over 300 ms, such as when its
        // text changes between modes.
        Box(modifier = Modifier.animateContentSize(animationSpec = tween(300))) {
            // Text order: the verifying-passkey text outside EpicID and Local, then the loading
            // text, then Log in for EpicID and Local, otherwise Continue. The red CUSTOM styling
            // applies only in EpicID while the button is enabled; any other case uses the theme's
            // branded login colours.
            CoreButton(
                onClick = {
                    if (loginMode is LoginMode.OneField) {
                        coroutineScope.launch {
                            onContinueSelected(context)
                            requestPasswordFocusOnExpansion.value = true
                        }
                    } else {
                        // Login is sent first and the one-second pending lockout starts in a
                        // coroutine. OneField presses take the continue path instead, the same one
                        // as the username keyboard action.
                        onLoginSelected()
                        coroutineScope.launch {
                            isLoginPending.value = true
                            delay(1000)
                            isLoginPending.value = false
                        }
                    }
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 4.dp),
                enabled = loginButtonEnabled,
                text = if (isVerifyingPasskey && !isEpicIDMode && loginMode !is LoginMode.Local)
                    stringResource(R.string.wp_login_verifying_passkey)
                else if (isLoading) stringResource(R.string.wp_login_loading) else
                    if (isEpicIDMode || loginMode is LoginMode.Local) stringResource(R.string.wp_login_login_button)
                    else stringResource(R.string.wp_core_generic_continue),
                toneColor = if (loginMode == LoginMode.EpicID && loginButtonEnabled) epicRedColor
                else Color(theme.getBrandedColor(context, IPETheme.BrandedColor.LOGIN_BUTTON_COLOR)),
                textColor = if (loginMode == LoginMode.EpicID && loginButtonEnabled) Color.White
                else Color(theme.getBrandedColor(context, IPETheme.BrandedColor.LOGIN_BUTTON_TEXT_COLOR)),
                priority = ButtonPriority.PRIMARY,
                tone = if (loginMode == LoginMode.EpicID && loginButtonEnabled) ButtonTone.CUSTOM else ButtonTone.POSITIVE,
                theme = theme,
                drawable = if (isVerifyingPasskey && loginMode is LoginMode.OneField) passkeyIcon else null
            )
        }

        // Passkey button
        Column(modifier = Modifier.animateContentSize(animationSpec = tween(300))) {
            // Shown only when isPasskeyButtonVisible is true; while a passkey is being verified it
            // is disabled and shows the verifying text.
            if (isPasskeyButtonVisible) {
                CoreButton(
                    onClick = { onPasskeySelected() },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = buttonSpacerHeight)
                        .padding(horizontal = 4.dp),
                    enabled = !isVerifyingPasskey,
                    text = stringResource(
                        if (isVerifyingPasskey) R.string.wp_login_verifying_passkey
                        else R.string.wp_login_log_in_with_passkey
                    ),
                    toneColor = epicRedColor,
                    textColor = epicRedColor,
                    priority = ButtonPriority.SECONDARY,
                    tone = ButtonTone.CUSTOM,
                    theme = theme,
                    drawable = passkeyIcon
                )
            }
        }
    }

    // The popup is composed outside the Column and closes through its last callback, which clears
    // the flag.
    if (showForgotLoginPopup.value) {
        ForgotLoginInformationScreen(
            usernameLabel,
            passwordLabel,
            isForgotUsernameEnabled,
            isForgotPasswordEnabled,
            isExtraSupportEnabled,
            true,
            isMyChartCentral,
            onForgotEpicIDPasswordSelected,
            onForgotUsernameSelected,
            onForgotPasswordSelected,
            onExtraSupportSelected,
            onMyChartCentralSupportSelected,
            theme,
            { showForgotLoginPopup.value = false }
        )
    }
}


/**
 * Password input with a keyboard Done action. It reports its window midpoint on every layout and
 * asks for a scroll each time it gains focus. isVisible controls only the hidden username
 * companion, not the password field itself.
 */
@Composable
fun PasswordField(
    username: String,
    password: String,
    setPassword: (String) -> Unit,
    isVisible: Boolean,
    passwordFieldContentDescription: String,
    onDoneAction: () -> Unit,
    passwordFocusRequester: FocusRequester,
    updatePasswordPosition: (offset: Offset, heightPx: Int) -> Unit,
    scrollToPassword: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Box(modifier = modifier) {
        if (isVisible) {
            // Hidden username field, covered by a white box
            MyChartTextField(
                modifier = Modifier.clearAndSetSemantics { },
                onValueChange = { },
                text = username,
                singleLine = true,
                inputType = 32,
                labels = listOf("username"),
                enabled = false
            )
            // The disabled username field keeps the current username in the layout, but this white
            // box matches the parent Box size and paints over it. Its cleared semantics keep it
            // from being announced.
            Box(modifier = Modifier.matchParentSize().background(Color.White))
        }

        //Visible password field
        MyChartSecureTextField(
            contentDescription = passwordFieldContentDescription,
            onValueChange = setPassword,
            text = password,
            inputType = 129,
            labels = listOf("password"),
            imeAction = ImeAction.Done,
            onDone = onDoneAction,
            modifier = Modifier
                .onGloballyPositioned { coordinates ->
                    updatePasswordPosition(coordinates.localToWindow(Offset.Zero), coordinates.size.height)
                }
                .onFocusChanged { state ->
                    if (state.hasFocus) {
                        // Each focus gain, including ones started by the loginMode effect, scrolls
                        // using the midpoint from the latest layout.
                        scrollToPassword()
                    }
                }
                .focusRequester(passwordFocusRequester)
        )
    }
}


/**
 * Editable username input whose keyboard action runs onContinuePressed. Edits are dropped while
 * isReadOnly is true, which the container sets while loading or verifying a passkey.
 */
@Composable
fun UsernameField(
    username: String,
    password: String,
    setUsername: (String) -> Unit,
    setPassword: (String) -> Unit,
    isMyChartCentral: Boolean,
    oneFieldContentDescription: String,
    showKeyboard: Boolean,
    isReadOnly: Boolean,
    usernameFocusRequester: FocusRequester,
    updateUsernameFieldPosition: (offset: Offset, heightPx: Int) -> Unit,
    scrollToUsername: () -> Unit,
    onContinuePressed: () -> Unit,
    modifier: Modifier = Modifier
) {
    Box(modifier = modifier) {
        // In MyChart Central a disabled password field is kept under a white cover, mirroring the
        // hidden username field in PasswordField.
        if (isMyChartCentral) {
            // Hidden password field, covered by a white box
            MyChartSecureTextField(
                onValueChange = setPassword,
                text = password,
                inputType = 129,
                labels = listOf("password"),
                enabled = false,
                modifier = Modifier.clearAndSetSemantics { }
            )
            Box(modifier = Modifier.matchParentSize().background(Color.White))
        }

        //Visible UsernameField
        MyChartTextField(
            modifier = Modifier
                .fillMaxWidth()
                .onGloballyPositioned { coordinates ->
                    updateUsernameFieldPosition(coordinates.localToWindow(Offset.Zero), coordinates.size.height)
                }
                .onFocusChanged { state ->
                    if (state.hasFocus) {
                        // Focus gained by tap, by the appear trigger or by the accessibility
                        // effect always runs the username scroll check.
                        scrollToUsername()
                    }
                }
                .focusRequester(usernameFocusRequester),
            contentDescription = oneFieldContentDescription,
            onValueChange = { text ->
                if (!isReadOnly) {
                    // Ignoring input instead of disabling the field keeps it enabled and focusable
                    // while busy.
                    setUsername(text)
                }
            },
            text = username,
            singleLine = true,
            transformationMethod = EndCursorTransformationMethod(),
            inputType = 32,
            showKeyboard = showKeyboard,
            labels = listOf("username"),
            imeAction = ImeAction.Next,
            onDone = { onContinuePressed() }
        )
    }
}


/**
 * Preview of the EpicID layout with username text, a password field, the passkey button and the
 * animated border.
 */
@Composable
@Preview(showBackground = true)
fun PreviewEpicIDContainerEpicID() {
    EpicIDContainer(
        usernameLabel = "",
        username = "SampleUser@login.example",
        setUsername = { _, _ -> },
        passwordLabel = "",
        password = "PreviewPassword",
        setPassword = { },
        isPasskeyEnabled = true,
        loginMode = LoginMode.EpicID,
        onContinueSelected = { _ -> },
        onEditSelected = { _ -> },
        onLoginSelected = { },
        onPasskeySelected = { },
        organizationName = "Conservancy Park Clinics",
        isLoading = false,
        transitionModeForAXFocus = null,
        triggerUsernameFocusOnAppear = false,
        isForgotUsernameEnabled = true,
        isForgotPasswordEnabled = true,
        isExtraSupportEnabled = true,
        isMyChartCentral = false,
        showShimmeringBorder = true,
        onForgotEpicIDPasswordSelected = { _ -> },
        onForgotUsernameSelected = { _ -> },
        onForgotPasswordSelected = { _ -> },
        onExtraSupportSelected = { },
        onMyChartCentralSupportSelected = { },
        isVerifyingPasskey = false,
        scrollState = rememberScrollState(),
        theme = PEThemeProvider.currentTheme,
        modifier = Modifier.padding(16.dp)
    )
}

/**
 * Preview of the one-field layout: an editable username, no password field, and a Continue button.
 */
@Composable
@Preview(showBackground = true)
fun PreviewEpicIDContainerOneField() {
    EpicIDContainer(
        usernameLabel = "",
        username = "SampleUser@login.example",
        setUsername = { _, _ -> },
        passwordLabel = "",
        password = "PreviewPassword",
        setPassword = { },
        isPasskeyEnabled = true,
        loginMode = LoginMode.OneField,
        onContinueSelected = { _ -> },
        onEditSelected = { _ -> },
        onLoginSelected = { },
        onPasskeySelected = { },
        organizationName = "Conservancy Park Clinics",
        isLoading = false,
        transitionModeForAXFocus = null,
        triggerUsernameFocusOnAppear = false,
        isForgotUsernameEnabled = true,
        isForgotPasswordEnabled = true,
        isExtraSupportEnabled = true,
        isMyChartCentral = false,
        showShimmeringBorder = true,
        onForgotEpicIDPasswordSelected = { _ -> },
        onForgotUsernameSelected = { _ -> },
        onForgotPasswordSelected = { _ -> },
        onExtraSupportSelected = { },
        onMyChartCentralSupportSelected = { },
        isVerifyingPasskey = false,
        scrollState = rememberScrollState(),
        theme = PEThemeProvider.currentTheme,
        modifier = Modifier.padding(16.dp)
    )
}

/**
 * Preview of Local mode: username shown as text, a password field, and no passkey button.
 */
@Composable
@Preview(showBackground = true)
fun PreviewEpicIDContainerLocal() {
    EpicIDContainer(
        usernameLabel = "",
        username = "SampleUser",
        setUsername = { _, _ -> },
        passwordLabel = "",
        password = "PreviewPassword",
        setPassword = { },
        isPasskeyEnabled = true,
        loginMode = LoginMode.Local,
        onContinueSelected = { _ -> },
        onEditSelected = { _ -> },
        onLoginSelected = { },
        onPasskeySelected = { },
        organizationName = "Conservancy Park Clinics",
        isLoading = false,
        transitionModeForAXFocus = null,
        triggerUsernameFocusOnAppear = false,
        isForgotUsernameEnabled = true,
        isForgotPasswordEnabled = true,
        isExtraSupportEnabled = true,
        isMyChartCentral = false,
        showShimmeringBorder = true,
        onForgotEpicIDPasswordSelected = { _ -> },
        onForgotUsernameSelected = { _ -> },
        onForgotPasswordSelected = { _ -> },
        onExtraSupportSelected = { },
        onMyChartCentralSupportSelected = { },
        isVerifyingPasskey = false,
        scrollState = rememberScrollState(),
        theme = PEThemeProvider.currentTheme,
        modifier = Modifier.padding(16.dp)
    )
}

/**
 * Uses the password field's recorded midpoint. It scrolls down by the overlap when the midpoint
 * lies below the visible bottom, or moves up when the midpoint is within 300 px of the window top.
 * Otherwise it leaves the scroll alone.
 */
private fun scrollToPassword(
    scope: CoroutineScope,
    keyboardTopPx: Float,
    screenHeightPx: Float,
    scrollState: ScrollState,
    passwordFieldBottomPx: MutableFloatState
) {
    scope.launch {
        // keyboardTopPx is 0 or below only when the IME inset reaches the screen height; in that
        // case the full screen height is used.
        val visibleBottom = if (keyboardTopPx > 0f) keyboardTopPx else screenHeightPx

        if (passwordFieldBottomPx.floatValue > visibleBottom) {
            // Keyboard is covering the field - scroll down to bring into view
            val scrollAmount = (passwordFieldBottomPx.floatValue - visibleBottom).toInt()
            // Example: visibleBottom 1200 and midpoint 1350 give a scrollAmount of 150, so the
            // target is the current value plus 150 px.
            scrollState.animateScrollTo(scrollState.value + scrollAmount)
        } else if (passwordFieldBottomPx.floatValue < 300f) {
            // Field is near the top - scroll back up
            val scrollAmount = (visibleBottom - passwordFieldBottomPx.floatValue).toInt()
            // Example: midpoint 250 with visibleBottom 1200 gives a scrollAmount of 950, so the
            // target is the current value minus 950 px.
            scrollState.animateScrollTo(scrollState.value - scrollAmount)
        }
    }
}

/**
 * Same decision as scrollToPassword, applied to the username field's recorded midpoint.
 */
private fun scrollToUsername(
    scope: CoroutineScope,
    keyboardTopPx: Float,
    screenHeightPx: Float,
    scrollState: ScrollState,
    usernameFieldBottomPx: MutableFloatState
) {
    scope.launch {
        // The keyboard top is captured when the lambda is built, while the midpoint state is read
        // when the coroutine runs, so the position reflects the latest layout.
        val visibleBottom = if (keyboardTopPx > 0f) keyboardTopPx else screenHeightPx

        if (usernameFieldBottomPx.floatValue > visibleBottom) {
            // Keyboard is covering the field - scroll down to bring into view
            val scrollAmount = (usernameFieldBottomPx.floatValue - visibleBottom).toInt()
            scrollState.animateScrollTo(scrollState.value + scrollAmount)
        } else if (usernameFieldBottomPx.floatValue < 300f) {
            // Field is near the top - scroll back up
            val scrollAmount = (visibleBottom - usernameFieldBottomPx.floatValue).toInt()
            scrollState.animateScrollTo(scrollState.value - scrollAmount)
        }
    }
}
