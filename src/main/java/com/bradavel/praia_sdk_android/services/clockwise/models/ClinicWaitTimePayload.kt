/*
 * Jackson wrapper whose hospital_waits object holds the ClinicWaitTime; other response fields are
 * ignored.
 */
package com.bradavel.praia_sdk_android.services.clockwise.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class ClinicWaitTimePayload(@JsonProperty("hospital_waits") val clinicWaitTime: ClinicWaitTime) {

}
