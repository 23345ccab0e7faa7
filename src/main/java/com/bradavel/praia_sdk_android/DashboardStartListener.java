/*
 * Callback that receives the View when a dashboard starts.
 */
package com.bradavel.praia_sdk_android;

import android.view.View;

public interface DashboardStartListener {
    void onDashboardStart(View view);
}
