/*
 * Routes each analytics event to a subclass hook chosen by destination, and hands a shared
 * in-memory profile to profile updaters; both paths do nothing while enableLogging is false.
 */
package com.bradavel.analytics

import com.bradavel.analytics.types.AnalyticDestination
import com.bradavel.analytics.types.AnalyticProfile
import org.koin.core.component.KoinComponent

abstract class AnalyticClientImpl : KoinComponent, AnalyticClient {
    override var enableLogging: Boolean = true
    override fun log(
        data: AnalyticData,
        destination: AnalyticDestination,
    ) {
        if (!enableLogging) return
        when (destination) {
            // CEP_AND_CUSTOMER reaches only the Amplitude hook, because the CUSTOMER branch sends
            // nothing.
            AnalyticDestination.CEP_AND_CUSTOMER,
            AnalyticDestination.CEP,
            -> {
                onLogAmplitude(data)
            }

            AnalyticDestination.MARKETING_ANALYTICS -> {
                onLogTealium(data)
            }

            AnalyticDestination.CUSTOMER -> {
                // Nothing is sent for this destination
            }
        }
    }

    abstract fun onLogAmplitude(data: AnalyticData)

    abstract fun onLogTealium(data: AnalyticData)

    /**
     * Starts as a default profile, and this same instance is passed to every updater given to
     * updateProfile.
     */
    var profile: AnalyticProfile = AnalyticProfile()

    override fun updateProfile(update: ProfileUpdater) {
        if (!enableLogging) return
        update.invoke(profile)
    }

    abstract val analyticSessionId: String
}
