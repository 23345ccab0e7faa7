/*
 * Adapts AnalyticsService to the AnalyticsEngine singleton, keeping no state of its own. Each
 * method calls AnalyticsEngine.getInstance() when it runs and forwards to it. Events and user
 * properties go in through the track calls and come back out through the engine's two shared
 * flows, which are returned unchanged.
 */
package com.bradavel.praia_sdk_android.analytics.service

import com.bradavel.praia_sdk_android.analytics.engine.AnalyticsEngine
import com.bradavel.praia_sdk_android.analytics.models.AnalyticsEventModel
import com.bradavel.praia_sdk_android.analytics.models.PraiaUserProperty
import kotlinx.coroutines.flow.SharedFlow

class AnalyticsServiceImpl : AnalyticsService {
    override fun getAnalyticsEvents(): SharedFlow<AnalyticsEventModel> {
        return AnalyticsEngine.getInstance().eventFlow
    }

    override fun getAnalyticsUserProperties(): SharedFlow<PraiaUserProperty> {
        return AnalyticsEngine.getInstance().userPropertyFlow
    }

    override fun trackEvent(praiaAnalyticsEvent: AnalyticsEventModel) {
        AnalyticsEngine.getInstance().trackEvent(praiaAnalyticsEvent)
    }

    /**
     * Forwards properties one at a time, in list order; an empty list sends nothing.
     */
    override fun setUserProperties(praiaUserProperties: List<PraiaUserProperty>) {
        praiaUserProperties.forEach {
            AnalyticsEngine.getInstance().trackUserProperty(it)
        }
    }

    override fun setUserProperty(praiaUserProperty: PraiaUserProperty) {
        AnalyticsEngine.getInstance().trackUserProperty(praiaUserProperty)
    }
}
