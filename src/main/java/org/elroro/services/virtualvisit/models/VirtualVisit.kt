/*
 * Holds a virtual visit's id, modality, status and brand, built from a schedule VisitSummary by
 * mapFrom.
 */
package org.elroro.services.virtualvisit.models

import org.elroro.services.internalservices.schedule.models.VisitSummary

/**
 * Represents a virtual visit object
 */
data class VirtualVisit(
    val visitId: String,
    val modality: VirtualVisitModality,
    val status: DefaultVisitStatus,
    val brand: String?
){
    companion object {
        /**
         * Id and brand are copied as is; a null result from DefaultVisitStatus.mapFrom falls back
         * to Undefined, and a null from VirtualVisitModality.mapFrom falls back to Video.
         */
        fun mapFrom(visitSummary: VisitSummary): VirtualVisit =
            VirtualVisit(
                visitId = visitSummary.visitId,
                status = DefaultVisitStatus.mapFrom(visitSummary.status) ?: DefaultVisitStatus.Undefined,
                brand = visitSummary.brand,
                modality = VirtualVisitModality.mapFrom(visitSummary.modality) ?: VirtualVisitModality.Video
            )
    }
}
