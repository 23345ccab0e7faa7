/*
 * Defines the marketing events the app reports, each a subclass that fixes action, label, name and
 * type for TealiumAnalyticEvent, while the category is always "HealthConnect App". Sign-up and
 * sign-in events take their label from LogInType, and the sign-in event adds a first_signin entry
 * to the inherited data map.
 */
package providence.nassau.mobile.swedishhealth.mvvm.analytics.marketing

sealed class MarketingAnalyticEvents(
    eventAction: String,
    eventLabel: String,
    eventName: String,
    eventType: String,
) : TealiumAnalyticEvent(
    eventCategory = "HealthConnect App",
    eventAction = eventAction,
    eventLabel = eventLabel,
    eventName = eventName,
    eventType = eventType,
) {
    class VirtualVisitStarted : MarketingAnalyticEvents(
        eventAction = "Virtual Care",
        eventLabel = "Visit Start",
        eventName = "Virtual Visit - Visit Started",
        eventType = "appDTX",
    )
    class ScheduleAppointment : MarketingAnalyticEvents(
        eventAction = "Schedule Appointment",
        eventLabel = "ExpressCare Retail",
        eventName = "ExpressCare Retail - Schedule Appointment",
        eventType = "appDTX",
    )
    class SignUpSuccess(
        loginType: LogInType,
    ) : MarketingAnalyticEvents(
        eventAction = "Sign Up Success",
        eventLabel = loginType.value,
        eventName = "SignUp - Success",
        eventType = "appAccess",
    )
    class SignInSuccess(
        loginType: LogInType,
        firstSignIn: FirstSignIn,
    ) : MarketingAnalyticEvents(
        eventAction = "Sign In Success",
        eventLabel = loginType.value,
        eventName = "SignIn - Success",
        eventType = "appAccess",
    ) {
        init {
            // Runs after the superclass constructor has filled dataMap, so this adds a sixth entry
            // next to the five base keys, holding "TRUE" or "FALSE".
            dataMap["first_signin"] = firstSignIn.value
        }
    }

    /**
     * Each value is the exact string sent as the event label, for example Password gives
     * "password".
     */
    enum class LogInType(val value: String) {
        TouchID("touchid"),
        FaceID("faceid"),
        Password("password"),
    }

    enum class FirstSignIn(val value: String) {
        FALSE("FALSE"),
        TRUE("TRUE"),
    }
}
