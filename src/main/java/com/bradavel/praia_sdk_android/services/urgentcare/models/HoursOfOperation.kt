/*
 * Holds one free-text opening-hours string per weekday from JSON, any of which may be absent, and
 * picks the string for the current day.
 */
package com.bradavel.praia_sdk_android.services.urgentcare.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.util.Calendar

@JsonIgnoreProperties(ignoreUnknown = true)
data class HoursOfOperation (
    @JsonProperty("Monday") val monday: String? = null,
    @JsonProperty("Tuesday") val tuesday: String? = null,
    @JsonProperty("Wednesday") val wednesday: String? = null,
    @JsonProperty("Thursday") val thursday: String? = null,
    @JsonProperty("Friday") val friday: String? = null,
    @JsonProperty("Saturday") val saturday: String? = null,
    @JsonProperty("Sunday") val sunday: String? = null

) {
    /**
     * Assumes a Sunday-Saturday where the current day corresponds to an int:
     * i.e. First day of week (Sunday) = 1, second day (Monday) = 2, etc.
     */
    fun getTodayTime() : String? {
        // Calendar.getInstance reads the current time in the device's default time zone, so the
        // day chosen follows the device clock, not the clinic's location, which matters near
        // midnight.
        return when (Calendar.getInstance().get(Calendar.DAY_OF_WEEK)) {
            1 -> sunday
            2 -> monday
            3 -> tuesday
            4 -> wednesday
            5 -> thursday
            6 -> friday
            // A day missing from the JSON yields null here, just like the else branch, so callers
            // must handle null either way.
            7 -> saturday
            else -> null
        }
    }
}
