/*
 * Holds one nullable, mutable service URL, so an absent key parses to null without failing.
 */
package org.prilenex.featureflag.appconfig.appurlconfigs

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class ProviderURL(
    @JsonProperty("provider_service_url") var providerServiceURL: String?
)
