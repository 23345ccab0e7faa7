/*
 * Moshi adapter that maps JSON strings to BigDecimal, with null or blank mapping to null.
 */
package org.prilenex.priceestimate.data.model

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.math.BigDecimal

class BigDecimalJsonAdapter {
    @FromJson
    fun fromJson(value: String?): BigDecimal? {
        return if (value.isNullOrBlank()) {
            null
        } else {
            // Non-numeric text throws NumberFormatException.
            BigDecimal(value)
        }
    }

    @ToJson
    fun toJson(value: BigDecimal?): String? {
        // Avoids exponent notation, so 1E+3 is written as "1000".
        return value?.toPlainString()
    }
}
