/*
 * Carries the three provider-search URLs that Jackson parses from JSON.
 */
package org.prilenex.featureflag.appconfig.appurlconfigs

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Extra keys are ignored, but each field is a non-null String, so all three keys must be present
 * with non-null values.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class FindProviderURL(
    @JsonProperty("find_provider_url") val findProviderURL: String,
    @JsonProperty("find_provider_questionnaire_url") val findProviderQuestionnaireURL: String,
    @JsonProperty("find_provider_confirmation_url") val findProviderConfirmationURL: String
)
