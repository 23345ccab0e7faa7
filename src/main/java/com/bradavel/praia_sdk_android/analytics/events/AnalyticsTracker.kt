/*
 * Turns analytics data into AnalyticsEventModel objects aimed only at the Praia destination and
 * hands them to PraiaSdk, with user properties passed straight through. Events and views share one
 * conversion, so they differ only in their source type.
 */
package com.bradavel.praia_sdk_android.analytics.events

import com.bradavel.analytics.AnalyticData

import com.bradavel.praia_sdk_android.PraiaSdk
import com.bradavel.analytics.types.AnalyticView
import com.bradavel.praia_sdk_android.analytics.models.AnalyticsEventModel
import com.bradavel.praia_sdk_android.analytics.models.AnalyticsType
import com.bradavel.praia_sdk_android.analytics.models.Destination
import com.bradavel.praia_sdk_android.analytics.models.PraiaUserProperty

fun AnalyticData.toAnalyticsModel() = AnalyticsEventModel(
    listOf(Destination.Praia),
    AnalyticsType.fromEventAction(this.dataMap["event_action"] as String?),
    this.key,
    this.dataMap
)

object AnalyticsTracker {
    fun trackData(analyticData: AnalyticData){
        PraiaSdk.trackEvent(analyticData.toAnalyticsModel())
    }

    // Alias of trackData, so both names produce identical events.
    fun trackEvent(analyticData: AnalyticData) = trackData(analyticData)

    fun setPraiaUserProperties(vararg praiaUserProperties: PraiaUserProperty) {
        PraiaSdk.setUserProperties(praiaUserProperties.toList())
    }

    fun setPraiaUserProperty(praiaUserProperty: PraiaUserProperty) {
        PraiaSdk.setUserProperty(praiaUserProperty)
    }

    fun trackView(analyticData: AnalyticView) {
        PraiaSdk.trackEvent(analyticData.toAnalyticsModel())
    }
}
