package com.bradavel.praia_sdk_android.util.flutter

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.util.Date

/**
 * An appointment the dashboard's Flutter module asks to put in the calendar (ScheduleCalendarEvent).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class AppointmentCalendarDetails(
    @JsonProperty("startDate") val startDate: Date? = null,
    @JsonProperty("endDate") val endDate: Date? = null,
    @JsonProperty("title") val title: String = "",
    @JsonProperty("address") val address: String? = null,
    @JsonProperty("appointmentTypes") val appointmentTypes: String? = null
)
