/*
 * Unwraps a parsed payload into its clinic list so the object can be passed directly to an RxJava
 * map step, returning the payload's list unchanged.
 */
package com.bradavel.praia_sdk_android.services.urgentcare

import com.bradavel.praia_sdk_android.services.urgentcare.models.UrgentCareClinic
import com.bradavel.praia_sdk_android.services.urgentcare.models.UrgentCarePayload
import io.reactivex.rxjava3.functions.Function

object ClinicListMapper : Function<UrgentCarePayload, List<UrgentCareClinic>> {
    private fun extractClinics(payload: UrgentCarePayload): List<UrgentCareClinic> {
        return payload.urgentCareClinics
    }

    /**
     * RxJava calls this once per emitted payload; it defers to extractClinics.
     */
    override fun apply(t: UrgentCarePayload): List<UrgentCareClinic> {
        return extractClinics(t)
    }
}
