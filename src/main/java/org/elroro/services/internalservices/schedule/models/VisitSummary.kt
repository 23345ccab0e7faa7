/*
 * Carries one visit's summary, with each constructor property bound by Jackson to the JSON key of
 * the same name. The nullable properties may hold null, and the two computed flags classify the
 * visit from its modality string.
 */
package org.elroro.services.internalservices.schedule.models

import com.fasterxml.jackson.annotation.JsonProperty
import org.elroro.services.virtualvisit.models.VirtualVisitModality

data class VisitSummary(
    @JsonProperty("visitId") val visitId: String,
    @JsonProperty("userId") val userId: String,
    @JsonProperty("status") val status: String,
    @JsonProperty("type") val type: String,
    @JsonProperty("tokBoxVisit") val tokBoxVisit: TokboxVisit,
    @JsonProperty("integrations") val integrations: VirtualIntegrations,
    @JsonProperty("assignmentQualifiers") val assignmentQualifiers: List<String>?,
    @JsonProperty("isHighPriority") val isHighPriority: Boolean,
    @JsonProperty("stateLicensure") val stateLicensure: String,
    @JsonProperty("practiceId") val practiceId: String,
    @JsonProperty("homeMarket") val homeMarket: String,
    @JsonProperty("assessmentToolUsed") val assessmentToolUsed: String?,
    @JsonProperty("modality") val modality: String?,
    @JsonProperty("brand") val brand: String?
) {
    /**
     * True only when modality equals the Phone entry's type string. A null modality gives false,
     * as does any other value.
     */
    val isPhone: Boolean
        get() = modality != null && modality == VirtualVisitModality.Phone.type

    /**
     * Uses the same comparison, against the Video entry's type.
     */
    val isVirtual: Boolean
        get() = modality != null && modality == VirtualVisitModality.Video.type

}
