/*
 * Kinds of appointment card, each with a fixed string tag in type.
 */
package com.bradavel.praia_sdk_android.ui.appointmentType.adapters.cards.viewModels

enum class AppointmentCardType(val type: String) {
    VACCINE_APPOINTMENT("Vaccine"),
    CARE_APPOINTMENT("Illness"),
    FACILITY_APPOINTMENT("Facility"),
    FACILITY_APPOINTMENT_LIST("Facility_list"),
    OTHER_APPOINTMENT("other")
}
