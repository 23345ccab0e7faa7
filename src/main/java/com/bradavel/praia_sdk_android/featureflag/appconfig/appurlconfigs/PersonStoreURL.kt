/*
 * Carries the person store base URL, which is declared non-null, plus a brand that may be null.
 */
package com.bradavel.praia_sdk_android.featureflag.appconfig.appurlconfigs

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class PersonStoreURL(
    @JsonProperty("person_store_base_url") val baseURL: String,
    @JsonProperty("brand") val brand: String?)
