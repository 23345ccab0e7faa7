/*
 * Holds an SSO user profile that Jackson builds from JSON: keys bind by name to mutable
 * properties, and dateOfBirth is read from a yyyy-MM-dd string. The two maps are filled after
 * construction, and id reads extraInfo only when providenceAccountId is null.
 */
package com.bradavel.praia_sdk_android.services.auth.sso.models

import com.fasterxml.jackson.annotation.JsonFormat
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.util.Date

/**
 * JSON keys with no matching property are skipped instead of failing deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class UserInfo(
    @JsonProperty("providenceAccountId")
    var providenceAccountId: String?,
    @JsonProperty("jwtSub")
    var jwtSub: String?,
    @JsonProperty("email")
    var email: String?,
    @JsonProperty("firstName")
    var firstName: String?,
    @JsonProperty("lastName")
    var lastName: String?,
    @JsonProperty("gender")
    var gender: String?,
    @JsonProperty("dateOfBirth")
    @JsonFormat(pattern = "yyyy-MM-dd", shape = JsonFormat.Shape.STRING)
    var dateOfBirth: Date?,
    @JsonProperty("streetAddress")
    var streetAddress: String?,
    @JsonProperty("city")
    var city: String?,
    @JsonProperty("state")
    var state: String?,
    @JsonProperty("zipCode")
    var zipCode: String?,
    @JsonProperty("demographicsSystem")
    var demographicsSystem: String?,
    @JsonProperty("isAccountAuthorized")
    var isAccountAuthorized: Boolean,
    @JsonProperty("ehrSystemIds")
    var ehrSystemIds: String?,
    @JsonProperty("ehrSystemArray")
    var ehrSystemArray: String,
    @JsonProperty("username")
    var userName: String?,
) {
    /**
     * Body properties are not part of the data class's equals, hashCode, copy or toString, and
     * both maps start empty.
     */
    val appMetadata: MutableMap<String, Any> = mutableMapOf()
    val extraInfo: MutableMap<String, Any> = mutableMapOf()

    // Falls back to the "sub" claim when no account id is set
    val id: String?
        get() {
            return if (providenceAccountId != null)
                providenceAccountId
            else if (extraInfo.containsKey("sub"))
                // The cast throws ClassCastException if "sub" holds a non-String value.
                extraInfo["sub"] as String
            else
                null
        }
}
