/*
 * Capitalizes the first character, or each word after lowercasing.
 */
package org.prilenex.coreui.extensions

fun String.capitalizeFirst(): String = this.replaceFirstChar { if (it.isLowerCase()) it.titlecase() else it.toString() }
/**
 * Words are rejoined with one space whatever the delimiter, so "ANNA-MARIA" with "-" gives "Anna
 * Maria".
 */
fun String.toTitleCase(delimiter: String = " ") = lowercase().split(delimiter).joinToString(" ") {
    it.capitalizeFirstChar()
}
fun String.capitalizeFirstChar(): CharSequence {
    return this.replaceFirstChar { if (it.isLowerCase()) it.titlecase() else it.toString() }
}
