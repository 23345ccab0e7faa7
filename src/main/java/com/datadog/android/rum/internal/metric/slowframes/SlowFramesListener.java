package com.datadog.android.rum.internal.metric.slowframes;

/**
 * Track slow frames during the View.
 */
public interface SlowFramesListener extends com.datadog.android.rum.internal.vitals.FrameStateListener {
    /**
     * Called once a View is created.
     */
    public void onViewCreated( String key);

    /**
     * Called once a View is started.
     */
    public void onViewStarted( String key);

    /**
     * Records a new slow frame.
     */
    public void onFrameRecorded( String key, long durationNs);

    /**
     * Called once a View is stopped.
     */
    public void onViewStopped( String key);

    /**
     * Called once a View is destroyed.
     */
    public void onViewDestroyed( String key);

    /**
     * Called once a View is created, with its start time (the form the served RUM SDK calls).
     */
    public void onViewCreated(String key, long startedTimestampNs);

    /**
     * The slow-frame report of a View.
     */
    public com.datadog.android.rum.internal.domain.state.ViewUIPerformanceReport.Snapshot resolveReport(String key, boolean isViewStopped, long viewDurationNs);

    /**
     * Records a long task.
     */
    public void onAddLongTask(long durationNs);
}
