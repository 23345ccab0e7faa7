/*
 * Wraps one required base URL read from the JSON key base_url, and ignores unknown keys.
 */
package org.prilenex.featureflag.appconfig.appurlconfigs

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class GraceURL(
    @JsonProperty("base_url") val baseURL:String
)
