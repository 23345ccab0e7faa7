/*
 * Builds the analytics events the SDK records for deep links, which are a launch, an error and an
 * in-app navigation. Each subclass passes a fixed event name up to AnalyticEvent and then fills
 * dataMap in its init block with string values taken from its constructor arguments.
 */
package com.bradavel.praia_sdk_android.analytics.events

import com.bradavel.analytics.types.AnalyticEvent
import com.bradavel.analytics.types.EventAction

/**
 * Every subclass keeps these defaults, so each event is sent with the AppService action and with
 * "Deep-Links" as both labels.
 */
internal sealed class DeepLinkEvent(
    eventName: String,
    eventAction: EventAction = EventAction.AppService,
    primaryLabel: String = "Deep-Links",
    secondaryLabel: String = "Deep-Links"
) : AnalyticEvent(primaryLabel, secondaryLabel, eventName, eventAction.value) {

    internal class DeepLinkLaunchEvent(referringSiteDomain: String,
                              deepLinkSupported: Boolean,
                              deepLinkPath: String?,
                              deepLinkFeature: String) :
        DeepLinkEvent("Deep-Link - SDK - Launch") {

        init {
            dataMap["referring_site_domain"] = referringSiteDomain
            dataMap["deep_link_supported"] = deepLinkSupported.toString()
            // A null path leaves the key out of dataMap instead of storing an empty value.
            deepLinkPath?.let {
                dataMap["deep_link_path"] = it
            }
            dataMap["deep_link_feature"] = deepLinkFeature
        }
    }

    internal class DeepLinkErrorEvent(errorMessage: String) :
        DeepLinkEvent("Deep-Link - SDK - Error") {

        init {
            dataMap["error_message"] = errorMessage
        }
    }

    internal class DeepLinkNavigationEvent(deepLinkPath: String,
                                  deepLinkFeature: String) :
        DeepLinkEvent("Deep-Link - SDK - Navigation") {

        init {
            dataMap["deep_link_path"] = deepLinkPath
            dataMap["deep_link_feature"] = deepLinkFeature
        }
    }
}
