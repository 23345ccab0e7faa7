/*
 * Describes one analytics event as a key plus a map of non-null property values.
 */
package com.bradavel.analytics

import androidx.annotation.Keep

@Keep
interface AnalyticData {
    val key: String
    val dataMap: Map<String, Any>
}
