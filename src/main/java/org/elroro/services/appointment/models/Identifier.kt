/*
 * Holds an identifier model that Jackson builds from JSON and Android can pass in a Parcel.
 */
package org.elroro.services.appointment.models

import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.parcelize.Parcelize

/**
 * Only system must be given; value and type default to empty strings but still accept null.
 */
@Parcelize
@JsonIgnoreProperties(value = ["stability"], ignoreUnknown = true)
data class Identifier(
    @JsonProperty("system") val system: String,
    @JsonProperty("value") val value: String? = "",
    @JsonProperty("type") val type: String? = ""
) : Parcelable
