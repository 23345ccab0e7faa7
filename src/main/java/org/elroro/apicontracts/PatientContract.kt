/*
 * Declares Retrofit endpoints for reading a patient record, creating one for self or another
 * person, deleting the account and listing suffixes.
 */
package org.elroro.apicontracts

import io.reactivex.rxjava3.core.Single
import org.elroro.services.patient.models.ElroRoPatient
import org.elroro.services.patient.models.PatientDemographics
import org.elroro.services.patient.models.PatientGuid
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST

internal interface PatientContract {

    @GET("/v1/patient")
    fun getPatient(): Single<ElroRoPatient>

    /**
     * Self and other creation share the PatientDemographics body type, and only the path differs.
     * Both return a PatientGuid.
     */
    @POST("/v1/patient/self")
    fun createPatient(@Body createPatientRequest: PatientDemographics): Single<PatientGuid>

    @POST("/v1/patient/other")
    fun createDependentPatient(@Body createPatientRequest: PatientDemographics): Single<PatientGuid>

    @DELETE("/v1/patient/deletePatientAccount")
    fun deletePatientAccount(): Single<Unit>

    /**
     * Unlike /v1/patient, this path is relative, so it resolves under the base URL's path.
     */
    @GET("v1/emr/patient/getByToken")
    fun getEmrPatient(): Single<ElroRoPatient>

    @GET("v1/suffixes")
    fun getSuffixes(): Single<List<String>>
}
