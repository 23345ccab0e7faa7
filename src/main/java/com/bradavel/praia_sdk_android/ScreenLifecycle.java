package com.bradavel.praia_sdk_android;

/**
 * Screen stage hooks that take no arguments, so implementers must keep any state they need
 * themselves.
 */
public interface ScreenLifecycle {
    // The host hands its SessionManager in under this type (AppComponent.getScreenLifecycle); nothing calls
    // screen stage hooks on it.
}
