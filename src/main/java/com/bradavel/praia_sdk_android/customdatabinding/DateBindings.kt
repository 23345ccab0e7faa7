/*
 * Binding adapters that label a day relative to the current date, one taking a ZonedDateTime and
 * one taking a Date. The same calendar day shows the "today" string and the next day shows
 * "tomorrow". Any other day, past or further ahead, shows the default locale's short weekday name,
 * and a null value clears the text.
 */
package com.bradavel.praia_sdk_android.customdatabinding

import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.bradavel.praia_sdk_android.R
import com.bradavel.praia_sdk_android.exts.toDate
import com.bradavel.praia_sdk_android.exts.toZonedDateTime
import java.text.SimpleDateFormat
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit
import java.util.Date
import java.util.Locale

object DateBindings {

    @JvmStatic
    @BindingAdapter("dayFromZonedDateTime")
    fun setDayFromZonedDateTime(textView: TextView, time: ZonedDateTime?) {
        time?.let { timeValue ->
            val uiDayValue = timeValue.toLocalDate()
            // uiDayValue is the date in the value's own zone, while this date uses the device's
            // default zone, so near midnight the difference can shift by one when the zones
            // differ.
            val currentDayValue = ZonedDateTime.now().toLocalDate()

            // Compares calendar dates, so the year is taken into account.
            val dayDifference = ChronoUnit.DAYS.between(currentDayValue, uiDayValue).toInt()

            // Example: a value two days ahead gives 2 and a value one day back gives -1; both fall
            // to the "E" weekday pattern.
            textView.text = when (dayDifference) {
                0 -> textView.context.getString(R.string.today)
                1 -> textView.context.getString(R.string.tomorrow)
                else -> SimpleDateFormat("E", Locale.getDefault()).format(timeValue.toDate())
            }
        } ?: run {
            textView.text = ""
        }
    }

    @JvmStatic
    @BindingAdapter("dayFromDate")
    fun setDay(textView: TextView, date: Date? = null) {
        date?.let { timeValue ->
            val uiDayValue = timeValue.toZonedDateTime().toLocalDate()
            val currentDayValue = ZonedDateTime.now().toLocalDate()

            // Same rule as the ZonedDateTime adapter, applied after converting the Date through
            // toZonedDateTime.
            val dayDifference = ChronoUnit.DAYS.between(currentDayValue, uiDayValue).toInt()

            textView.text = when (dayDifference) {
                0 -> textView.context.getString(R.string.today)
                1 -> textView.context.getString(R.string.tomorrow)
                else -> SimpleDateFormat("E", Locale.getDefault()).format(timeValue)
            }
        } ?: run {
            textView.text = ""
        }
    }
}
