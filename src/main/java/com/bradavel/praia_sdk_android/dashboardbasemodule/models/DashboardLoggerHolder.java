/*
 * Singleton holding process-wide mutable state: a Logger that stays null until some caller assigns
 * it, and an extras map that starts as an empty read-only Kotlin map.
 */
package com.bradavel.praia_sdk_android.dashboardbasemodule.models;

import java.util.Map;

import kotlin.collections.MapsKt;

import com.bradavel.praia_sdk_android.logging.manager.Logger;

public final class DashboardLoggerHolder {
    public static final DashboardLoggerHolder INSTANCE = new DashboardLoggerHolder();
    public static Logger logManager = null;
    public static Map extras = MapsKt.emptyMap();

    private DashboardLoggerHolder() {
    }

    public final Logger getLogManager() {
        return logManager;
    }
}
