/*
 * Jackson-bound region; equality on both name and state drives instance lookup.
 */
package com.bradavel.praia_sdk_android.epic

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class EpicRegion(@JsonProperty("name") val name: String, @JsonProperty("state") val state: String)
