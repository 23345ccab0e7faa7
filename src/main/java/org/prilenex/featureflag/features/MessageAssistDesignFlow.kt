/*
 * Jackson model holding only a nullable version string; other JSON keys are ignored.
 */
package org.prilenex.featureflag.features

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class MessageAssistDesignFlow(
    @JsonProperty("version")
    var version: String?
)
