/*
 * Maps two required base URLs from snake_case keys. Non-null parameters make a missing or null
 * value fail deserialization, while unknown keys are skipped.
 */
package org.prilenex.featureflag.appconfig.appurlconfigs

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class RetailURL(
    @JsonProperty("urgent_clinics_base_url") val urgentClinicBaseUrl: String,
    @JsonProperty("clockwise_base_url") val clockWiseBaseUrl : String
)
