/*
 * Describes one stack frame inside CrashInfo for Gson. Every field, lineNumber included, is a
 * nullable string that defaults to null.
 */
package providence.nassau.mobile.swedishhealth.mvvm.util

import com.google.gson.annotations.SerializedName

data class StackTraceInfo(
    @SerializedName("className") val className: String? = null,
    @SerializedName("methodName") val methodName: String? = null,
    @SerializedName("fileName") val fileName: String? = null,
    @SerializedName("lineNumber") val lineNumber: String? = null,
    @SerializedName("location") val location: String? = null
)
