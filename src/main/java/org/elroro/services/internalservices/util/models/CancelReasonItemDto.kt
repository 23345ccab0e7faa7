/*
 * One cancel reason; PantryService maps its label and value into CancelReason.
 */
package org.elroro.services.internalservices.util.models

internal data class CancelReasonItemDto(
    val label: String,
    val value: String
)
