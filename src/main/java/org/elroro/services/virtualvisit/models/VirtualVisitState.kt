/*
 * Jackson serializes each state as its string, InVisit as visit.
 */
package org.elroro.services.virtualvisit.models

import com.fasterxml.jackson.annotation.JsonValue

enum class VirtualVisitState(@get:JsonValue val state: String) {
    WaitingRoom("waitingRoom"),
    InVisit("visit")
}
