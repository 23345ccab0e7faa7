/*
 * Holds the Jackson-read links_mapping list, which the constructor defaults to an empty list.
 */
package com.bradavel.praia_sdk_android.deeplink.universaldeeplinking.models

import com.fasterxml.jackson.annotation.JsonProperty

data class UniversalLinkingConfig(
    @JsonProperty("links_mapping") val linksMapping: List<LinkMapping> = emptyList()
)
