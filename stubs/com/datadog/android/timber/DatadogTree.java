/*
 * STAND-IN for Datadog's dd-sdk-android-timber (not served at the Datadog version in use): a Timber
 * tree that forwards each log line to a Datadog Logger at the same priority.
 */
package com.datadog.android.timber;

import com.datadog.android.log.Logger;

import java.util.Collections;

import timber.log.Timber;

public class DatadogTree extends Timber.Tree {
    private final Logger logger;

    public DatadogTree(Logger logger) { this.logger = logger; }

    @Override
    protected void log(int priority, String tag, String message, Throwable t) {
        if (tag != null) message = "[" + tag + "] " + message;
        logger.log(priority, message, t, Collections.emptyMap());
    }
}
