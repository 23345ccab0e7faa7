package com.bradavel.praia_sdk_android.services.auth

/**
 * AppMetaData
 *
 *@property linkedEhrSystems A list of ehrSystemsIds.
 *@property primaryEpi The primaryEpi of the organization.
 *@property healthSystemId The healthSystemId of the organization.
 */
data class AppMetaData (
    val linkedEhrSystems: List<String> = listOf<String>(),
    val primaryEpi: String = "",
    val healthSystemId: String = ""
){
    /** The linked EHR systems under the names the dashboard reads them by. */
    val accounts: List<String> get() = linkedEhrSystems

    fun getEhrSystemNames(): List<String> = linkedEhrSystems

    /** The patient's identifier in the primary EHR. */
    fun getPatientIdentifier(): String = primaryEpi
}
