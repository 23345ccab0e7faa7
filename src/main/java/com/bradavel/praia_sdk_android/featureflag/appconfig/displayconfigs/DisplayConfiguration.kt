/*
 * Holds display settings read from JSON by Jackson, with each hyphenated JSON key bound to a
 * camel-case property through @JsonProperty; wellnessPageUrl is the only property typed as
 * nullable.
 */
package com.bradavel.praia_sdk_android.featureflag.appconfig.displayconfigs

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class DisplayConfiguration(
    @JsonProperty("clinic-info")
    var clinicInfo: String,
    @JsonProperty("terms-of-use")
    var termsOfUse: String,
    @JsonProperty("hospital-map")
    var hospitalMap: String,
    @JsonProperty("privacy-policy")
    var privacyPolicy: String,
    @JsonProperty("recommended-blogs")
    var recommendedBlogs: String,
    @JsonProperty("vaccine-side-effects")
    var vaccineSideEffects: String,
    @JsonProperty("virtual-visit-learn-more")
    var virtualVisitLearnMore: String,
    @JsonProperty("virtual-visit-terms-of-consent")
    var virtualVisitTermsOfConsent: String,
    @JsonProperty("virtual-visit-privacy-policy")
    var virtualVisitPrivacyPolicy: String,
    @JsonProperty("wellness-page-url")
    var wellnessPageUrl: String?
)
