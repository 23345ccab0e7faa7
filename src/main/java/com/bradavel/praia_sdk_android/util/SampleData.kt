/*
 * Builds model instances filled with empty strings, zero coordinates, nulls, false and empty
 * lists. Each call creates a new object, so callers may change one without affecting the others.
 */
package com.bradavel.praia_sdk_android.util

import com.bradavel.praia_sdk_android.services.facility.models.Facility
import com.bradavel.praia_sdk_android.services.urgentcare.models.HoursOfOperation
import com.bradavel.praia_sdk_android.services.urgentcare.models.UrgentCareClinic
import java.time.ZoneId
import org.elroro.services.patient.models.Address
import org.elroro.services.retail.models.RetailDepartment

object SampleData {
    /**
     * ZoneId.systemDefault() makes this sample's zone follow the device's time zone, so it can
     * differ between devices.
     */
    fun sampleRetailDepartment(): RetailDepartment = RetailDepartment(
        "",
        Address("", null, "", "", ""),
        "",
        "",
        "",
        emptyList(),
        "",
        "",
        false,
        "",
        "",
        "",
        0.0,
        0.0,
        emptyList(),
        ZoneId.systemDefault()
    )
    fun sampleFacility(): Facility = Facility(
        "",
        "",
        "",
        "",
    )
    /**
     * This uses the urgent-care Address type, which is separate from the elroro Address in the
     * retail sample.
     */
    fun sampleUrgentCareClinic(): UrgentCareClinic = UrgentCareClinic(
        "",
        "",
        HoursOfOperation(),
        "",
        "",
        "",
        "",
        com.bradavel.praia_sdk_android.services.urgentcare.models.Address("", null, "", "", "", null),
        "",
        0.0,
        0.0,
    )
}
