package com.bradavel.praia_sdk_android.navigation;

import kotlinx.coroutines.flow.c0;

public interface NavigationController {

    /**
     * Returns a c0 from kotlinx.coroutines.flow.
     */
    c0 getEvents();

    void navigate(NavigationEvent event);
}
