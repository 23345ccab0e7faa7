/*
 * Lists the message ids received from the signaling service, each paired with its wire string in
 * type. Enum names and type strings often differ, such as PatientJoinedElsewhere and
 * "joinedElsewhere", so matching must use type.
 */
package org.elroro.services.virtualvisit.video.models.signaling

/**
 * The list of ids for vv messages that are received from the signaling service.
 */
internal enum class MessageId(val type: String) {
    EndCallAndTransfer("endCallAndTransfer"),
    Error("error"),
    InstantMessage("instantMessage"),
    ModalityConversion("modalityConversion"),
    ParticipantLeft("participantLeft"),
    PatientJoinedElsewhere("joinedElsewhere"),
    PatientMoveToWaitOfflineError("patientEnterWaitOfflineError"),
    PatientMoveToWaitOfflineSuccess("patientEnterWaitOfflineSuccess"),
    StaffDeclined("staffdeclined"),
    StatusChange("statusChange"),
    StatusInVisit("invisit"),
    TypingStateMessage("typingStateMessage"),
    VisitStatusProviderAssigned("caregiverassigned"),
    StatusDone("done")
}
