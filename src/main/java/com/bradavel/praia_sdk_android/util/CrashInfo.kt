/*
 * Holds crash details for Gson. Each SerializedName fixes the JSON key to the current property
 * name, and every field defaults to null or an empty list.
 */
package com.bradavel.praia_sdk_android.util

import com.google.gson.annotations.SerializedName

data class CrashInfo(
    @SerializedName("exception")
    var exception: String? = null,
    @SerializedName("stackTrace")
    var stackTrace: List<StackTraceInfo> = emptyList(),
    @SerializedName("errorType")
    var errorType: String? = null,
    @SerializedName("engineName")
    var engineName: String? = null
)
