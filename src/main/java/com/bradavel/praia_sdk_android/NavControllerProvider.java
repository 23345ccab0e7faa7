/*
 * Exposes an AndroidX NavController so callers can drive navigation.
 */
package com.bradavel.praia_sdk_android;

import androidx.navigation.NavController;

public interface NavControllerProvider {
    NavController getNavController();
}
