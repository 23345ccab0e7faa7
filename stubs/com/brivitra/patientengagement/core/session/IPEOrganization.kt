// Stand-in for the Epic MyChart SDK (core): an organization, its theme and custom strings.
package com.brivitra.patientengagement.core.session

import android.content.Context

interface IPEOrganization {
    val organizationName: String?

    val myChartBrandName: String?

    val theme: IPETheme?

    fun getCustomString(context: Context, customString: OrganizationCustomString, substitutionValues: Map<String, String>?): String?

    enum class OrganizationCustomString
}
