/*
 * Defines sign-in analytics events. SignInSuccessEvent reports the login type and whether this is
 * the first sign-in, under signin_type and first_signin.
 */
package com.bradavel.praia_sdk_android.analytics.events

import com.bradavel.analytics.types.AnalyticEvent
import com.bradavel.analytics.types.EventAction

sealed class SignInAnalyticEvent(
    screen: String,
    category: String,
    name: String,
    action : EventAction
): AnalyticEvent(screen, category, name, action.value) {

    /**
     * Sends the flag as the uppercase strings "TRUE" or "FALSE", unlike the lowercase text a
     * Boolean's toString produces.
     */
    enum class FirstSignIn(val value: String) {
        FALSE("FALSE"),
        TRUE("TRUE")
    }

    class SignInSuccessEvent(loginType: LogInType, firstSignIn: FirstSignIn) : SignInAnalyticEvent("Welcome","Welcome","SignIn - Success",EventAction.Touch) {
        init {
            dataMap["signin_type"] = loginType.value
            dataMap["first_signin"] = firstSignIn.value
        }
    }
}
