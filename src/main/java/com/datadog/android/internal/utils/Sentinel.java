package com.datadog.android.internal.utils;

/**
 * A class that provides a static sentinel meant for object identity.
 */
public abstract class Sentinel {
    /**
     * Meant for identity comparison only; every caller shares this single instance.
     */
    public static final Object sentinel = new Object();

    /**
     * Gets the sentinel.
     * @return the shared sentinel object
     */
    public static final Object getSentinel() {
        return sentinel;
    }
}
