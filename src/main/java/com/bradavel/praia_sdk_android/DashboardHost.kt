package com.bradavel.praia_sdk_android

/**
 * The activity hosting the dashboard (the host app's): it puts its own toolbar in place of the
 * dashboard's, wires that toolbar's buttons once it is in, and shows or hides it. It may also act
 * on the dashboard's MyChart auto sign-in result.
 */
interface DashboardHost {
    fun inflateDashboardToolbar()
    fun setupDashboardToolbarActions()
    fun setToolbarVisible(show: Boolean)
    fun onMyChartLoginResult(success: Boolean) {}
}
