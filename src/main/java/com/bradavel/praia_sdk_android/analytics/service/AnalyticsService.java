package com.bradavel.praia_sdk_android.analytics.service;

import com.bradavel.praia_sdk_android.analytics.models.AnalyticsEventModel;
import com.bradavel.praia_sdk_android.analytics.models.PraiaUserProperty;

import java.util.List;

import kotlinx.coroutines.flow.SharedFlow;

/**
 * The SDK's analytics surface: the event and user-property streams the host app collects, and the
 * calls that feed them.
 */
public interface AnalyticsService {

    SharedFlow<AnalyticsEventModel> getAnalyticsEvents();

    SharedFlow<PraiaUserProperty> getAnalyticsUserProperties();

    void trackEvent(AnalyticsEventModel analyticsEvent);

    void setUserProperties(List<PraiaUserProperty> analyticsUserProperties);

    void setUserProperty(PraiaUserProperty analyticsUserProperty);
}
