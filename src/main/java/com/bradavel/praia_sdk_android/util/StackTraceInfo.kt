/*
 * One stack frame for Gson, as used in CrashInfo.stackTrace. lineNumber is a String rather than an
 * Int, and every field is nullable with a null default.
 */
package com.bradavel.praia_sdk_android.util

import com.google.gson.annotations.SerializedName

data class StackTraceInfo(
    @SerializedName("className")
    val className: String? = null,
    @SerializedName("methodName")
    val methodName: String? = null,
    @SerializedName("fileName")
    val fileName: String? = null,
    @SerializedName("lineNumber")
    val lineNumber: String? = null,
    @SerializedName("location")
    val location: String? = null
)
