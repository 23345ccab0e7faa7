// Stand-in for the Epic MyChart SDK (authentication): the first step of a two-factor workflow.
package com.brivitra.patientengagement.authentication.utilities

import androidx.fragment.app.Fragment

import com.brivitra.patientengagement.authentication.enums.TwoFactorWorkflow
import com.brivitra.patientengagement.authentication.fragments.TwoFactorCodeFragment
import com.brivitra.patientengagement.authentication.models.TwoFactorInformation
import com.brivitra.patientengagement.core.session.UserContext

object TwoFactorUtilities {
    @JvmStatic
    fun createFragment(userContext: UserContext, workflow: TwoFactorWorkflow, information: TwoFactorInformation): Fragment =
        TwoFactorCodeFragment.newInstance(workflow, information)
}
