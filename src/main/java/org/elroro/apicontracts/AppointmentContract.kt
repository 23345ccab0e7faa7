/*
 * Declares a Retrofit endpoint that loads one department as a RetailDepartment. Kotlin callers
 * that omit byId send ById=true as a query parameter.
 */
package org.elroro.apicontracts

import io.reactivex.rxjava3.core.Single
import org.elroro.services.retail.models.RetailDepartment
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

internal interface AppointmentContract {
    @GET("/v1/departments/{departmentIdentifier}")
    fun getClinicInfo(@Path("departmentIdentifier") departmentIdentifier: String, @Query(value = "ById") byId: Boolean = true): Single<RetailDepartment>
}
