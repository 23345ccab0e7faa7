package com.datadog.android.internal.profiler;

/**
 * Helper in order to profile a method.
 */
public interface Profiler {}
