/*
 * Describes a provider as Jackson reads it from JSON. It is made Parcelable and is returned by
 * getProvider, carrying the departments and visit types whose short names later calls take.
 */
package org.elroro.services.provider.models

import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

import kotlinx.parcelize.Parcelize

/**
 * Unknown JSON properties and the stability property are ignored. Every field except
 * providerNationalId and name may be absent and then falls back to null or an empty list.
 */
@JsonIgnoreProperties(ignoreUnknown = true, value = ["stability"])
@Parcelize
data class Provider(
    @JsonProperty(value = "providerNationalId") val providerNationalId: String,
    @JsonProperty(value = "name") val name: String,
    @JsonProperty(value = "credentials") val credentials: String? = null,
    @JsonProperty(value = "minAge") val minAge: Int? = null,
    @JsonProperty(value = "maxAge") val maxAge: Int? = null,
    @JsonProperty(value = "brand") val brand: String? = null,
    @JsonProperty(value = "isActive") val isActive: Boolean? = null,
    @JsonProperty(value = "departments") val departments: List<ProviderDepartment> = emptyList(),
    @JsonProperty(value = "visitTypes") val visitTypes: List<ProviderVisitType> = emptyList()
) : Parcelable
