package org.elroro.services.appointment.models

import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.parcelize.Parcelize

/**
 * Data class for Cancel Reasons.
 */
@JsonIgnoreProperties(value = ["stability"], ignoreUnknown = true)
@Parcelize
data class CancelReason(
    @JsonProperty("clientText") val displayText: String,
    @JsonProperty("stringCode") val code: String
) : Parcelable
