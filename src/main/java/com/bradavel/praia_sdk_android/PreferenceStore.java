package com.bradavel.praia_sdk_android;

/**
 * getAll returns a raw Map, so callers must cast its keys and values themselves.
 */
public interface PreferenceStore {
    // The host hands its DashboardManager in under this type (AppComponent.getPreferenceStore); nothing reads
    // preferences through it.
}
