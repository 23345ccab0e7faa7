/*
 * Immutable holder for three schedule values, all strings with defaults.
 */
package com.bradavel.praia_sdk_android.ui.provider.analytics

class NextVisitSchedule(
    val pcScheduling: String = "false",
    val nextDttm: String = "No TimeSlots",
    val nextVisitDays: String = "-1"
)
