/*
 * Jackson model of the status page: a list of incidents, empty when the key is absent, with
 * unknown keys ignored.
 */
package org.elroro.services.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The service status page (GET v1/statuspage): the incidents now open.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class ElroRoStatus(
    @JsonProperty("incidents") val incidents: List<Incident> = emptyList()
) {
    /**
     * Every field has a default, so an empty incident object still reads, with name and impact
     * null and status Unknown.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    data class Incident(
        @JsonProperty("name") val name: String? = null,
        @JsonProperty("status") val status: IncidentStatus = IncidentStatus.Unknown,
        @JsonProperty("impact") val impact: IncidentImpact? = null
    )
}
