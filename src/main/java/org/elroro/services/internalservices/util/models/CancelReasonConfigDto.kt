/*
 * Wraps the per-language cancel reason lists under a reasons field.
 */
package org.elroro.services.internalservices.util.models

internal data class CancelReasonConfigDto(val reasons: CancelReasonsDto)
