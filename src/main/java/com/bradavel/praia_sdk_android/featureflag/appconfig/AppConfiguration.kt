/*
 * Declares how the app loads settings, clears data and reads its URL, display, analytics
 * blacklist, brand and color configurations.
 */
package com.bradavel.praia_sdk_android.featureflag.appconfig

import com.bradavel.praia_sdk_android.featureflag.appconfig.analyticsBlacklist.AnalyticsBlacklist
import com.bradavel.praia_sdk_android.featureflag.appconfig.appurlconfigs.BrandConfig
import com.bradavel.praia_sdk_android.featureflag.appconfig.appurlconfigs.URLAppConfigs
import com.bradavel.praia_sdk_android.featureflag.appconfig.colors.Colors
import com.bradavel.praia_sdk_android.featureflag.appconfig.displayconfigs.DisplayConfiguration

interface AppConfiguration {
    fun clearData()
    fun fetchBlackListAnalytics(): AnalyticsBlacklist?
    fun fetchBrandConfig(defaultBrandConfig: String): BrandConfig?
    fun fetchColors(): Colors?
    fun fetchDisplayUrlConfigs(): DisplayConfiguration
    fun fetchURLs(): URLAppConfigs
    /**
     * In AppAmplitudeConfiguration, fetchURLs and fetchDisplayUrlConfigs reflect flag values only
     * after this has run.
     */
    fun initSettings()
}
