/*
 * Bundles the session, practice and visit identifiers sent as action data.
 */
package org.elroro.services.virtualvisit.models

data class VirtualActionPayloadDto(
    val sessionId: String,
    val practiceId: String,
    val visitId: String
)
