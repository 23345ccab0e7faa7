package com.bradavel.praia_sdk_android

/**
 * The host's session actions (the app's Application implements it; the app's Koin hands the Application out under
 * this type and the SDK receives it as AppComponent's ScreenLifecycle).
 */
interface SessionManager : ScreenLifecycle {
    fun logoutMyChartIfNeeded()
    fun cancelNotifications()
    fun finishActivities()

    /** Signs the user out of the SDK's session (switch account, sign-in left). */
    fun logout() = PraiaSdk.clearSession()

    /** Clears the signed-out user's stored patient data. */
    fun clearData() = KoinManager.getKoin().get<com.bradavel.praia_sdk_android.util.PatientDataStore>().clear()
}
