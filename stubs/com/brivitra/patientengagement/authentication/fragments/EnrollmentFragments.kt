// Stand-in for the Epic MyChart SDK (authentication): the first step of two-factor enrollment.
package com.brivitra.patientengagement.authentication.fragments

import androidx.fragment.app.Fragment

import com.brivitra.patientengagement.authentication.enums.TwoFactorWorkflow
import com.brivitra.patientengagement.authentication.models.TwoFactorInformation
import com.brivitra.patientengagement.core.session.UserContext

object EnrollmentFragments {
    @JvmStatic
    fun createFragment(userContext: UserContext, information: TwoFactorInformation): Fragment =
        TwoFactorCodeFragment.newInstance(TwoFactorWorkflow.ENROLLMENT, information)
}
