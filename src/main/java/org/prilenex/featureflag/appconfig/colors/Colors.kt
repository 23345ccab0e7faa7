/*
 * Holds six color settings parsed by Jackson from JSON, with each snake_case key mapped explicitly
 * to its property; every property is a nullable String, so callers must handle a null color.
 */
package org.prilenex.featureflag.appconfig.colors

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Keys in the payload that match no property are skipped instead of making deserialization fail.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class Colors (
    @JsonProperty("title_bar_color") var titleBarColor: String?,
    @JsonProperty("bottom_tab_color") var bottomTabColor: String?,
    @JsonProperty("image_color") var imageColor: String?,
    @JsonProperty("button_color") var buttonColor: String?,
    @JsonProperty("inactive_button_color") var inactiveButtonColor: String?,
    @JsonProperty("link_color") var linkColor: String?
)
