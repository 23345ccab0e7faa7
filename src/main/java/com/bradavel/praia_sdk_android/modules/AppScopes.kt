/*
 * Lists the flow and fragment scopes, each paired with the scopeName string that is used in place
 * of the constant's own name.
 */
package com.bradavel.praia_sdk_android.modules

enum class AppScopes(val scopeName: String) {
    SchedulingFlow("SCHEDULING_FLOW"),
    RetailAppointmentFlow("RETAIL_APPOINTMENT_FLOW"),
    VirtualAppointmentFlow("VIRTUAL_APPOINTMENT_FLOW"),
    RetailFragment("RETAIL_FRAGMENT"),
    WebViewFragment("WEBVIEW_FRAGMENT"),
    OutageFragment("OUTAGE_FRAGMENT"),
    /**
     * The scopeName need not echo the constant name; this one maps to FEEDBACK_FRAGMENT.
     */
    VirtualVisitFeedbackFragment("FEEDBACK_FRAGMENT"),
    VirtualOutOfStateFragment("OUT_OF_STATE_FRAGMENT"),
    VirtualOutOfHoursFragment("OUT_OF_HOURS_FRAGMENT")
}
