/*
 * Serves as a Single.zip combiner that writes the waiting-room and video-call tokens into the two
 * sessions of a visit summary.
 */
package org.elroro.services.internalservices.schedule

import io.reactivex.rxjava3.functions.Function3

import org.elroro.services.internalservices.schedule.models.PatientToken
import org.elroro.services.internalservices.schedule.models.VisitSummary

internal object PatientTokenMerger : Function3<VisitSummary, PatientToken, PatientToken, VisitSummary> {
    override fun apply(
        visitSummaryResponse: VisitSummary,
        waitingRoomToken: PatientToken,
        videoCallToken: PatientToken
    ): VisitSummary {
        // The summary is changed in place and the same object is returned, not a copy.
        visitSummaryResponse.tokBoxVisit.waitingRoomSession.patientToken = waitingRoomToken.token
        visitSummaryResponse.tokBoxVisit.videoConferenceSession.patientToken = videoCallToken.token
        return visitSummaryResponse
    }
}
