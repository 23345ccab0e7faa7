/*
 * Maps exact modality strings to Phone or Video; null or unmatched input yields null.
 */
package org.elroro.services.virtualvisit.models

import androidx.annotation.Keep

@Keep
enum class VirtualVisitModality(val type: String) {
    Phone("phone"),
    Video("virtual");

    companion object {
        internal fun mapFrom(modality: String?): VirtualVisitModality? =
            entries.firstOrNull { it.type == modality }
    }
}
