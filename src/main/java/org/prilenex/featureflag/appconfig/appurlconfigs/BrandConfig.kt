/*
 * Holds brand display text and support phone numbers that Jackson reads from JSON. Every field is
 * a nullable String, so a missing or null key leaves that field null instead of failing.
 */
package org.prilenex.featureflag.appconfig.appurlconfigs

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown JSON keys are skipped, and the fields are var, so callers can change them after parsing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class BrandConfig(
    @JsonProperty("brandName") var brandName: String?,
    @JsonProperty("dashboardTitle") var dashboardTitle: String?,
    @JsonProperty("smartAssistantTitle") var smartAssistantTitle: String?,
    @JsonProperty("phoneNumberRetailSupport") var phoneNumberRetailSupport: String?,
    @JsonProperty("phoneNumberMyChartSupport") var phoneNumberMyChartSupport: String?,
    @JsonProperty("phoneNumberPatientSupport") var phoneNumberPatientSupport: String?,
    @JsonProperty("phoneNumberVirtualVisitSupport") var phoneNumberVirtualVisitSupport: String?
)
