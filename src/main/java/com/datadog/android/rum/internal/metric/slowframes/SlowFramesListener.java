package com.datadog.android.rum.internal.metric.slowframes;

/**
 * Track slow frames during the View.
 */
public interface SlowFramesListener {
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
}
