/*
 * Jackson-bound set of MyChart SAML URLs for test, stage and production; unknown JSON fields are
 * ignored.
 */
package com.bradavel.praia_sdk_android.epic

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class MyChartSAMLEnvironment(
    @JsonProperty("testUrl") val testUrl: String,
    @JsonProperty("stageUrl") val stageUrl: String,
    @JsonProperty("prodUrl") val prodUrl: String
)
