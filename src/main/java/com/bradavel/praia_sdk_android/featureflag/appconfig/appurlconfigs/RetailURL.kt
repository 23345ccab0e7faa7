/*
 * Maps the snake_case JSON keys for the urgent clinics and clockwise base URLs onto read-only,
 * non-null camelCase properties.
 */
package com.bradavel.praia_sdk_android.featureflag.appconfig.appurlconfigs

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class RetailURL(
    @JsonProperty("urgent_clinics_base_url")
    val urgentClinicBaseUrl: String,
    @JsonProperty("clockwise_base_url")
    val clockWiseBaseUrl : String)
