/*
 * Holds one crash report for Gson: the exception text, error type and engine name, plus its stack
 * frames as StackTraceInfo entries.
 */
package providence.nassau.mobile.swedishhealth.mvvm.util

import com.google.gson.annotations.SerializedName

data class CrashInfo(
    @SerializedName("exception") var exception: String? = null,
    @SerializedName("stackTrace") var stackTrace: List<StackTraceInfo> = emptyList(),
    @SerializedName("errorType") var errorType: String? = null,
    @SerializedName("engineName") var engineName: String? = null
)
