/*
 * Visit statuses, each paired with its lowercase string.
 */
package org.elroro.services.virtualvisit.models

enum class DefaultVisitStatus(val status: String) {
    Requested("requested"),
    WaitingRoom("waitingroom"),
    WaitOffline("waitoffline"),
    InVisit("invisit"),
    StaffDeclined("staffdeclined"),
    Cancelled("cancelled"),
    CaregiverAssigned("caregiverassigned"),
    Done("done"),
    Undefined("undefined");

    companion object {
        /**
         * Returns the entry whose string matches exactly, case-sensitively, or null when none
         * matches. Unmatched strings do not map to Undefined.
         */
        internal fun mapFrom(status: String) = entries.firstOrNull { it.status == status }
    }
}
