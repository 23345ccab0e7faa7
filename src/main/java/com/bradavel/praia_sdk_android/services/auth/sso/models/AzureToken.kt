/*
 * Holds a token response that Jackson deserializes, mapping the JSON keys named in each
 * JsonProperty, mostly snake_case plus CorrelationId, to camelCase Kotlin properties.
 */
package com.bradavel.praia_sdk_android.services.auth.sso.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown JSON keys are skipped instead of causing a deserialization error, so extra response
 * fields do not break parsing. accessToken and idToken are the only non-nullable properties.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class AzureToken(@JsonProperty("CorrelationId") val correlationId: String?,
                      @JsonProperty("access_token") val accessToken: String,
                      @JsonProperty("id_token") val idToken: String,
                      @JsonProperty("token_type") val tokenType: String?,
                      @JsonProperty("not_before") val notBefore: Int?,
                      @JsonProperty("expires_in") val expiresIn: Int?,
                      @JsonProperty("expires_on") val expiresOn: Int?,
                      @JsonProperty("resource") val resource: String?,
                      @JsonProperty("id_token_expires_in") val idTokenExpiresIn: Int?,
                      @JsonProperty("profile_info") val profileInfo: String?,
                      @JsonProperty("scope") val scope: String?,
                      @JsonProperty("refresh_token") val refreshToken: String?,
                      @JsonProperty("refresh_token_expires_in") val refreshTokenExpiresIn: Int?
)
