/*
 * Actions a screen triggers: going back, finishing, and toggling save.
 */
package com.bradavel.praia_sdk_android;

public interface ScreenActions {
    void onBack();
    void onDone();
    void setSaveEnabled(boolean b);
}
