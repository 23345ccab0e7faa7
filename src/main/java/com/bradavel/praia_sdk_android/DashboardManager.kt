package com.bradavel.praia_sdk_android

/**
 * The host's dashboard state (the app's Application implements it; the SDK receives it as AppComponent's
 * PreferenceStore).
 */
interface DashboardManager : PreferenceStore {
    var shouldRefreshDashboard: Boolean
    val featureFlags: Map<String, Boolean>
    val isMyChartOutage: Boolean
    fun setRefreshDashboard(updateToRefreshDashboard: Boolean)
}
