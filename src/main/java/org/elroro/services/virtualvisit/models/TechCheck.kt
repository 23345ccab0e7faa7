/*
 * Holds JSON-mapped pass/fail results for overall status, camera, microphone and network, plus
 * media permission, which defaults to PASS when the constructor omits it.
 */
package org.elroro.services.virtualvisit.models

import com.fasterxml.jackson.annotation.JsonProperty

data class TechCheck(
    @JsonProperty("status")
    val status: PassFailStatus,
    @JsonProperty("camStatus")
    val camStatus: PassFailStatus,
    @JsonProperty("micStatus")
    val micStatus: PassFailStatus,
    @JsonProperty("networkStatus")
    val networkStatus: PassFailStatus,
    @JsonProperty("mediaPermissionStatus")
    val mediaPermissionStatus: PassFailStatus = PassFailStatus.PASS
)
