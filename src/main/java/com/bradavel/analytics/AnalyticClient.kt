/*
 * Declares how callers send analytics events and profile updates through a Koin component; log
 * defaults to the CEP destination.
 */
package com.bradavel.analytics

import androidx.annotation.Keep
import com.bradavel.analytics.tealium.SSOParam
import com.bradavel.analytics.types.AnalyticDestination
import com.bradavel.analytics.types.AnalyticProfile
import org.koin.core.component.KoinComponent

@Keep
interface AnalyticClient : KoinComponent {
    fun log(
        data: AnalyticData,
        destination: AnalyticDestination = AnalyticDestination.CEP,
    )

    fun updateProfile(update: ProfileUpdater)

    /**
     * enableLogging is writable so callers can switch tracking on or off at runtime.
     */
    fun enableTealiumLogging()
    val userID: String
    val deviceID: String
    val sessionID: String
    val sSOCDPParam: SSOParam
    var enableLogging: Boolean
}
