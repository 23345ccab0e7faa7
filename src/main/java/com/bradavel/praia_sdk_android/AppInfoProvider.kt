/*
 * Carries the host app's build and identity values as one immutable record.
 */
package com.bradavel.praia_sdk_android

data class AppInfo(
    val isRelease: Boolean,
    val versionName: String,
    val versionCode: Int,
    val encodedCDP: String,
    val tealiumVisitorId: String,
    val buildType: String
)
