/*
 * Holds ten string settings parsed by Jackson from a JSON object whose hyphenated keys are mapped
 * one by one through @JsonProperty. Nine properties are non-nullable Strings; only wellnessPageUrl
 * is declared nullable.
 */
package org.prilenex.featureflag.appconfig.displayconfigs

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unmatched keys are skipped, so the JSON source can carry more entries than these ten without
 * breaking parsing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class DisplayConfiguration(
    @JsonProperty("clinic-info")var clinicInfo: String,
    @JsonProperty("terms-of-use")var termsOfUse: String,
    @JsonProperty("hospital-map")var hospitalMap: String,
    @JsonProperty("privacy-policy")var privacyPolicy: String,
    @JsonProperty("recommended-blogs")var recommendedBlogs: String,
    @JsonProperty("vaccine-side-effects")var vaccineSideEffects: String,
    @JsonProperty("virtual-visit-learn-more")var virtualVisitLearnMore: String,
    @JsonProperty("virtual-visit-terms-of-consent")var virtualVisitTermsOfConsent: String,
    @JsonProperty("virtual-visit-privacy-policy")var virtualVisitPrivacyPolicy: String,
    @JsonProperty("wellness-page-url")var wellnessPageUrl: String?
)
