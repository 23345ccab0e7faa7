package com.bradavel.praia_sdk_android;

/**
 * Screen stage hooks that take no arguments, so implementers must keep any state they need
 * themselves.
 */
public interface ScreenLifecycle {
    void onCreate();
    void onResume();
    void onDestroy();
}
