/*
 * Holds six UI color settings read by Jackson from JSON, each as a nullable string under a
 * snake_case key.
 */
package com.bradavel.praia_sdk_android.featureflag.appconfig.colors

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Keys not declared here are ignored, so extra color fields in the payload do not cause parsing to
 * fail.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class Colors(
    @JsonProperty("title_bar_color")
    var titleBarColor: String?,
    @JsonProperty("bottom_tab_color")
    var bottomTabColor: String?,
    @JsonProperty("image_color")
    var imageColor: String?,
    @JsonProperty("button_color")
    var buttonColor: String?,
    @JsonProperty("inactive_button_color")
    var inactiveButtonColor: String?,
    @JsonProperty("link_color")
    var linkColor: String?
)
