/*
 * Maps the fhirorch and virtual visit URL entries from JSON onto a read-only data class with two
 * non-null properties.
 */
package com.bradavel.praia_sdk_android.featureflag.appconfig.appurlconfigs

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class ElroroURL(
    @JsonProperty("elroro_fhirorch_url")
    val fhirorch: String,
    @JsonProperty("elroro_virtualvisit_url")
    val virtualVisit : String)
