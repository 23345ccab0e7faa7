/*
 * Jackson-read pair of a deep link and a universal link.
 */
package com.bradavel.praia_sdk_android.deeplink.universaldeeplinking.models

import com.fasterxml.jackson.annotation.JsonProperty

data class LinkMapping(
    @JsonProperty("deep_link") val deepLink: String,
    @JsonProperty("universal_link") val universalLink: String
) {
    /**
     * Starts as deepLink, and because it sits outside the constructor, equals, hashCode and
     * toString ignore it, while copy resets it to the copied deepLink.
     */
    var activeLink: String = deepLink
}
