/*
 * Callback that receives a dashboard event marker together with extra key-value data.
 */
package com.bradavel.praia_sdk_android.dashboardbasemodule.models;

import java.util.Map;

public interface DashboardEventListener {

    void track(DashboardModelMarker event, Map<String, Object> extras);
}
