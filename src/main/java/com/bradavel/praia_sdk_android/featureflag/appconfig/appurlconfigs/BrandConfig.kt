/*
 * Holds brand display text and support phone numbers, read from a JSON app configuration through
 * Jackson.
 */
package com.bradavel.praia_sdk_android.featureflag.appconfig.appurlconfigs

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown JSON keys are skipped instead of failing the parse, and every field is a nullable var,
 * so values may be null and can be changed after parsing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class BrandConfig(
    @JsonProperty("brandName") var brandName: String?,
    @JsonProperty("dashboardTitle") var dashboardTitle: String?,
    @JsonProperty("smartAssistantTitle") var smartAssistantTitle: String?,
    @JsonProperty("phoneNumberRetailSupport") var phoneNumberRetailSupport: String?,
    @JsonProperty("phoneNumberMyChartSupport") var phoneNumberMyChartSupport: String?,
    @JsonProperty("phoneNumberPatientSupport") var phoneNumberPatientSupport: String?,
    @JsonProperty("phoneNumberVirtualVisitSupport") var phoneNumberVirtualVisitSupport: String?,
)
