/*
 * Plain carrier pairing an event key with its data map.
 */
package com.bradavel.praia_sdk_android.analytics.events

import com.bradavel.analytics.AnalyticData

class AnalyticDataHolder(override val key: String, override val dataMap: Map<String, Any>): AnalyticData
