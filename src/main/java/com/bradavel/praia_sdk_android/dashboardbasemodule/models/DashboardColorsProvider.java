/*
 * Supplies the dashboard's current Colors and a hook to reload them.
 */
package com.bradavel.praia_sdk_android.dashboardbasemodule.models;

import com.bradavel.praia_sdk_android.featureflag.appconfig.colors.Colors;

public interface DashboardColorsProvider {

    Colors getColors();

    void refresh();
}
