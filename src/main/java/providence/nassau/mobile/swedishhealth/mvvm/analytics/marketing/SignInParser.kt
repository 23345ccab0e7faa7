/*
 * Maps raw sign-in attribute strings onto the enums, with fallbacks so that null or unknown input
 * never fails.
 */
package providence.nassau.mobile.swedishhealth.mvvm.analytics.marketing

import providence.nassau.mobile.swedishhealth.mvvm.analytics.marketing.MarketingAnalyticEvents.FirstSignIn
import providence.nassau.mobile.swedishhealth.mvvm.analytics.marketing.MarketingAnalyticEvents.LogInType

object SignInParser {

    /**
     * Matching is exact and case-sensitive, so "FaceID" and null both yield Password.
     */
    fun parseLogInType(type: String?): LogInType {
        return when (type) {
            "faceid" -> LogInType.FaceID
            "touchid" -> LogInType.TouchID
            "password" -> LogInType.Password
            else -> LogInType.Password
        }
    }

    /**
     * Only the exact "TRUE" yields TRUE; "true" or null give FALSE, so no sign-up event is logged.
     */
    fun parseFirstSignIn(firstSignIn: String?): FirstSignIn {
        return when (firstSignIn) {
            "FALSE" -> FirstSignIn.FALSE
            "TRUE" -> FirstSignIn.TRUE
            else -> FirstSignIn.FALSE
        }
    }
}
