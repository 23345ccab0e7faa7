/*
 * Jackson model for an interstitial screen's title, body content and header image; unknown JSON
 * keys are ignored and absent keys stay null.
 */
package org.prilenex.featureflag.appconfig.interstitialScreens

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class InterstitialContent(
    @JsonProperty("title")
    var title: String? = null,

    @JsonProperty("content")
    var content: String? = null,

    @JsonProperty("headerImage")
    var headerImage: String? = null
)
