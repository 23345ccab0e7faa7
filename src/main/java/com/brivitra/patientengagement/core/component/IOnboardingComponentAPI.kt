package com.brivitra.patientengagement.core.component

import android.content.Context
import android.content.Intent

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.core.view.WindowInsetsCompat

import com.brivitra.patientengagement.core.session.UserContext
import com.brivitra.patientengagement.core.ui.buttons.ButtonPriority
import com.brivitra.patientengagement.core.ui.buttons.ButtonTone
import com.brivitra.patientengagement.core.ui.buttons.ControlType

import java.time.ZonedDateTime
import java.util.ArrayList

/**
 * getLast*UpdateInstantOverride returns null when no override has been persisted, and passing null
 * to the matching setter is allowed.
 */
interface IOnboardingComponentAPI : IComponentAPI {
    /**
     * Returns the intent to launch the EULA/Privacy Policy update page if there are any EULA/Privacy Policy updates since the last time the user reviewed them.
     */
    suspend fun getDocumentUpdateIntentIfRequired(context: Context): Intent?

    /**
     * returns the intent to launch the prelogin onboarding page.
     * The intent should launch in a new task without history (see [Intent.FLAG_ACTIVITY_NEW_TASK] and [Intent.FLAG_ACTIVITY_CLEAR_TASK]),
     * however those flags are not included in the intent.
     */
    fun getPreloginOnboardingActivityIntent(context: Context): Intent

    /**
     * returns the intent to launch the push notification page.
     * The intent should launch in a new task as sub-flow of the post login flow.
     */
    fun getPushNotificationSetupActivityIntent(context: Context): Intent?

    /**
     * returns the intent to launch the secondary login setup page.
     * The intent should launch in a new task as the start of the post login flow.
     */
    fun getSecondaryLoginSetupActivityIntent(context: Context): Intent?

    /**
     * returns the intent to launch the T&C page.
     * The intent should launch in a new task as sub-flow of the post login flow.
     */
    fun getOrgTermsConditionsActivityIntent(context: Context): Intent

    /**
     * returns the intent to launch the Detailed Notifications page.
     * The intent should launch in a new task as sub-flow of the post login flow.
     */
    fun getDetailedPushNotificationsSetupActivity(context: Context, userContext: UserContext): Intent

    /**
     * Persists the last EULA consent instant
     */
    fun setLastEulaConsentInstant(eulaConsentInstant: ZonedDateTime)

    /**
     * Persists the last Privacy Policy consent instant
     */
    fun setLastPrivacyPolicyConsentInstant(ppConsentInstant: ZonedDateTime)

    /**
     * Fetches the last EULA consent instant
     */
    fun getLastEulaConsentInstant(): ZonedDateTime?

    /**
     * Fetches the last Privacy Policy consent instant
     */
    fun getLastPrivacyPolicyConsentInstant(): ZonedDateTime?

    /**
     * Persists the last server-side EULA update used by the update checks. Allowing for an override with a server-side value
     */
    fun setLastEulaUpdateInstantOverride(eulaUpdateInstant: ZonedDateTime?)

    /**
     * Fetches the last server-side EULA update used by the update checks. If an override is provided, then that is returned
     */
    fun getLastEulaUpdateInstantOverride(): ZonedDateTime?

    /**
     * Persists the last server-side Privacy Policy used by the update checks. Allowing for an override with a server-side value
     */
    fun setLastPrivacyPolicyUpdateInstantOverride(ppUpdateInstant: ZonedDateTime?)

    /**
     * Fetches the last server-side Privacy Policy used by the update checks. If an override is provided, then that is returned
     */
    fun getLastPrivacyPolicyUpdateInstantOverride(): ZonedDateTime?

    /**
     * Call this function to show the loading indicator for onboarding operations.
     */
    fun showOnboardingLoadingIndicator(context: Context)

    /**
     * Call this function to hide the loading indicator for onboarding operations.
     */
    fun hideOnboardingLoadingIndicator(context: Context)

    /**
     * Call this function to enable the onboarding positive button.
     */
    fun enablePositiveButton(context: Context)

    /**
     * Call this function to disable the onboarding positive button.
     */
    fun disablePositiveButton(context: Context)

    fun updateMidLoginOnboardingSteps(steps: ArrayList<OnboardingStep>)

    @Composable
    fun OnboardingStepView(
        onboardingDetails: OnboardingDetails
    )

    /**
     * Overload that also receives WindowInsetsCompat; the single-argument form takes no insets.
     */
    @Composable
    fun OnboardingStepView(
        onboardingDetails: OnboardingDetails,
        insets: WindowInsetsCompat?
    )

    @Composable
    fun TwoFactorEnrollmentOptionalView(
        onEnrollClicked: () -> Unit,
        onSkipClicked: () -> Unit,
        onNetworkFailureCancelClicked: () -> Unit,
        networkErrorMessage: String,
        onNetworkFailureTestStandbyClicked: () -> Unit
    )

    /**
     * Same parameters as TwoFactorEnrollmentOptionalView, so the two are told apart only by which
     * one is called.
     */
    @Composable
    fun TwoFactorEnrollmentRequiredView(
        onEnrollClicked: () -> Unit,
        onSkipClicked: () -> Unit,
        onNetworkFailureCancelClicked: () -> Unit,
        networkErrorMessage: String,
        onNetworkFailureTestStandbyClicked: () -> Unit
    )

    /**
     * Interface for callbacks related to the getting the ORG terms and condition.
     */
    interface IOnGetOrgTermsConditionsListener {
        fun onSucceeded(data: String)
        fun onFailed()
    }

    /**
     * Interface for callbacks related to the accepting the ORG terms and condition.
     */
    interface IOnAcceptOrgTermsConditionsListener {
        fun onSucceeded()
        fun onFailed()
    }

    interface IOnEnableBiometricsListener {
        fun onSucceeded()
        fun onFailed()
    }

    interface IOnDeactivateAccountListener {
        fun onSucceeded()
        fun onFailed()
    }

    /**
     * Being a data class, equals and hashCode include the lambda and composable fields. Those
     * compare by instance, so two details built with freshly created lambdas are never equal even
     * when every other field matches. currentStepNumber and isMidLoginOnboarding are body
     * properties and are left out of equals, copy and toString.
     */
    data class OnboardingDetails(
        val currentStep: OnboardingStep,
        var onboardingSteps: List<OnboardingStep>,
        val headerTitle: String,
        val headerTitleAccessibilityLabel: String? = null,
        val headerImageView: (@Composable (Modifier) -> Unit)? = null,
        @DrawableRes val headerImage: Int? = null,
        val clipHeaderToBottom: Boolean = false,
        val minimalHeader: Boolean = false,
        val bodyCaption: String? = null,
        val bodyCaptionAccessibilityLabel: String? = null,
        val bodyContent: String? = null,
        val bodyContentAccessibilityLabel: String? = null,
        val bodyContentView: @Composable (() -> Unit)? = null,
        val bodyLinkAction: (() -> Unit)? = null,
        val debugContent: (@Composable () -> Unit)? = null,
        val positiveButtonText: String,
        val negativeButtonText: String? = null,
        val isPositiveButtonDisabled: Boolean = false,
        val positiveButtonAction: () -> Unit,
        val negativeButtonAction: (() -> Unit)? = null,
        val backButtonAction: (() -> Unit)? = null,
        val cancelButtonAction: (() -> Unit)? = null,
        val systemBackButtonAction: (() -> Unit)? = null,
        @DrawableRes val positiveButtonIcon: Int? = null,
        val isPositiveButtonIconAfterText: Boolean = false,
        val positiveButtonControlTypeOverride: ControlType? = null,
        val negativeButtonPriority: ButtonPriority = ButtonPriority.TERTIARY,
        val negativeButtonTone: ButtonTone = ButtonTone.NEUTRAL,
        val showProgressIndicator: Boolean
    ) {
        // Zero-based position of currentStep within onboardingSteps, recomputed on every read, so
        // it follows reassignment of the var list. For steps [WELCOME, NOTIFICATIONS, LOCATION]
        // with currentStep LOCATION this is 2. It is -1 when currentStep is not in the list, and
        // with duplicate entries it is the first match.
        val currentStepNumber
            get() = onboardingSteps.indexOf(currentStep)

        // The back button is shown only when backButtonAction is supplied; no separate flag
        // exists.
        val showBackButton
            get() = backButtonAction != null

        // The cancel button is likewise shown only when cancelButtonAction is supplied.
        val showCancelButton
            get() = cancelButtonAction != null

        // True when any of the steps belongs to the mid-login flow
        val isMidLoginOnboarding get() = setOf(
            OnboardingStep.TWO_FACTOR_ENROLLMENT,
            OnboardingStep.REQUIRED_PASSWORD_RESET,
            OnboardingStep.ORG_TERMS_CONDITIONS,
            OnboardingStep.SECONDARY_LOGIN_SETUP,
            OnboardingStep.HOME_PAGE_WELCOME,
            OnboardingStep.SELF_SUBMITTED_PUSH_NOTIFICATIONS_SETUP
        ).intersect(onboardingSteps.toSet()).isNotEmpty()
    }

    /**
     * Declaration order groups the steps into prelogin, mid-login and post-login. The mid-login
     * group is also listed by name in OnboardingDetails.isMidLoginOnboarding, so a step added to
     * that group must be added to that set as well or it will not count as mid-login.
     */
    enum class OnboardingStep {
        // Prelogin onboarding steps
        WELCOME,
        NOTIFICATIONS,
        LOCATION,
        APP_HIBERNATION,
        ORG_SELECTION,
        // Mid-login onboarding steps
        TWO_FACTOR_ENROLLMENT,
        REQUIRED_PASSWORD_RESET,
        ORG_TERMS_CONDITIONS,
        SECONDARY_LOGIN_SETUP,
        HOME_PAGE_WELCOME,
        SELF_SUBMITTED_PUSH_NOTIFICATIONS_SETUP,
        // Post login onboarding steps
        HEALTH_CONNECT,
        BLE_PERMISSIONS,
        BLE_SCANNING,
        BLE_DEVICE_CONNECTED,
        DETAILED_PUSH_NOTIFICATION_INTRODUCTION,
        DETAILED_PUSH_NOTIFICATION_DETAILS_AND_ENABLE
    }

    companion object {
        /**
         * Ends with a dot so a broadcast action can be formed by appending a name directly to this
         * prefix.
         */
        const val BROADCAST_NAMESPACE =
            "com.brivitra.patientengagement.onboarding.broadcast."
        /**
         * Intent extra key built from the interface name and constant name. Senders and readers
         * must use this constant rather than a retyped string.
         */
        const val EXTRA_MID_LOGIN_PROGRESS_DOTS =
            "IOnboardingComponentAPI#EXTRA_MID_LOGIN_PROGRESS_DOTS"
    }
}
