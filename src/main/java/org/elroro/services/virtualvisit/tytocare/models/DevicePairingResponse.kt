/*
 * Jackson model that wraps the TytoCare pairing details under a "tytoCare" key.
 */
package org.elroro.services.virtualvisit.tytocare.models

import com.fasterxml.jackson.annotation.JsonProperty

internal data class DevicePairingResponse(
    @JsonProperty("tytoCare")
    val tytoCare: TytoCareDevicePairingResponse
)
