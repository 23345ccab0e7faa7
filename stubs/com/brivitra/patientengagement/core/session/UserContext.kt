// Stand-in for the Epic MyChart SDK (core): the signed-in user's context (the user and organization), handed between screens.
package com.brivitra.patientengagement.core.session

import android.os.Parcelable

import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
class UserContext(val orgId: String? = null) : Parcelable {
    @IgnoredOnParcel
    var organization: IPEOrganization? = null
}
