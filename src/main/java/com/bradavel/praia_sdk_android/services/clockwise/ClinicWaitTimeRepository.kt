/*
 * Fetches a clinic's wait time through ClockWiseContract and unwraps it. The payload Single from
 * the Retrofit interface is mapped to its inner ClinicWaitTime, and subscribeOnIoSingle is then
 * applied to the chain.
 */
package com.bradavel.praia_sdk_android.services.clockwise

import com.bradavel.praia_sdk_android.dal.exts.subscribeOnIoSingle
import com.bradavel.praia_sdk_android.services.clockwise.models.ClinicWaitTime
import com.bradavel.praia_sdk_android.services.clockwise.models.ClinicWaitTimePayload
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

class ClinicWaitTimeRepository(private val clockWiseContract:  ClockWiseContract)  {

    /**
     * Emits the ClinicWaitTime nested in the response; an error from getWaitTime reaches the
     * subscriber without being mapped.
     */
    fun fetchWaitTime(clinicID: String): Single<ClinicWaitTime> {
        return clockWiseContract
                .getWaitTime(clinicID)
                .map(ClinicWaitTimeMapper)
                .subscribeOnIoSingle()
    }

    /**
     * A stateless singleton, so one mapper instance serves every call.
     */
    private object ClinicWaitTimeMapper : Function<ClinicWaitTimePayload, ClinicWaitTime>{
        override fun apply(t: ClinicWaitTimePayload): ClinicWaitTime = toClinicWaitTime(t)
        private fun toClinicWaitTime(it : ClinicWaitTimePayload) = it.clinicWaitTime
    }
}
