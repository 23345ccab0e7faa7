/*
 * Wraps a single base URL, taken from the JSON key base_url, and ignores any other keys.
 */
package com.bradavel.praia_sdk_android.featureflag.appconfig.appurlconfigs

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class GraceURL(
    @JsonProperty("base_url") val baseURL: String
)
