/*
 * Builds the login card for the selected organization: a header, an optional sign-up banner,
 * animated content for the current login mode, back and change-mode buttons, help and sign-up
 * actions, an optional status widget and extra feature links. In edit mode it shows only the
 * header and a remove-organization button instead. The caller supplies every value and callback,
 * and the card keeps only a delayed copy of the back-button flag and a remembered banner flag.
 * getChangeModeString picks the change-mode button text from the login mode and any custom field
 * labels. Three previews render the card in sample states.
 */
package com.brivitra.patientengagement.authentication.login.views

import android.graphics.drawable.BitmapDrawable
import android.content.Context
import androidx.activity.compose.BackHandler
import androidx.appcompat.content.res.AppCompatResources
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.brivitra.patientengagement.authentication.R
import com.brivitra.patientengagement.authentication.login.models.LoginMode
import com.brivitra.patientengagement.authentication.login.models.OrganizationCardViewModel
import com.brivitra.patientengagement.core.compose.PreviewTheme
import com.brivitra.patientengagement.core.compose.button.CoreButton
import com.brivitra.patientengagement.core.images.IImageDataSource
import com.brivitra.patientengagement.core.images.LocalImageDataSource
import com.brivitra.patientengagement.core.model.LiveModel
import com.brivitra.patientengagement.core.session.IPEPhonebookEntry
import com.brivitra.patientengagement.core.session.IPETheme
import com.brivitra.patientengagement.core.ui.buttons.ButtonPriority
import com.brivitra.patientengagement.core.ui.buttons.ButtonTone

import kotlinx.coroutines.delay

/**
 * Fade length in milliseconds for login-mode switches, and for the back-button area's size
 * animation except while the button is being revealed in EpicID mode.
 */
private const val AnimationDuration = 300
/**
 * A function that displays a card with the appropriate sections related to the
 * currently-selected org
 */
@Composable
internal fun OrganizationCard(
                    bannerInfo: OrganizationCardViewModel.BannerInfoModel?,
                    canChangeMode: Boolean,
                    canForgotUsername: Boolean,
                    canForgotPassword: Boolean,
                    canSignUp: Boolean,
                    covidStatusModel: LiveModel?,
                    editMode: Boolean,
                    handleChangeMode: (Context) -> Unit,
                    isBiometricLoginAvailable: Boolean,
                    isBiometricLoginEnabled: Boolean,
                    isHelpEnabled: Boolean,
                    isLiveOnMyChartCentral: Boolean,
                    isLoading: Boolean,
                    isPasskeyLogin: Boolean,
                    isValidated: Boolean,
                    launchMyChartCentralSignUp: (Context) -> Unit,
                    launchSignUp: (Context) -> Unit,
                    loginFeatures: List<OrganizationCardViewModel.LoginFeatureModel>,
                    loginMethods: List<OrganizationCardViewModel.LoginMethodModel>,
                    loginMode: LoginMode,
                    myChartBrandName: String,
                    myChartCentralUsername: String,
                    onBiometricLoginSelected: () -> Unit,
                    onBackPressed: (Context) -> Unit,
                    onContinueSelected: (Context) -> Unit,
                    onEditPasskeyIdentifierSelected: (Context) -> Unit,
                    onEditUsernameSelected: (Context) -> Unit,
                    onCredentialLoginSelected: (Context) -> Unit,
                    onForgotEpicIDPasswordSelected: (Context) -> Unit,
                    onForgotUsernameSelected: (Context) -> Unit,
                    onForgotPasswordSelected: (Context) -> Unit,
                    onMyChartCentralSupportSelected: () -> Unit,
                    onNeedHelpSelected: () -> Unit,
                    onPasscodeSelected: (Context) -> Unit,
                    onPasskeySelected: () -> Unit,
                    onRemoveOrgSelected: (Context, String) -> Unit,
                    orgLogo: IImageDataSource?,
                    orgName: String,
                    password: String,
                    passwordLabel: String,
                    phonebookEntry: IPEPhonebookEntry?,
                    scrollState: ScrollState,
                    setPassword: (String) -> Unit,
                    setUsername: (String, LoginMode) -> Unit,
                    showCovidStatus: Boolean,
                    showPasscodeEntry: Boolean,
                    showLoginMethods: Boolean,
                    showContinueButton: Boolean,
                    theme: IPETheme,
                    username: String,
                    usernameLabel: String,
                    targetLoginMode: LoginMode?,
                    usePasskey: Boolean,
                    verifyingIdentity: Boolean
) {
    // Captured once per composition and handed to every callback that takes a Context.
    val context = LocalContext.current
    // Passed with scrollState to the back and change-mode buttons; coroutines launched in it are
    // cancelled when the card leaves composition.
    val coroutineScope = rememberCoroutineScope()
    // Can be null when no keyboard controller is available, which is why it is used with safe
    // calls.
    val keyboard = LocalSoftwareKeyboardController.current

    val isEpicIDMode = loginMode is LoginMode.EpicID
    // Back is offered only in EpicID or Local mode and never while loading: Local and not loading
    // gives true, while Local and loading gives false.
    val showBackButtonTrigger = (isEpicIDMode || loginMode is LoginMode.Local) && !isLoading
    // This is the delayed copy of the trigger that the visible button follows. It is seeded with
    // the trigger, so on first composition the button matches it at once; the delay below applies
    // only to later changes.
    var showBackButton by remember {
        mutableStateOf(showBackButtonTrigger)
    }

    // Recomputed only when one of these five keys changes. Other inputs read in the expression are
    // taken from the composition that last recomputed it.
    val showEpicIDBanner by remember(isLiveOnMyChartCentral, isLoading, editMode, isPasskeyLogin, myChartCentralUsername) {
        mutableStateOf(
            isLiveOnMyChartCentral && !isLoading && myChartCentralUsername.isBlank() && !editMode && !isPasskeyLogin
        )
    }

    // Both passcode entry and identity verification suppress the secondary sections; the flag is
    // passed to the mode content and buttons, and its negation gates the action and feature
    // containers.
    val hideExtras = showPasscodeEntry || verifyingIdentity

    // Reruns whenever editMode changes; entering edit mode dismisses the keyboard, because the
    // login fields are not composed while editing.
    LaunchedEffect(editMode) {
        if (editMode) {
            keyboard?.hide()
        }
    }

    // Restarts each time the trigger changes. If the trigger flips again during the one-second
    // wait, the pending run is cancelled and the new run writes the latest value. Hiding is
    // therefore never delayed.
    LaunchedEffect(showBackButtonTrigger) {
        // In EpicID mode the back button only appears after a short delay
        if (showBackButtonTrigger && loginMode is LoginMode.EpicID) {
            delay(1000)
        }

        showBackButton = showBackButtonTrigger
    }

    // Keyed on the undelayed trigger, so the system back action works even during the second
    // before the EpicID back button fades in.
    BackHandler(enabled = showBackButtonTrigger) {
        onBackPressed(context)
    }

    // The caller's scrollState drives this scroll and is also shared with the mode content and the
    // buttons below.
    Column(
        modifier = Modifier
            .verticalScroll(scrollState)
    ) {
        // Padding comes before the shadow so the 4 dp shadow has room inside the column's bounds,
        // and the background reuses the same 18 dp shape so its corners line up with the shadow.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(Alignment.Top)
                .padding(4.dp)
                .shadow(4.dp, RoundedCornerShape(18.dp))
                .background(Color.White, RoundedCornerShape(18.dp))
        ) {
            // The header is composed in both normal and edit mode.
            OrganizationCardHeader(bannerInfo, orgLogo, myChartBrandName, editMode, theme)

            // The remembered flag is false while editing, loading, using passkey login or once a
            // central username is set.
            if (showEpicIDBanner) {
                EpicIDLoginBanner(
                    onBannerSelection = {
                        launchMyChartCentralSignUp(context)
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 12.dp),
                    theme = theme
                )
            }

            if (!editMode) {
                // contentKey groups modes into four keys, and the when must cover every LoginMode
                // subtype. A fade runs only when the key changes; modes sharing a key, such as
                // subtypes of EpicIDContainer, swap without one. Content is built from targetMode
                // rather than loginMode, so the outgoing content keeps rendering its own mode
                // while it fades out. LoginModeContent returns a function that is called here with
                // the AnimatedContent scope and that mode.
                AnimatedContent(
                    targetState = loginMode,
                    modifier = Modifier.fillMaxWidth(),
                    transitionSpec = {
                        ContentTransform(
                            fadeIn(animationSpec = tween(durationMillis = AnimationDuration)),
                            fadeOut(animationSpec = tween(durationMillis = AnimationDuration))
                        )
                    },
                    label = "editMode fade",
                    contentKey = { mode ->
                        when (mode) {
                            is LoginMode.UsernamePassword -> "UsernamePassword"
                            is LoginMode.Secondary -> "Secondary"
                            is LoginMode.EpicIDContainer -> "EpicID"
                            is LoginMode.HideAll -> "HideAll"
                        }
                    }
                ) { targetMode ->
                    LoginModeContent(
                        usernameLabel, username, setUsername, passwordLabel, password, setPassword,
                        onCredentialLoginSelected, context, targetLoginMode, canForgotUsername, canForgotPassword,
                        isHelpEnabled, onForgotUsernameSelected, onForgotPasswordSelected, onNeedHelpSelected, theme,
                        showContinueButton, onContinueSelected, onEditUsernameSelected, onPasskeySelected, orgName,
                        showPasscodeEntry, usePasskey, isLoading, isValidated, onForgotEpicIDPasswordSelected,
                        onMyChartCentralSupportSelected, verifyingIdentity, scrollState, showLoginMethods,
                        myChartCentralUsername, hideExtras, isBiometricLoginAvailable, isBiometricLoginEnabled,
                        onBiometricLoginSelected, onEditPasskeyIdentifierSelected, onPasscodeSelected, loginMethods
                    )(this, targetMode)
                }

                // Size animation length follows the button's fade-in: 1000 ms while the back
                // button is shown in EpicID mode, so the height grows with the slow fade, and
                // AnimationDuration (300) otherwise.
                Column(
                    modifier = Modifier.animateContentSize(
                        animationSpec = tween(
                            durationMillis = if (showBackButton && isEpicIDMode) 1000 else AnimationDuration
                        )
                    )
                ) {
                    // Fades in over 1000 ms but exits with a 0 ms fade, so the button disappears
                    // as soon as showBackButton turns false.
                    AnimatedVisibility(
                        visible = showBackButton,
                        enter = fadeIn(
                            animationSpec = tween(
                                durationMillis = 1000
                            )
                        ),
                        exit = fadeOut(
                            animationSpec = tween(
                                durationMillis = 0
                            )
                        )
                    ) {
                        OrganizationCardBackButton(
                            loginMode, hideExtras, context, coroutineScope, scrollState, onBackPressed, keyboard, theme
                        )
                    }
                }

                // Button text is recomputed on each composition from the current mode and labels;
                // the click supplies the context to handleChangeMode.
                AnimatedVisibility(visible = canChangeMode) {
                    ChangeModeButton(
                        getChangeModeString(context, loginMode, usernameLabel, passwordLabel,
                            isLiveOnMyChartCentral, orgName),
                        hideExtras, coroutineScope, scrollState, { handleChangeMode(context) }, theme
                    )
                }

                // Fixed gap between the mode-related buttons and the action buttons.
                Spacer(modifier = Modifier.height(8.dp))

                // True only when neither passcode entry nor identity verification is active.
                val showExtras = !hideExtras
                // The sign-up lambda wraps launchSignUp so the container can call it without a
                // Context.
                ActionButtonsContainer(
                    isHelpEnabled,
                    canSignUp,
                    {
                        launchSignUp(context)
                    },
                    onNeedHelpSelected,
                    showExtras,
                    theme,
                    Modifier
                        .fillMaxWidth()
                        .wrapContentWidth()
                        .padding(horizontal = 16.dp)
                        .padding(top = 16.dp)
                )

                // The widget needs a phonebook entry, so with a null entry it is skipped even when
                // showCovidStatus is true.
                if (showCovidStatus && phonebookEntry != null) {
                    PreLoginCovidStatusWidget(
                        covidStatusModel,
                        phonebookEntry,
                        theme,
                        Modifier.padding(top = 8.dp)
                    )
                }

                // Feature links are placed below the action buttons and share the same visibility
                // flag.
                ExtraFeaturesContainer(
                    loginFeatures,
                    showExtras,
                    theme,
                    Modifier
                        .fillMaxWidth()
                        .wrapContentWidth()
                        .padding(top = 16.dp)
                )
            }

            // In edit mode this is the only control below the header; the remove callback receives
            // the organization's name.
            if (editMode) {
                CoreButton(
                    onClick = { onRemoveOrgSelected(context, orgName) },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 24.dp, vertical = 8.dp),
                    text = stringResource(R.string.wp_login_remove_org_button),
                    priority = ButtonPriority.SECONDARY,
                    type = com.brivitra.patientengagement.core.ui.buttons.CoreButton.ButtonType.STANDARD,
                    tone = ButtonTone.NEGATIVE,
                    drawable = AppCompatResources.getDrawable(context, R.drawable.wp_icon_cancel),
                    theme = theme
                )
            }
        }

        // The scrolling column gives unbounded height, so fillMaxSize cannot stretch this empty
        // box vertically. It ends up only as tall as the status-bar inset, leaving that much space
        // after the card.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .statusBarsPadding()
        )
    }
}

/**
 * Returns the change-mode button text for the current mode. Username and password labels fall back
 * to the default strings when blank, and any mode other than the five it checks yields an empty
 * string.
 */
internal fun getChangeModeString(context: Context,
                                 loginMode: LoginMode,
                                 usernameLabel: String,
                                 passwordLabel: String,
                                 isLiveOnMyChartCentral: Boolean,
                                 orgName: String): String {

    // A blank label, including whitespace only, is replaced by the default username string.
    val usernameToUse = if (usernameLabel.isNotBlank()) {
        usernameLabel
    } else context.getString(R.string.wp_login_username)

    // The same blank-to-default rule applies to the password label.
    val passwordToUse = if (passwordLabel.isNotBlank()) {
        passwordLabel
    } else context.getString(R.string.wp_login_password)

    // Modes are matched with ==, so the first equal branch wins; no mode is covered by more than
    // one branch.
    return when {
            // UsernamePassword and OneField share the same "other options" text.
            loginMode == LoginMode.UsernamePassword -> context.getString(R.string.wp_login_use_other_options)
            loginMode == LoginMode.OneField -> context.getString(R.string.wp_login_use_other_options)
            // With a blank usernameLabel and orgName "X", the default format receives only "X".
            // With usernameLabel "Member ID" it uses the override format with "X" and "Member ID";
            // here usernameToUse always equals the label.
            loginMode == LoginMode.EpicID -> {
                if (usernameLabel.isBlank()) context.getString(R.string.wp_login_use_username_default, orgName) else
                    context.getString(R.string.wp_login_use_username_override, orgName, usernameToUse)
            }
            // Local offers a switch to EpicID and ignores the labels and orgName.
            loginMode == LoginMode.Local -> context.getString(R.string.wp_login_use_epic_id)
            // For Secondary, the live-on-central case takes precedence and ignores passwordLabel.
            // Otherwise the default text is used only when both labels are blank. For example,
            // usernameLabel "Member ID" and a blank passwordLabel use the override with "Member
            // ID" and the default password string.
            loginMode == LoginMode.Secondary -> {
                when {
                    isLiveOnMyChartCentral -> {
                        if (usernameLabel.isBlank())
                            context.getString(R.string.wp_login_use_username_or_epic_id_default)
                        else
                            context.getString(R.string.wp_login_use_username_or_epic_id_override, usernameToUse)
                    }
                    usernameLabel.isBlank() && passwordLabel.isBlank() ->
                        context.getString(R.string.wp_login_use_username_or_password_default)
                    else -> context.getString(R.string.wp_login_use_username_or_password_override,
                        usernameToUse, passwordToUse)
                }
            }
            else -> ""
        }
}

/**
 * Secondary mode with isLiveOnMyChartCentral true, a blank central username and no edit mode, so
 * the sign-up banner appears and the change-mode text takes the live default branch.
 */
@Preview(name = "Previews Organization Card with secondary login credentials, but epicId only sign-in set",
showBackground = true, widthDp = 375, heightDp = 440)
@Composable
fun PreviewOrganizationCardWithSecondaryLogin() {
    // The banner text comes from the model; hasCovidStatus is false here.
    val bannerInfo = OrganizationCardViewModel.BannerInfoModel("Potions are on sale this week!",
        hasCovidStatus = false)

    // A single feature entry whose image comes from a drawable resource, cast to BitmapDrawable
    // for LocalImageDataSource.
    val features = listOf(
        OrganizationCardViewModel.LoginFeatureModel(
            LocalImageDataSource(AppCompatResources.getDrawable(
                LocalContext.current, R.drawable.read_indicator_beaker)
                as BitmapDrawable),
            "Buy magic potions", {}))

    // An empty method list, so no alternative login methods are listed.
    val methods = listOf<OrganizationCardViewModel.LoginMethodModel>()

    OrganizationCard(
        bannerInfo = bannerInfo,
        canChangeMode = true,
        canForgotUsername = true,
        canForgotPassword = true,
        canSignUp = true,
        covidStatusModel = null,
        editMode = false,
        handleChangeMode = {},
        isBiometricLoginAvailable = true,
        isBiometricLoginEnabled = true,
        isHelpEnabled = true,
        isLiveOnMyChartCentral = true,
        isLoading = false,
        isPasskeyLogin = false,
        isValidated = true,
        launchMyChartCentralSignUp = {},
        launchSignUp = {},
        loginFeatures = features,
        loginMethods = methods,
        loginMode = LoginMode.Secondary,
        myChartBrandName = "MyChart",
        myChartCentralUsername = "",
        onBiometricLoginSelected = {},
        onBackPressed = {},
        onContinueSelected = {},
        onEditPasskeyIdentifierSelected = {},
        onEditUsernameSelected = {},
        onCredentialLoginSelected = {},
        onForgotEpicIDPasswordSelected = {},
        onForgotUsernameSelected = {},
        onForgotPasswordSelected = {},
        onMyChartCentralSupportSelected = {},
        onNeedHelpSelected = {},
        onPasscodeSelected = { _ -> },
        onPasskeySelected = {},
        onRemoveOrgSelected = { _, _ -> },
        orgLogo = LocalImageDataSource(AppCompatResources.getDrawable(
            LocalContext.current, R.drawable.mychart_header) as BitmapDrawable),
        orgName = "Conservancy Park Clinics",
        password = "",
        passwordLabel = "",
        phonebookEntry = null,
        scrollState = ScrollState(0),
        setPassword = {},
        setUsername = { _, _ -> },
        showCovidStatus = false,
        showPasscodeEntry = false,
        showLoginMethods = true,
        showContinueButton = true,
        theme = PreviewTheme,
        username = "",
        usernameLabel = "",
        targetLoginMode = null,
        usePasskey = false,
        verifyingIdentity = false)

}

/**
 * editMode is true, so the banner flag is false and the card shows only the header and the
 * remove-organization button.
 */
@Preview(name = "Previews Organization Card with remove org button",
    showBackground = true, widthDp = 375, heightDp = 440)
@Composable
fun PreviewOrganizationCardWithRemoveOrg() {
    // The banner model is built with its default arguments.
    val bannerInfo = OrganizationCardViewModel.BannerInfoModel()

    // An empty feature list; in edit mode the feature container is not composed anyway.
    val features = listOf<OrganizationCardViewModel.LoginFeatureModel>()

    val methods = listOf<OrganizationCardViewModel.LoginMethodModel>()

    // Only editMode, loginMode, bannerInfo and the lists differ from the other previews; all
    // callbacks are no-ops.
    OrganizationCard(
        bannerInfo = bannerInfo,
        canChangeMode = true,
        canForgotUsername = true,
        canForgotPassword = true,
        canSignUp = true,
        covidStatusModel = null,
        editMode = true,
        handleChangeMode = {},
        isBiometricLoginAvailable = true,
        isBiometricLoginEnabled = true,
        isHelpEnabled = true,
        isLiveOnMyChartCentral = true,
        isLoading = false,
        isPasskeyLogin = false,
        isValidated = true,
        launchMyChartCentralSignUp = {},
        launchSignUp = {},
        loginFeatures = features,
        loginMethods = methods,
        loginMode = LoginMode.UsernamePassword,
        myChartBrandName = "MyChart",
        myChartCentralUsername = "",
        onBiometricLoginSelected = {},
        onBackPressed = {},
        onContinueSelected = {},
        onEditPasskeyIdentifierSelected = {},
        onEditUsernameSelected = {},
        onCredentialLoginSelected = {},
        onForgotEpicIDPasswordSelected = {},
        onForgotUsernameSelected = {},
        onForgotPasswordSelected = {},
        onMyChartCentralSupportSelected = {},
        onNeedHelpSelected = {},
        onPasscodeSelected = { _ -> },
        onPasskeySelected = {},
        onRemoveOrgSelected = { _, _ -> },
        orgLogo = LocalImageDataSource(AppCompatResources.getDrawable(
            LocalContext.current, R.drawable.mychart_header) as BitmapDrawable),
        orgName = "Conservancy Park Clinics",
        password = "",
        passwordLabel = "",
        phonebookEntry = null,
        scrollState = ScrollState(0),
        setPassword = {},
        setUsername = { _, _ -> },
        showCovidStatus = false,
        showPasscodeEntry = false,
        showLoginMethods = true,
        showContinueButton = true,
        theme = PreviewTheme,
        username = "",
        usernameLabel = "",
        targetLoginMode = null,
        usePasskey = false,
        verifyingIdentity = false)

}

/**
 * OneField mode, so the change-mode button shows the "other options" text, and the sign-up banner
 * shows because the central username is blank and edit mode is off.
 */
@Preview(name = "Previews organization card with one-field log in",
    showBackground = true, widthDp = 375, heightDp = 440)
@Composable
fun PreviewOrganizationCardWithUsernamePasswordLogin() {
    // hasCovidStatus is true in the banner model, but showCovidStatus is false and phonebookEntry
    // is null below, so the status widget is still skipped.
    val bannerInfo = OrganizationCardViewModel.BannerInfoModel(
        "The potion shop will be closed on Wednesday in honor of Odin",
        hasCovidStatus = true)

    // The same single feature entry as the first preview.
    val features = listOf(
        OrganizationCardViewModel.LoginFeatureModel(
            LocalImageDataSource(AppCompatResources.getDrawable(
                LocalContext.current, R.drawable.read_indicator_beaker)
                    as BitmapDrawable),
            "Buy magic potions", {}))

    // Like the other previews, no login methods are supplied.
    val methods = listOf<OrganizationCardViewModel.LoginMethodModel>()

    // Same arguments as the first preview except the banner and loginMode.
    OrganizationCard(
        bannerInfo = bannerInfo,
        canChangeMode = true,
        canForgotUsername = true,
        canForgotPassword = true,
        canSignUp = true,
        covidStatusModel = null,
        editMode = false,
        handleChangeMode = {},
        isBiometricLoginAvailable = true,
        isBiometricLoginEnabled = true,
        isHelpEnabled = true,
        isLiveOnMyChartCentral = true,
        isLoading = false,
        isPasskeyLogin = false,
        isValidated = true,
        launchMyChartCentralSignUp = {},
        launchSignUp = {},
        loginFeatures = features,
        loginMethods = methods,
        loginMode = LoginMode.OneField,
        myChartBrandName = "MyChart",
        myChartCentralUsername = "",
        onBiometricLoginSelected = {},
        onBackPressed = {},
        onContinueSelected = {},
        onEditPasskeyIdentifierSelected = {},
        onEditUsernameSelected = {},
        onCredentialLoginSelected = {},
        onForgotEpicIDPasswordSelected = {},
        onForgotUsernameSelected = {},
        onForgotPasswordSelected = {},
        onMyChartCentralSupportSelected = {},
        onNeedHelpSelected = {},
        onPasscodeSelected = { _ -> },
        onPasskeySelected = {},
        onRemoveOrgSelected = { _, _ -> },
        orgLogo = LocalImageDataSource(AppCompatResources.getDrawable(
            LocalContext.current, R.drawable.mychart_header) as BitmapDrawable),
        orgName = "Conservancy Park Clinics",
        password = "",
        passwordLabel = "",
        phonebookEntry = null,
        scrollState = ScrollState(0),
        setPassword = {},
        setUsername = { _, _ -> },
        showCovidStatus = false,
        showPasscodeEntry = false,
        showLoginMethods = true,
        showContinueButton = true,
        theme = PreviewTheme,
        username = "",
        usernameLabel = "",
        targetLoginMode = null,
        usePasskey = false,
        verifyingIdentity = false)

}
