// Stand-in for the Epic MyChart SDK (application component): a branded app, not submitted by Epic, authenticated while a user session is open.
package com.brivitra.patientengagement.onboarding

import android.content.Context

import com.brivitra.patientengagement.core.component.IApplicationComponentAPI
import com.brivitra.patientengagement.core.session.IPETheme

import epic.mychart.android.library.general.UserSession

class ApplicationComponentAPI : IApplicationComponentAPI {
    override val isEpicSubmittedApp: Boolean = false
    override val isFullyAuthenticated: Boolean
        get() = UserSession.getCurrentUser() != null
    override val isNotAuthenticated: Boolean
        get() = !isFullyAuthenticated
    override val defaultTheme: IPETheme? = null
    override fun getBrandedAppOrgId(context: Context): String? = null
}
