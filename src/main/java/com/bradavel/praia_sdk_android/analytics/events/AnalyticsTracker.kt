package com.bradavel.praia_sdk_android.analytics.events

import com.bradavel.praia_sdk_android.SdkCore
import com.bradavel.praia_sdk_android.analytics.events.types.AnalyticView
import com.bradavel.praia_sdk_android.analytics.models.AnalyticsEventModel
import com.bradavel.praia_sdk_android.analytics.models.AnalyticsType
import com.bradavel.praia_sdk_android.analytics.models.Destination
import com.bradavel.praia_sdk_android.analytics.models.UserProperty

/**
 * Every event goes only to the Praia destination. The type is looked up from the "event_action"
 * entry. If that entry is missing, null is passed on. If it holds a value that is not a String,
 * the cast throws.
 */
fun AnalyticData.toAnalyticsModel() = AnalyticsEventModel(
    listOf(Destination.Praia),
    AnalyticsType.fromValue(this.getDataMap()["event_action"] as String?),
    this.getKey(),
    this.getDataMap()
)

fun trackData(analyticData: AnalyticData){
    SdkCore.instance.trackEvent(analyticData.toAnalyticsModel())
}

/**
 * With no arguments, an empty list is passed on.
 */
fun setAnalyticsUserProperties(vararg praiaUserProperties: UserProperty) {
    SdkCore.instance.setUserProperties(praiaUserProperties.toList())
}

fun setAnalyticsUserProperty(praiaUserProperty: UserProperty) {
    SdkCore.instance.setUserProperty(praiaUserProperty)
}

/**
 * Views use the same conversion as trackData, so their "event_action" entry decides the type.
 */
fun trackView(analyticData: AnalyticView) {
    SdkCore.instance.trackEvent(analyticData.toAnalyticsModel())
}
