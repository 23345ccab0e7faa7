package com.bradavel.praia_sdk_android

/**
 * The activity hosting the dashboard (the host app's MainActivity): told when the dashboard starts
 * and of the MyChart auto sign-in result. A host overrides only the calls it acts on.
 */
interface DashboardHost : DashboardStartListener {
    fun onDashboardStarting() {}
    fun onDashboardReady() {}
    fun onMyChartLoginResult(success: Boolean) {}
}
