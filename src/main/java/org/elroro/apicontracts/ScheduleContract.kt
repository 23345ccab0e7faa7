/*
 * Declares Retrofit GETs for a retail department's time slots, departments listed by brand and
 * clinic type, and one department's info.
 */
package org.elroro.apicontracts

import io.reactivex.rxjava3.core.Single
import org.elroro.services.internalservices.schedule.models.ClinicType
import org.elroro.services.retail.models.RetailAppointmentTimeSlot
import org.elroro.services.retail.models.RetailDepartment
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

internal interface ScheduleContract {

    /**
     * Unlike the /v4 routes, this path is relative, so it resolves beneath the base URL's path.
     */
    @GET("v2/departments/{departmentName}/timeslots")
    fun getTimeSlots(@Path("departmentName") departmentName: String,
        @Query("visitTypeName") visitType: String): Single<RetailAppointmentTimeSlot>

    /**
     * clinicType is written into the query as text by a string converter or by toString().
     */
    @GET("/v4/departments")
    fun getClinics(@Query("brand") brand: String,
                   @Query("clinicType") clinicType: ClinicType): Single<List<RetailDepartment>>

    /**
     * withProviders is always sent, as true or false.
     */
    @GET("/v4/departments/{departmentName}/departmentInfo")
    fun getClinic(@Path("departmentName") departmentName: String,
                  @Query("withProviders") withProviders: Boolean): Single<RetailDepartment>


}
