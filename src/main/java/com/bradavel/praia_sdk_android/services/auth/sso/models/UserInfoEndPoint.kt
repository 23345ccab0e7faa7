/*
 * Holds the fields of an OpenID Connect discovery document, as mapped by Jackson, giving the
 * provider's endpoint URLs and the lists of features it says it supports.
 */
package com.bradavel.praia_sdk_android.services.auth.sso.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown JSON properties are skipped rather than rejected, so extra provider fields don't stop
 * mapping. userinfoEndpoint is the only property typed as non-null, and each list property
 * declares an empty list as its Kotlin default.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class UserInfoEndPoint(
    @JsonProperty("issuer") val issuer: String?,
    @JsonProperty("authorization_endpoint") val authorizationEndpoint: String?,
    @JsonProperty("token_endpoint") val tokenEndpoint: String?,
    @JsonProperty("end_session_endpoint") val endSessionEndpoint: String?,
    @JsonProperty("jwks_uri") val jwksUri: String?,
    @JsonProperty("userinfo_endpoint") val userinfoEndpoint: String,
    @JsonProperty("response_modes_supported") val responseModesSupported: List<String> = emptyList(),
    @JsonProperty("response_types_supported") val responseTypesSupported: List<String> = emptyList(),
    @JsonProperty("scopes_supported") val scopesSupported: List<String> = emptyList(),
    @JsonProperty("subject_types_supported") val subjectTypesSupported: List<String> = emptyList(),
    @JsonProperty("id_token_signing_alg_values_supported") val idTokenSigningAlgValuesSupported: List<String> = emptyList(),
    @JsonProperty("token_endpoint_auth_methods_supported") val tokenEndpointAuthMethodsSupported: List<String> = emptyList(),
    @JsonProperty("claims_supported") val claimsSupported: List<String> = emptyList(),
)
