/*
 * Wraps a list of schedule days and, when the list begins tomorrow, inserts an empty entry for
 * today at its front so that index zero stands for today. Days are matched by yyyy-MM-dd strings
 * from one shared formatter, so the time of day is ignored.
 */
package com.bradavel.praia_sdk_android.ui.retail.timeslots

import com.bradavel.praia_sdk_android.exts.toDate
import com.bradavel.praia_sdk_android.exts.toZonedDateTime
import org.elroro.services.retail.models.RetailAppointmentTimeSlot
import org.elroro.services.retail.models.TimeSlot
import org.elroro.services.retail.models.ScheduleDay
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale

class TimeSlotSchedule(val scheduleDays: MutableList<ScheduleDay>?) {
    /**
     * Filled in init before today's entry is inserted, so it holds only the days that were passed
     * in.
     */
    val days: MutableList<ScheduleDay> = ArrayList()

    /**
     * Gives false for a null or empty list; otherwise both dates use the same pattern, so a first
     * day at any hour of tomorrow matches.
     */
    fun isFirstDayTomorrow(days: List<ScheduleDay>?): Boolean {
        if(!days.isNullOrEmpty()) {
            val firstDayDateStr = DATE_FORMAT_SCHEDULED_DAY.format(days[0].component1().toDate())
            val tomorrowDateStr = DATE_FORMAT_SCHEDULED_DAY.format(tomorrow)

            return firstDayDateStr == tomorrowDateStr
        }
        return false
    }

    init {
        // if there are no timeslots for today, then mark today as sold out
        scheduleDays?.let {
            days.addAll(scheduleDays)
        }

        if (scheduleDays != null && scheduleDays.size > 0 && isFirstDayTomorrow(scheduleDays)) {
            val today = ScheduleDay(Date().toZonedDateTime())
            today.timeSlots = ArrayList()
            // Inserts into the caller's own list, so every index the caller holds shifts up by
            // one.
            scheduleDays.add(0, today)
        }
    }

    fun getTimeSlotsAt(index: Int): List<TimeSlot>? {
        // A null list, or an index at or past the end, gives null instead of throwing.
        return if (scheduleDays != null && scheduleDays.size > index) {
            scheduleDays[index].timeSlots
        } else null
    }

    private val tomorrow: Date
        get() {
            // Recomputed on each read from the current time in the default time zone.
            val c = Calendar.getInstance()
            c.add(Calendar.DAY_OF_YEAR, 1)
            return c.time
        }

    companion object {
        private val DATE_FORMAT_SCHEDULED_DAY = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    }
}
