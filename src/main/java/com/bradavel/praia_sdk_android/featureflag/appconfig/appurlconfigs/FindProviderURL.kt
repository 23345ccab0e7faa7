/*
 * Binds the find-provider, questionnaire and confirmation URLs from JSON configuration to
 * read-only, non-null properties.
 */
package com.bradavel.praia_sdk_android.featureflag.appconfig.appurlconfigs

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Extra JSON keys are ignored, so a larger configuration object still parses into these three
 * URLs.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class FindProviderURL(
    @JsonProperty("find_provider_url")
    val findProviderURL: String,
    @JsonProperty("find_provider_questionnaire_url")
    val findProviderQuestionnaireURL: String,
    @JsonProperty("find_provider_confirmation_url")
    val findProviderConfirmationURL: String
)
