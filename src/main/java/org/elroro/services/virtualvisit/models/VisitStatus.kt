/*
 * Treats a status as active when it matches, ignoring case, any of five DefaultVisitStatus values;
 * anything else is inactive.
 */
package org.elroro.services.virtualvisit.models

fun isVisitStatusActive(status: String): Boolean {
    return listOf(
        DefaultVisitStatus.Requested.status,
        DefaultVisitStatus.WaitingRoom.status,
        DefaultVisitStatus.InVisit.status,
        DefaultVisitStatus.WaitOffline.status,
        DefaultVisitStatus.CaregiverAssigned.status
    )
        .any { it.equals(status, ignoreCase = true) }
}
