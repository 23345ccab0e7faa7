package com.bradavel.praia_sdk_android.analytics.events

/**
 * Reports the key and map it was given, returning the same map reference.
 */
class AnalyticDataHolder(private val key: String, private val dataMap: Map<*, *>): AnalyticData {
    override fun getDataMap(): Map<*, *> = dataMap

    override fun getKey(): String = key
}
