package com.datadog.android.rum.internal.tracking;

import com.datadog.android.rum.internal.instrumentation.gestures.GestureTracker;
import com.datadog.android.rum.tracking.TrackingStrategy;

/**
 * Base strategy for every tracking strategy that will process gesture tracking.
 */
public interface GestureTrackingStrategy extends TrackingStrategy {
    /**
     * Get a gesture tracker interface.
     * @return gesture tracker interface.
     */
    GestureTracker getGestureTracker();
}
