/*
 * Contract for reporting screens and events along with session, user and device identifiers.
 */
package com.bradavel.praia_sdk_android.analytics.models;

public interface AnalyticsTracker {

    String getSessionID();

    String getUserID();

    String getDeviceID();

    void trackScreen(final AnalyticsEventModel model);

    void trackEvent(final PraiaUserProperty model);
}
