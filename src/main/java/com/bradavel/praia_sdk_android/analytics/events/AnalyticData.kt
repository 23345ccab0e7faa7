/*
 * Contract exposing an analytics key and a map of event attributes.
 */
package com.bradavel.praia_sdk_android.analytics.events

import androidx.annotation.Keep

@Keep
interface AnalyticData {
    val key: String
    val dataMap: Map<String, Any>
}
