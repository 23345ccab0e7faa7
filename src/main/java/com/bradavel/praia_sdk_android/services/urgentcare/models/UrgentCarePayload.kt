/*
 * Top-level JSON wrapper whose UrgentCareClinics array becomes the clinic list, defaulting to an
 * empty list.
 */
package com.bradavel.praia_sdk_android.services.urgentcare.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class UrgentCarePayload(
    @JsonProperty("UrgentCareClinics") val urgentCareClinics: List<UrgentCareClinic> = listOf()
)
