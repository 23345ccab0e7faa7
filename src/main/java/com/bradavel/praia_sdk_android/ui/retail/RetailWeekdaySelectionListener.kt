/*
 * Weekday selector listener that forwards a selected date and its string form to the fragment's
 * showScheduleForDate.
 */
package com.bradavel.praia_sdk_android.ui.retail

import java.time.LocalDate

internal class RetailWeekdaySelectionListener(
    private val fragment: RetailFragment
) : com.bradavel.praia_sdk_android.ui.retail.weekdayselector.WeekdaySelectionListener {
    override fun onWeekdaySelected(date: LocalDate?, dateString: String?) {
        // Selections missing either value are dropped silently.
        if (date == null || dateString == null)
            return
        fragment.showScheduleForDate(date, dateString)
    }
}
