package com.datadog.android.internal.profiler;

import kotlin.jvm.functions.Function0;

/**
 * Interface that represents a profiler.
 */
public interface ProfilerRunner {
    /**
     * Runs a piece of code and records the metrics of running it.
     * @param block block to be profiled.
     * @return the result of the profiled block, which can be nothing.
     */
    <T> T runProfiled(Function0 block);
}
