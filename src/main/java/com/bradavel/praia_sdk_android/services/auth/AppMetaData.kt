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
){}
