/*
 * Posts one LogMessage body per call, and the Completable signals only success or an error, never
 * a value.
 */
package org.elroro.apicontracts

import io.reactivex.rxjava3.core.Completable
import org.elroro.services.internalservices.logging.models.LogMessage
import retrofit2.http.Body
import retrofit2.http.POST

internal interface LoggingContract {

    @POST("v2/clientLogging")
    fun log(@Body logMessage: LogMessage): Completable
}
