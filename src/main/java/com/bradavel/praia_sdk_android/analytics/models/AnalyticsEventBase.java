/*
 * Empty abstract base with no members, usable only as a shared supertype.
 */
package com.bradavel.praia_sdk_android.analytics.models;

public abstract class AnalyticsEventBase {
}
