/*
 * Holds one token string, which Jackson maps to the JSON key token.
 */
package org.elroro.services.internalservices.schedule.models

import com.fasterxml.jackson.annotation.JsonProperty

internal data class PatientToken(
    @JsonProperty("token")
    val token: String
)
