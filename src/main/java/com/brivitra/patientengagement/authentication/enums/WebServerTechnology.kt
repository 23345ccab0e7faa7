/*
 * Maps web server technology codes to constants: Gson matches the string names "0" to "2", and
 * getEnum matches ints.
 */
package com.brivitra.patientengagement.authentication.enums

import com.google.gson.annotations.SerializedName

enum class WebServerTechnology(val value: Int) {
    @SerializedName("0")
    Unknown(0),

    @SerializedName("1")
    VisualBasicAndDotNet(1),

    @SerializedName("2")
    DotNetOnly(2);

    companion object {
        @JvmStatic
        fun getEnum(value: Int): WebServerTechnology {
            // Any unmatched code, such as 7, falls back to Unknown instead of throwing.
            return entries.firstOrNull { it.value == value } ?: Unknown
        }
    }
}
