package com.bradavel.praia_sdk_android.dna.core.util

import android.text.Editable
import android.text.TextWatcher

/**
 * Formats typed digits as a date of the given pattern (e.g. "MM-dd-yyyy"): the pattern's
 * separators are put in as the digits are typed, and input stops at the pattern's length.
 */
class DateTextWatcher(private val pattern: String) : TextWatcher {
    private var editing = false

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        if (editing || s == null) return
        val digits = s.filter { it.isDigit() }
        val formatted = StringBuilder()
        var next = 0
        for (c in pattern) {
            if (next >= digits.length) break
            if (c.isLetter()) formatted.append(digits[next++]) else formatted.append(c)
        }
        if (formatted.toString() != s.toString()) {
            editing = true
            s.replace(0, s.length, formatted)
            editing = false
        }
    }
}
