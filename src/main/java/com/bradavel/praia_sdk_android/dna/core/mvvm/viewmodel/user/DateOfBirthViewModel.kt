/*
 * Checks a typed birth date in MM-dd-yyyy form in three steps, in this order: it must not be
 * blank, it must be a real date, and it must be at least 18 months old. selectedDate holds the
 * last parsed or picked date, and calendar, date and formattedDate all read from it, falling back
 * to a fixed 1980 default when it is null. setDate and syncDate write both selectedDate and the
 * text value, while isOver18 and syncDate parse the text back into selectedDate.
 */
package com.bradavel.praia_sdk_android.dna.core.mvvm.viewmodel.user

import com.bradavel.praia_sdk_android.dna.core.mvvm.viewmodel.inputtypes.RequiredTextViewModel
import com.bradavel.praia_sdk_android.dna.core.util.DateTextWatcher
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class DateOfBirthViewModel(emptyErrorMessage: String, private val incorrectErrorMessage: String, private val under18MonthErrorMessage: String) : RequiredTextViewModel(emptyErrorMessage) {

    private var selectedDate : Date? = null
    private val dateFormat = SimpleDateFormat("MM-dd-yyyy", Locale.getDefault())

    init {
        // 10 is the length of MM-dd-yyyy.
        maxLength = 10
        textWatcher = DateTextWatcher("MM-dd-yyyy")
        // Non-lenient parsing rejects impossible dates, such as day 31 in a 30-day month, instead
        // of rolling them forward.
        dateFormat.isLenient = false
    }

    val calendar: Calendar
        get() {
            // Each read builds a fresh Calendar, so callers can change it without touching
            // selectedDate, and the fallback keeps the current time of day.
            val cal = Calendar.getInstance()
            selectedDate?.let {
                cal.time = it
            } ?: run {
                // Calendar months start at 0, so 0 is January.
                cal.set(Calendar.MONTH, 0)
                cal.set(Calendar.DAY_OF_MONTH, 1)
                cal.set(Calendar.YEAR, 1980)
            }
            return cal
        }

    val date: Date
        get() = calendar.time

    val formattedDate: String
        get() {
            // Writes the same date in year-month-day order with Locale.US, so the digits do not
            // depend on the device locale.
            val inputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
            return inputFormat.format(date)
        }

    val isOver18: Boolean
        get() {
            // Reading this property stores the parsed text in selectedDate, and parse throws if
            // the text is not a valid date, which is why checkValue tests isValidFormat first.
            selectedDate =
                dateFormat.parse(value as String)
            val c = Calendar.getInstance()
            c.time = Date()
            // The cutoff is now minus 18 months, and a date on or before it passes.
            c.add(Calendar.MONTH, -18)

            val cal = calendar
            return cal.before(c) || cal == c
        }

    val isValidFormat:  Boolean
        get() {
            // The length check rules out partial input before parsing is tried.
            if(value == null || (value as String?)!!.length != 10) {
                return false
            }
            try {
                dateFormat.parse(this.value as String)
            } catch (e: ParseException) {
                return false
            }

            return true
        }

    fun syncDate() {
        // When isValid() reports false, the text is replaced by the 1980 default so later reads
        // parse cleanly.
        if(!isValid()) {
            val cal = Calendar.getInstance()
            cal.set(Calendar.MONTH, 0)
            cal.set(Calendar.DAY_OF_MONTH, 1)
            cal.set(Calendar.YEAR, 1980)
            selectedDate =  cal.time
            value = dateFormat.format(selectedDate)
        }else {
            selectedDate =
                dateFormat.parse(value as String)
        }

    }

    override fun checkValue(): Boolean {
        if(!super.checkValue()) {
            return false
        }
        // This check must come before isOver18, which parses without catching ParseException.
        if(!isValidFormat) {
            errorMessage = incorrectErrorMessage
            return false
        }
        if(!isOver18) {
            errorMessage = under18MonthErrorMessage
            return false
        }
        return true
    }

    fun setDate(year: Int, month: Int, dayOfMonth: Int) {
        val cal = Calendar.getInstance()
        // month is zero-based as in Calendar, and the time of day stays the current one.
        cal.set(Calendar.MONTH, month)
        cal.set(Calendar.DAY_OF_MONTH, dayOfMonth)
        cal.set(Calendar.YEAR, year)
        selectedDate = cal.time
        value = dateFormat.format(selectedDate)
    }

    companion object {
    }
}
