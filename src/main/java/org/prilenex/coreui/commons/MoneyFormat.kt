/*
 * Gives null-or-zero checks on BigDecimal, and US-dollar currency formatting with or without the
 * symbol.
 */
package org.prilenex.coreui.commons

import java.math.BigDecimal
import java.text.NumberFormat
import java.util.Locale

fun BigDecimal?.isPresentAndNonZero(): Boolean {
    // signum treats 0.00 as zero, whereas equals(BigDecimal.ZERO) would not, because equals also
    // compares scale.
    return this != null && this.signum() != 0
}

fun BigDecimal?.isNullOrZero(): Boolean {
    return this == null || this.signum() == 0
}

fun BigDecimal.formatCurrency(): String {
    return NumberFormat.getCurrencyInstance(Locale.US).format(this)
}

fun BigDecimal.formatCurrencyWithoutSymbol(): String {
    val format = NumberFormat.getCurrencyInstance(Locale.US).format(this)
    // Example: 1234.5 formats as "$1,234.50" and becomes "1,234.50".
    return format.replace("$", "")
}
