package com.bradavel.praia_sdk_android;

public interface ScreenLifecycle {
    // The host hands its SessionManager in under this type (AppComponent.getScreenLifecycle); nothing calls
    // screen stage hooks on it.
}
