package com.bradavel.praia_sdk_android

/**
 * The host's session actions (the app's Application implements it; the app's Koin hands the Application out under
 * this type and the SDK receives it as AppComponent's ScreenLifecycle).
 */
interface SessionManager : ScreenLifecycle {
    fun logoutMyChartIfNeeded()
    fun cancelNotifications()
    fun finishActivities()
}
