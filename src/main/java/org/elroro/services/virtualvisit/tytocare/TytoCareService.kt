/*
 * Pairs a TytoCare device for a visit through the Retrofit contract. An HTTP error whose body text
 * names the minimum-age pairing error becomes TytoAccountMinAgeError, so callers can tell an
 * underage account from other failures.
 */
package org.elroro.services.virtualvisit.tytocare

import io.reactivex.rxjava3.core.Single
import org.elroro.dal.exts.subscribeOnIO
import org.elroro.exts.errorString
import org.elroro.exts.handleGeneralErrors
import org.elroro.exts.injectHttpError
import org.elroro.services.virtualvisit.tytocare.errors.TytoAccountMinAgeError
import org.elroro.services.virtualvisit.tytocare.errors.TytoCareDevicePairingError
import org.elroro.services.virtualvisit.tytocare.models.DevicePairingResponse
import org.elroro.services.virtualvisit.tytocare.models.IntegrationsAccountKey
import retrofit2.HttpException

internal class TytoCareService(private val contract: TytoCareContract) {

    /**
     * Returns TytoAccountMinAgeError when errorString contains the MIN_AGE_ERROR type, and
     * otherwise the same HttpException; a null errorString becomes empty and so keeps the original
     * exception.
     */
    private fun mapPairError(it: HttpException): Throwable = it.let {
        val error = it.errorString.orEmpty()

        if (error.contains(TytoCareDevicePairingError.MIN_AGE_ERROR.type)) {
            TytoAccountMinAgeError()
        }else {
           it
        }
    }

    fun pairDevice(
        visitId: String,
        integrationsAccountKey: IntegrationsAccountKey
    ): Single<DevicePairingResponse> {
        return contract.pairDevice(visitId, integrationsAccountKey.accountKey)
            .injectHttpError { mapPairError(it) }
            .handleGeneralErrors()
            .subscribeOnIO()
    }
}
