package org.elroro.services.internalservices.util.models

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * ValidationConfigs is a wrapper around the Regex configs loaded from the backend
 */
data class ValidationConfigs(
    // regex that catches email addresses in a string
    @JsonProperty("emailValidationRegex")
    val emailValidationRegex: String,
    @JsonProperty("alphabeticNameRegex")
    val alphabeticNameRegex: String?
)
