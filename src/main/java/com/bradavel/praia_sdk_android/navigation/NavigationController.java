/*
 * Declares navigation as events: navigate submits one, and getEvents exposes them as a SharedFlow.
 */
package com.bradavel.praia_sdk_android.navigation;

import kotlinx.coroutines.flow.SharedFlow;

public interface NavigationController {

    SharedFlow<NavigationEvent> getEvents();

    void navigate(NavigationEvent event);
}
