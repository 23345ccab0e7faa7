/*
 * Maps the access_token and expires_in fields of a token response, keeping expires_in as a String
 * and ignoring any other keys.
 */
package com.bradavel.praia_sdk_android.services.auth.sso.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class PersonStoreAccessToken(
    @JsonProperty("access_token") val accessToken: String,
    @JsonProperty("expires_in") val expiresIn: String
)
