package com.datadog.android.rum.internal.metric.slowframes;

import com.datadog.android.rum.internal.domain.state.RumState;
import com.datadog.android.rum.internal.vitals.VitalsMonitor;

/**
 * Track slow frames so that we can add this information to a View event.
 */
public interface SlowFramesCollector extends VitalsMonitor {
    /**
     * Starts collecting slow frame info for a view.
     */
    public RumState startView( String key, boolean viewStarted, long timestampNs);

    /**
     * Records a slow frame.
     */
    public void recordSlowFrame( String key, long formattedNanos);

    /**
     * Records a frame delay.
     */
    public void onFrameDelay(long durationInterval);
}
