/*
 * Maps two service URLs from snake_case JSON keys. Both are non-null Strings, so a missing or null
 * value makes deserialization fail.
 */
package org.prilenex.featureflag.appconfig.appurlconfigs

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class ElroroURL(
    @JsonProperty("elroro_fhirorch_url") val fhirorch : String,
    @JsonProperty("elroro_virtualvisit_url") val virtualVisit : String
)
