/*
 * Pairs an action name with its session, practice and visit payload.
 */
package org.elroro.services.virtualvisit.models

data class VirtualEventActionDto(
    val action: String,
    val data: VirtualActionPayloadDto
)
