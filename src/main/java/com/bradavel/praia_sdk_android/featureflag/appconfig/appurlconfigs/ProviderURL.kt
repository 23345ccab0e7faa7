/*
 * Holds the provider service URL as a nullable, mutable property, so callers must handle a null
 * value.
 */
package com.bradavel.praia_sdk_android.featureflag.appconfig.appurlconfigs

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class ProviderURL(
    @JsonProperty("provider_service_url") var providerServiceURL: String?,
)
