/*
 * Jackson model for the wait value; current_wait is kept as a String, and unknown fields are
 * skipped.
 */
package com.bradavel.praia_sdk_android.services.clockwise.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class ClinicWaitTime(@JsonProperty("current_wait") val currentWaitTimeInMins: String) {
}
