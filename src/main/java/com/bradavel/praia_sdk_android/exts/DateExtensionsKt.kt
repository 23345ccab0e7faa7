/*
 * Reads calendar fields from a Date in a chosen time zone, formats it as text or as 12-hour clock
 * time, shifts it by minutes, and converts between Date and java.time types. Most helpers go
 * through toCalendar, which puts the instant into a Calendar set to that zone, so every field read
 * reflects that zone. The java.time conversions always use the system default zone and need API
 * 26.
 */
package com.bradavel.praia_sdk_android.exts

import android.os.Build
import androidx.annotation.RequiresApi
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZonedDateTime
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/*
 * Extensions on Dates to follow the single responsibility principle
 */

fun Date.toCalendar(timeZone: TimeZone = TimeZone.getDefault()) =
    Calendar.getInstance()
        .apply {
            this.timeZone = timeZone
            this.time = this@toCalendar
        }

fun Date.getCurrentYear(timeZone: TimeZone = TimeZone.getDefault()) =
    toCalendar(timeZone).get(Calendar.YEAR)

fun Date.getCurrentMonth(timeZone: TimeZone = TimeZone.getDefault()) =
    toCalendar(timeZone).get(Calendar.MONTH) + 1

fun Date.getCurrentDay(timeZone: TimeZone = TimeZone.getDefault()) =
    toCalendar(timeZone).get(Calendar.DAY_OF_MONTH)

fun Date.getCurrentHour(timeZone: TimeZone = TimeZone.getDefault()) =
    toCalendar(timeZone).get(Calendar.HOUR_OF_DAY)

fun Date.getCurrentMinutes(timeZone: TimeZone = TimeZone.getDefault()) =
    toCalendar(timeZone).get(Calendar.MINUTE)

fun Date.getCurrentSeconds(timeZone: TimeZone = TimeZone.getDefault()) =
    toCalendar(timeZone).get(Calendar.SECOND)

fun Date.getCurrentDayOfYear(timeZone: TimeZone = TimeZone.getDefault()) =
    toCalendar(timeZone).get(Calendar.DAY_OF_YEAR)

/**
 * Formats the Date with the given pattern in the given time zone.
 */
fun Date.convertToString(format: String, timeZone: TimeZone = TimeZone.getDefault()): String =
    SimpleDateFormat(format, Locale.getDefault())
        .apply { this.timeZone = timeZone }
        .format(this)

fun Date.getAmPm(
    timeZone: TimeZone? = null
): String {
    // toCalendar starts in the default zone, and the zone is replaced only when a non-null one is
    // passed.
    val c = this.toCalendar()
    timeZone?.let {
        c.timeZone = it
    }
    // Only the AM marker maps to "AM", so any other value gives "PM".
    return if (c.get(Calendar.AM_PM) == Calendar.AM) "AM" else "PM"
}

fun Date.getTimeOfDay(
    timeZone: TimeZone? = null
): String {
    val c = this.toCalendar()
    timeZone?.let {
        c.timeZone = it
    }
    // HOUR runs 0–11, so midnight and noon both read 0 and are shown as 12. For example, 13:05 in
    // the zone gives hour 1.
    val hour = c.get(Calendar.HOUR).let { if (it == 0) 12 else it }
    // A single-digit minute is padded, so 7 becomes "07" and 13:07 prints as "1:07 PM".
    val minute = c.get(Calendar.MINUTE).toString().padStart(2, '0')
    // The same nullable zone is passed on, so the AM/PM suffix is read in the same zone as the
    // hour.
    return "$hour:$minute ${getAmPm(timeZone)}"
}

@RequiresApi(Build.VERSION_CODES.O)
fun LocalDate.toDate(): Date {
    // Uses midnight at the start of that day in the system default zone, not UTC.
    return Date.from(atStartOfDay(ZoneId.systemDefault()).toInstant())
}

fun Date.addMinutes(minutes: Int): Date {
    val c = this.toCalendar().apply {
        // Calendar.add carries over into hours and days, and negative values subtract. For
        // example, 23:50 plus 15 gives 00:05 the next day.
        add(Calendar.MINUTE, minutes)
    }

    return c.time
}

@RequiresApi(Build.VERSION_CODES.O)
fun ZonedDateTime.toDate() = Date(toInstant().toEpochMilli())

@RequiresApi(Build.VERSION_CODES.O)
fun Date.toZonedDateTime(): ZonedDateTime =
    toInstant().atZone(ZoneId.systemDefault())

@RequiresApi(Build.VERSION_CODES.O)
fun Date.toLocalDate(): LocalDate =
    toInstant().atZone(ZoneId.systemDefault()).toLocalDate()
