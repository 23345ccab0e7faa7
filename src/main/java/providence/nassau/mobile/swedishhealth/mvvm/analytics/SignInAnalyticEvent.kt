/*
 * Defines sign-in analytic events on a sealed base that requires a screen, category, label and
 * action from each subtype. Most subtypes hard-code "Welcome" for screen and category, while the
 * session-expired events let one screenTitle replace both. Error subtypes add keys to the
 * inherited dataMap in init blocks, and the nested enums supply fixed string values for those
 * keys.
 */
package providence.nassau.mobile.swedishhealth.mvvm.analytics

import com.bradavel.analytics.types.AnalyticEvent
import com.bradavel.analytics.types.EventAction

sealed class SignInAnalyticEvent(
    screen: String,
    category: String,
    name: String,
    action: EventAction
) : AnalyticEvent(
    screenTitle = screen,
    screenCat3 = category,
    eventLabel = name,
    eventAction = action.value
) {

    /**
     * FirstSignIn maps to the uppercase strings "TRUE" and "FALSE" rather than booleans.
     */
    enum class FirstSignIn(val value: String) {
        FALSE(value = "FALSE"),
        TRUE(value = "TRUE")
    }

    class BiometricsPrompt : SignInAnalyticEvent(
        screen = "Welcome",
        category = "Welcome",
        name = "Welcome - SignIn - Biometrics Prompt",
        action = EventAction.PopupDialog
    )

    class SignInViaPassword : SignInAnalyticEvent(
        screen = "Welcome",
        category = "Welcome",
        name = "Welcome - SignIn - via Password",
        action = EventAction.Touch
    )

    class SignInViaBiometrics : SignInAnalyticEvent(
        screen = "Welcome",
        category = "Welcome",
        name = "Welcome - SignIn - via Biometrics",
        action = EventAction.Touch
    )

    enum class ErrorType(val value: String) {
        TouchID(value = "signin-error-touchid"),
        FaceID(value = "signin-error-faceid"),
        Password(value = "signin-error-password")
    }

    /**
     * The ErrorType's value is stored under "signin_error"; for example, ErrorType.Password yields
     * "signin-error-password". The label stays "SignIn - Error" with EventAction.Error.
     */
    class SignInErrorType(errorType: ErrorType) : SignInAnalyticEvent(
        screen = "Welcome",
        category = "Welcome",
        name = "SignIn - Error",
        action = EventAction.Error
    ) {
        init {
            dataMap.put("signin_error", errorType.value)
        }
    }

    class SwitchAccounts : SignInAnalyticEvent(
        screen = "Welcome",
        category = "Welcome",
        name = "Welcome - SignIn - Switch Accounts",
        action = EventAction.Touch
    )

    /**
     * Unlike SignInErrorType, this takes free text for "error_type" and tags "error_flow" as
     * "Biometrics". SsoErrorMessage and SessionExpiredDialog use the same two keys with their own
     * flow names.
     */
    class BiometricsErrorMessage(errorType: String) : SignInAnalyticEvent(
        screen = "Welcome",
        category = "Welcome",
        name = "SignIn - Biometrics - Error Message",
        action = EventAction.Touch
    ) {
        init {
            dataMap.put("error_type", errorType)
            dataMap.put("error_flow", "Biometrics")
        }
    }

    /**
     * Stores the reason's snake_case value under "block_reason"; for example, NETWORK_ERROR
     * becomes "network_error".
     */
    class AgeRangeBlocked(blockReason: AgeBlockReason) : SignInAnalyticEvent(
        screen = "Welcome",
        category = "Welcome",
        name = "Age Range - Blocked",
        action = EventAction.Touch
    ) {
        init {
            dataMap.put("block_reason", blockReason.value)
        }
    }

    enum class AgeBlockReason(val value: String) {
        AGE_REQUIREMENTS_NOT_MET("age_requirements_not_met"),
        AGE_UNKNOWN("age_unknown"),
        SUPERVISED_APPROVAL_PENDING("supervised_approval_pending"),
        SUPERVISED_APPROVAL_DENIED("supervised_approval_denied"),
        NETWORK_ERROR("network_error"),
        PLAY_SERVICES_ERROR("play_services_error"),
        APP_NOT_OWNED("app_not_owned"),
        SDK_OUTDATED("sdk_outdated"),
        UNKNOWN_ERROR("unknown_error")
    }

    class SsoErrorMessage(errorType: String) : SignInAnalyticEvent(
        screen = "Welcome",
        category = "Welcome",
        name = "SSO - Error Message",
        action = EventAction.Touch
    ) {
        init {
            dataMap.put("error_type", errorType)
            dataMap.put("error_flow", "SSO")
        }
    }

    /**
     * screenTitle defaults to "Welcome" and feeds both screen and category, so passing "MyChart"
     * reports the dialog under "MyChart" for both. The flow is tagged "SSO Token".
     */
    class SessionExpiredDialog(errorType: String, screenTitle: String = "Welcome") :
        SignInAnalyticEvent(
            screen = screenTitle,
            category = screenTitle,
            name = "SignIn - Session Expired Dialog",
            action = EventAction.PopupDialog
        ) {
        init {
            dataMap.put("error_type", errorType)
            dataMap.put("error_flow", "SSO Token")
        }
    }

    /**
     * Uses the same screenTitle rule as SessionExpiredDialog but adds no dataMap entries.
     */
    class SessionExpiredCtaClicked(screenTitle: String = "Welcome") : SignInAnalyticEvent(
        screen = screenTitle,
        category = screenTitle,
        name = "SignIn - Session Expired CTA Clicked",
        action = EventAction.Touch
    )
}
