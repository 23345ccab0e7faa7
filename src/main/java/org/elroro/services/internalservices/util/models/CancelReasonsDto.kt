/*
 * English and Spanish cancel reason lists; PantryService picks one by language.
 */
package org.elroro.services.internalservices.util.models

internal data class CancelReasonsDto(
    val en: List<CancelReasonItemDto>,
    val es: List<CancelReasonItemDto>
)
