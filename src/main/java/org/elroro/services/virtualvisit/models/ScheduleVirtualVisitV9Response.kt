/*
 * Response body that holds only the visit id, read from the JSON key visitId.
 */
package org.elroro.services.virtualvisit.models

import com.fasterxml.jackson.annotation.JsonProperty

data class ScheduleVirtualVisitV9Response(
    @JsonProperty("visitId")
    val visitId: String
)
