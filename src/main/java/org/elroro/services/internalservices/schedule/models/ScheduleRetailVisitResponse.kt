/*
 * Holds the visit identifier that Jackson reads from the scheduling response under visitId.
 */
package org.elroro.services.internalservices.schedule.models

import com.fasterxml.jackson.annotation.JsonProperty

internal data class ScheduleRetailVisitResponse(
    @JsonProperty("visitId")
    val visitId: String
)
