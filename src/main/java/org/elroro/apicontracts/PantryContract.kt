/*
 * Declares three Retrofit GETs without parameters for status and configuration data, each emitting
 * one typed value.
 */
package org.elroro.apicontracts

import io.reactivex.rxjava3.core.Single
import org.elroro.services.internalservices.util.models.BlisseyConfigDto
import org.elroro.services.internalservices.util.models.ValidationConfigs
import org.elroro.services.models.ElroRoStatus
import retrofit2.http.GET

internal interface PantryContract {

    /**
     * These paths have no leading slash, so each resolves beneath the base URL's path rather than
     * the host root.
     */
    @GET("v1/statuspage")
    fun getStatusPage(): Single<ElroRoStatus>

    @GET("v2/blisseyconfigs")
    fun getBlisseyConfigs(): Single<BlisseyConfigDto>

    @GET("v1/validationConfigs")
    fun getValidationConfigs(): Single<ValidationConfigs>
}
