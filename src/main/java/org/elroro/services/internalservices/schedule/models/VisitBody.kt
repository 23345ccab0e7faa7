/*
 * Internal JSON body that carries one visit ID under the field visitId.
 */
package org.elroro.services.internalservices.schedule.models

import com.fasterxml.jackson.annotation.JsonProperty

internal data class VisitBody(
        @JsonProperty(value = "visitId") val visitID: String
)
