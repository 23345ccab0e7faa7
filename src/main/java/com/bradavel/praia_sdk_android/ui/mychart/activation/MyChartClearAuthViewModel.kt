/*
 * Tells whether a link contains any host string listed in the ClearAuthUrlHostsConfig JSON feature
 * flag. A decoding error or any other exception is logged and counted as no match.
 */
package com.bradavel.praia_sdk_android.ui.mychart.activation

import androidx.lifecycle.ViewModel
import com.bradavel.praia_sdk_android.featureflag.FeatureFlagService
import com.bradavel.praia_sdk_android.featureflag.enums.FeatureFlagJson
import com.bradavel.praia_sdk_android.logging.manager.LogManager
import com.bradavel.praia_sdk_android.ui.mychart.activation.data.MyChartClear
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json

internal class MyChartClearAuthViewModel(private val featureFlag: FeatureFlagService) : ViewModel() {

    /**
     * Checks hosts list for URL
     *
     * @param link - the URL to evaluate
     * @return Boolean indicating if link contains one of the hosts from the feature flag payload
     */
    fun isClearAuthUrl(link: String): Boolean {
        return try {
            // The payload is fetched and decoded again on each call; nothing is cached here.
            val clearAuthUrlHosts = Json.decodeFromString<MyChartClear>(
                featureFlag.getJsonPayloadFeatureFlag(FeatureFlagJson.ClearAuthUrlHostsConfig)
            ).clearAuthUrlHostsConfig
            if (clearAuthUrlHosts.isNotEmpty()) {
                for (host in clearAuthUrlHosts) {
                    if (link.contains(host)) return true
                }
            }
            return false
        } catch (error: SerializationException) {
            LogManager.logger.logError(error, "Error deserializing MyChartClear")
            false
        } catch (error: Exception) {
            LogManager.logger.logError(error, "Unexpected error deserializing MyChartClear")
            false
        }
    }

}
