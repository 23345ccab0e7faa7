/*
 * Builds seven consecutive dates from a start date, with a display label for each, and keeps
 * whichever date the user picks.
 */
package com.bradavel.praia_sdk_android.ui.retail.weekdayselector

import com.bradavel.praia_sdk_android.dna.core.mvvm.viewmodel.BaseViewModel
import java.time.LocalDate
import java.time.Period
import java.time.format.DateTimeFormatter

class WeekdaySelectorViewModel(
    private val todayLabel: String,
    private val tomorrowLabel: String,
    private val startDate: LocalDate = LocalDate.now(),
    private val weekDayFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("EEEE")
) : BaseViewModel() {
    var selectedDate: LocalDate? = null

    /**
     * Includes startDate itself, so a start of Monday gives Monday through Sunday.
     */
    val weekDays = (0..6).map { startDate + Period.ofDays(it) }
    /**
     * Each date is compared with the current day, not with startDate. With startDate set to
     * tomorrow, the first label is tomorrowLabel and the rest are formatted weekday names.
     */
    val weekDayLabels = weekDays.map { date ->
        val today = LocalDate.now()
        when {
            date.isEqual(today) -> todayLabel
            date.isEqual(today.plusDays(1)) -> tomorrowLabel
            else -> date.format(weekDayFormatter)
        }
    }

    override fun checkValue() = true
}
