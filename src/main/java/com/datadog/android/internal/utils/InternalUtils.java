package com.datadog.android.internal.utils;

/**
 * Holder for internal utilities that aren't part of the public API.
 */
public abstract class InternalUtils {}
