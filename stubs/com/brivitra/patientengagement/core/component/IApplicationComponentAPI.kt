// Stand-in for the Epic MyChart SDK (core): what the application component tells the others about the app and the session.
package com.brivitra.patientengagement.core.component

import android.content.Context

import com.brivitra.patientengagement.core.session.IPETheme

interface IApplicationComponentAPI : IComponentAPI {
    val isEpicSubmittedApp: Boolean
    val isFullyAuthenticated: Boolean
    val isNotAuthenticated: Boolean
    val defaultTheme: IPETheme?
    fun getBrandedAppOrgId(context: Context): String?
}
