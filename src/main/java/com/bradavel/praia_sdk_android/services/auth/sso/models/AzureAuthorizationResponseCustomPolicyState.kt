/*
 * Holds the endPolicy value that Jackson reads from a JSON field of the same name; it may be null.
 */
package com.bradavel.praia_sdk_android.services.auth.sso.models

import com.fasterxml.jackson.annotation.JsonProperty

data class AzureAuthorizationResponseCustomPolicyState(@JsonProperty("endPolicy") val endPolicy: String?)
