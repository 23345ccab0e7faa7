package com.datadog.android.internal.profiler;

/**
 * A Profiler implementation that does nothing.
 */
public final class NoOpProfiler implements Profiler {}
