package com.bradavel.praia_sdk_android;

public interface PreferenceStore {
    // The host hands its DashboardManager in under this type (AppComponent.getPreferenceStore); nothing reads
    // preferences through it.
}
