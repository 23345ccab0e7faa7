package com.datadog.android.rum.internal.tracking;

import android.app.Activity;

import com.datadog.android.api.FeatureScope;

/**
 * Tracker interface for any listener/strategy that process an activity lifecycle
 * event.
 */
public interface ActivityTrackingListener {
    /**
     * Start tracking an activity.
     * @param activity the started activity
     * @param scope the feature scope
     */
    public void onActivityStarted( Activity activity, FeatureScope scope);

    /**
     * Stop tracking an activity.
     * @param activity the stopped activity
     */
    public void onActivityStopped( Activity activity);
}
