/*
 * Retrofit endpoint that fetches the health-content JSON payload, relative to the client's base
 * URL, as a suspend call.
 */
package org.prilenex.healthcontent.data.remote

import org.prilenex.healthcontent.data.model.HealthContentResponse
import retrofit2.http.GET

internal interface HealthContentApi {
    @GET("health-content-payload.json")
    suspend fun getHealthContent(): HealthContentResponse
}
