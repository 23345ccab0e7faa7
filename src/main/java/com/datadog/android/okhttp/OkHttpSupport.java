/*
 * Declares an empty abstract class with no members or behavior.
 */
package com.datadog.android.okhttp;

public abstract class OkHttpSupport {}
