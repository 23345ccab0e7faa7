package org.elroro.services.virtualvisit.tytocare

import io.reactivex.rxjava3.core.Single
import org.elroro.services.virtualvisit.tytocare.models.DevicePairingResponse
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Retrofit fills both path segments from the arguments. The call emits one pairing response or an
 * error.
 */
internal interface TytoCareContract {

    /**
     * Pair a device to a Tyto account for a visit.
     * @param accountKey the integration account to pair with.
     */
    @POST("/api/8/visits/{visitId}/integrations/{accountKey}/devices")
    fun pairDevice(@Path("visitId") visitId: String, @Path("accountKey") accountKey: String): Single<DevicePairingResponse>
}
