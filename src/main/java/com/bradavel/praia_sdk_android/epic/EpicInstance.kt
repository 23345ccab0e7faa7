/*
 * Jackson-bound description of one Epic deployment: its names, organization ID, the regions it
 * serves, and its MyChart SSO and SAML URL sets. JSON fields not named here are ignored.
 */
package com.bradavel.praia_sdk_android.epic

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class EpicInstance(
    @JsonProperty("descriptiveName") val descriptiveName: String,
    @JsonProperty("systemName") val systemName: String,
    @JsonProperty("orgID") val orgID: String,
    @JsonProperty("regions") val regions: List<EpicRegion>,
    @JsonProperty("myChartSSOEnvironment") val myChartSSOEnvironment: MyChartSSOEnvironment,
    @JsonProperty("myChartSAMLEnvironment") val myChartSAMLEnvironment: MyChartSAMLEnvironment
)
