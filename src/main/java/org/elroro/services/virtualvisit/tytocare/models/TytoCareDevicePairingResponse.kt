/*
 * Jackson model holding TytoCare pairingDetails as an untyped, string-keyed map.
 */
package org.elroro.services.virtualvisit.tytocare.models

import com.fasterxml.jackson.annotation.JsonProperty

internal data class TytoCareDevicePairingResponse(
    @JsonProperty("pairingDetails")
    val pairingDetails: Map<String, Any>
)
