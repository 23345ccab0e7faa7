/*
 * Carries the next in-person and video visit dates plus two scheduling flags as the provider
 * appointment-slots event payload; its toString leaves out the flags.
 */
package com.bradavel.praia_sdk_android.ui.provider

data class PCPAppointmentsArguments(
    var nextInPersonVisitDate: String,
    var nextVideoVisitDate: String,
    var inPersonScheduling: Boolean = false,
    var virtualScheduling: Boolean = false
) {
    override fun toString(): String {
        return "PCPAppointmentsArguments(" +
                "nextInPersonVisitDate = '$nextInPersonVisitDate', " +
                "nextVideoVisitDate = '$nextVideoVisitDate')"
    }
}
