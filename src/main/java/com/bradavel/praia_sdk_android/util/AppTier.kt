/*
 * Ties each deployment tier to an API key string and reads that tier's Amplitude keys from string
 * resources. The Datadog and RUM values come from one resource each, shared by every tier. Every
 * getter calls PraiaSdk.getApplicationContext() when it is read, not when the enum is created, so
 * the resource is looked up again on each access. findByApiKey maps a key string back to its tier.
 */
package com.bradavel.praia_sdk_android.util

import com.bradavel.praia_sdk_android.PraiaSdk
import com.bradavel.praia_sdk_android.R

enum class AppTier(val apiKey: String) {

    PRAIA_SANDBOX("PRAIA_SANDBOX_API_KEY") {
        override val amplitudeFeatureFlagAPIKey: String
            get() = PraiaSdk.getApplicationContext().getString(R.string.PRAIA_AMPLITUDE_FEATURE_FLAG_API_KEY)
        override val amplitudeInstanceAPIKey: String
            get() = PraiaSdk.getApplicationContext().getString(R.string.PRAIA_AMPLITUDE_TOKEN)
    },

    PROV_UAT("PROV_UAT_API_KEY") {
        override val amplitudeFeatureFlagAPIKey: String
            get() = PraiaSdk.getApplicationContext().getString(R.string.PROV_UAT_AMPLITUDE_FEATURE_FLAG_API_KEY)
        override val amplitudeInstanceAPIKey: String
            get() = PraiaSdk.getApplicationContext().getString(R.string.PROV_UAT_AMPLITUDE_TOKEN)
    },

    PROV_PROD("PROV_PROD_API_KEY") {
        override val amplitudeFeatureFlagAPIKey: String
            get() = PraiaSdk.getApplicationContext().getString(R.string.PROV_PROD_AMPLITUDE_FEATURE_FLAG_API_KEY)
        override val amplitudeInstanceAPIKey: String
            get() = PraiaSdk.getApplicationContext().getString(R.string.PROV_PROD_AMPLITUDE_TOKEN)
    };

    /**
     * These are abstract, so each constant must supply its own pair of resource lookups.
     */
    internal abstract val amplitudeFeatureFlagAPIKey: String
    internal abstract val amplitudeInstanceAPIKey: String
    /**
     * This is not overridden by any constant, so every tier returns the same token.
     */
    internal val dataDogClientKey: String
        get() = PraiaSdk.getApplicationContext().getString(R.string.PRAIA_DATADOG_CLIENT_TOKEN)
    internal val RUMAPIKey: String
        get() = PraiaSdk.getApplicationContext().getString(R.string.RUM_APP_ID)

    companion object {
        // Does a linear, exact and case-sensitive match over the constants. For example,
        // "PROV_UAT_API_KEY" gives PROV_UAT, while "prov_uat_api_key" throws
        // IllegalArgumentException.
        fun findByApiKey(apiKey: String): AppTier {
            return values().firstOrNull { it.apiKey == apiKey }
                ?: throw IllegalArgumentException("API key $apiKey not found")
        }
    }
}
