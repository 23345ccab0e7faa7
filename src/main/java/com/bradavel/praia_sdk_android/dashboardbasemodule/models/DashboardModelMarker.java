/*
 * Empty marker interface for objects that DashboardEventListener.track accepts as events.
 */
package com.bradavel.praia_sdk_android.dashboardbasemodule.models;

public interface DashboardModelMarker {
}
