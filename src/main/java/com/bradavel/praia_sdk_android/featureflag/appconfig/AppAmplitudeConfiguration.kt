/*
 * Supplies URL, display, analytics blacklist, brand and color settings by parsing JSON flag
 * payloads with Jackson. Stored copies in secured preferences and the JSON passed to the
 * constructor serve as fallbacks. The constructor parses the three given strings, so fetchURLs,
 * fetchDisplayUrlConfigs and fetchBlackListAnalytics have values before initSettings runs.
 * initSettings replaces those values with the flag payload when it is not "{}", and otherwise with
 * the stored copy. It also starts background collectors that store incoming payloads for later
 * runs. The blacklist, brand and color fetches first make any stored payload the flag's default,
 * then read and parse the flag.
 */
package com.bradavel.praia_sdk_android.featureflag.appconfig

import com.fasterxml.jackson.databind.ObjectMapper
import com.bradavel.praia_sdk_android.di.KoinAware
import com.bradavel.praia_sdk_android.featureflag.FeatureFlagService
import com.bradavel.praia_sdk_android.featureflag.SecuredPreferences
import com.bradavel.praia_sdk_android.featureflag.appconfig.analyticsBlacklist.AnalyticsBlacklist
import com.bradavel.praia_sdk_android.featureflag.appconfig.appurlconfigs.BrandConfig
import com.bradavel.praia_sdk_android.featureflag.appconfig.appurlconfigs.URLAppConfigs
import com.bradavel.praia_sdk_android.featureflag.appconfig.colors.Colors
import com.bradavel.praia_sdk_android.featureflag.appconfig.displayconfigs.DisplayConfiguration
import com.bradavel.praia_sdk_android.featureflag.enums.FeatureFlagJson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.koin.core.component.inject

/**
 * The three config strings are parsed eagerly, so a string that Jackson cannot read into its type
 * makes construction throw; buildType is only compared with "proddebug".
 */
class AppAmplitudeConfiguration(
    urlConfig: String,
    displayConfig: String,
    blackListConfig: String,
    private val buildType: String
) : AppConfiguration, KoinAware, CoroutineScope by MainScope() {

    companion object {
        /**
         * Preference keys under which the latest non-empty payload of each config is stored.
         */
        private const val DISPLAY_CONFIG: String = "displayConfiguration"
        private const val URL_CONFIG: String = "urlAppConfigs"
        private const val COLORS_CONFIG: String = "colorsConfigs"
        private const val BLACKLIST_ANALYTICS_CONFIG: String = "blackListAnalyticsEventConfig"
        private const val BRAND_CONFIG: String = "brandConfigs"
        /**
         * Marks both an absent flag payload and a missing preference entry; the check is exact
         * string equality, so "{ }" counts as present.
         */
        private const val EMPTY_JSON = "{}"
    }

    /**
     * Resolved lazily through Koin on first access.
     */
    private val featureFlagService by inject<FeatureFlagService>()

    internal val securedPreferences by inject<SecuredPreferences>()

    /**
     * Starts from the constructor JSON; initSettings may reassign it.
     */
    private var urlAppConfigs =
        ObjectMapper().readValue(urlConfig, URLAppConfigs::class.java)
    private var displayConfiguration =
        ObjectMapper().readValue(displayConfig, DisplayConfiguration::class.java)
    private var blackListConfig =
        ObjectMapper().readValue(blackListConfig, AnalyticsBlacklist::class.java)

    /**
     * @session Analytic Event Black List
     */

    private fun initialiseBlackListAnalytics() {
        // Inside with, this is the payload string.
        with(featureFlagService.getJsonPayloadFeatureFlag(FeatureFlagJson.AnalyticsBlacklist)) {
            if (this != EMPTY_JSON) {
                // first ensure there is not parsing error (like: invalid json)
                runCatching {
                    blackListConfig = ObjectMapper().readValue(this, AnalyticsBlacklist::class.java)
                    securedPreferences.putString(BLACKLIST_ANALYTICS_CONFIG, this)
                }
            } else {
                // With no fresh payload, the stored copy is used; if nothing is stored, the
                // constructor-parsed blacklist stays.
                securedPreferences.getString(BLACKLIST_ANALYTICS_CONFIG, EMPTY_JSON)
                    .takeIf { it != EMPTY_JSON }
                    ?.let { blackListConfig = ObjectMapper().readValue(it, AnalyticsBlacklist::class.java) }
            }
        }
    }

    override fun clearData() {
        // Only the flag service is cleared; the preference entries written here are left
        // untouched.
        featureFlagService.clearData()
    }

    override fun fetchBlackListAnalytics(): AnalyticsBlacklist? {
        return kotlin.runCatching {
            // The cached payload becomes the flag's default before the flag is read. Any failure
            // falls back to the bundled blacklist (raw blacklist_analytics).
            securedPreferences.getString(BLACKLIST_ANALYTICS_CONFIG, EMPTY_JSON)
                .takeIf { it != EMPTY_JSON }
                ?.also { FeatureFlagJson.AnalyticsBlacklist.default = it }

            // A "{}" payload is not filtered here; it goes to Jackson like any other.
            featureFlagService.getJsonPayloadFeatureFlag(FeatureFlagJson.AnalyticsBlacklist)
                .let { ObjectMapper().readValue(it, AnalyticsBlacklist::class.java) }
        }.getOrNull() ?: blackListConfig
    }

    /**
     * A stored payload becomes the flag default; otherwise defaultBrandConfig does. For example, a
     * stored "{}" leads to default = defaultBrandConfig. Any failure returns null.
     */
    override fun fetchBrandConfig(defaultBrandConfig: String): BrandConfig? {
        return kotlin.runCatching {
            securedPreferences.getString(BRAND_CONFIG, EMPTY_JSON)
                .takeIf { it != EMPTY_JSON }
                ?.also { FeatureFlagJson.BrandConfig.default = it }
                ?: run { FeatureFlagJson.BrandConfig.default = defaultBrandConfig }

            // This method never stores BRAND_CONFIG; only the collector in initSettings writes it.
            featureFlagService.getJsonPayloadFeatureFlag(FeatureFlagJson.BrandConfig)
                .let { ObjectMapper().readValue(it, BrandConfig::class.java) }
        }.getOrNull()
    }

    override fun fetchColors(): Colors? {
        return kotlin.runCatching {
            // Unlike brand, nothing is assigned when the stored copy is empty, so the flag's
            // existing default applies.
            securedPreferences.getString(COLORS_CONFIG, EMPTY_JSON)
                .takeIf { it != EMPTY_JSON }
                ?.also { FeatureFlagJson.BrandColor.default = it }

            // The payload is stored only after it parses, so the next call uses it as the flag
            // default.
            featureFlagService.getJsonPayloadFeatureFlag(FeatureFlagJson.BrandColor)
                .let { payload ->
                    ObjectMapper().readValue(payload, Colors::class.java)
                        .also { securedPreferences.putString(COLORS_CONFIG, payload) }
                }
        }.getOrNull()
    }

    /**
     * Returns what initSettings last assigned, or the constructor value if initSettings was
     * skipped or has not run.
     */
    override fun fetchDisplayUrlConfigs(): DisplayConfiguration = this@AppAmplitudeConfiguration.displayConfiguration

    override fun fetchURLs(): URLAppConfigs = this@AppAmplitudeConfiguration.urlAppConfigs

    override fun initSettings() {
        // For "proddebug" builds nothing is read, stored or collected, so the constructor configs
        // stay in use.
        if (buildType == "proddebug") return

        // Read urlAppConfigs data from amplitude SDK
        featureFlagService.getJsonPayloadFeatureFlag(FeatureFlagJson.UrlConfig).also {
            // A present payload is applied but not stored here; the collector below does the
            // storing. A parse failure is swallowed and the current value kept.
            if (it != EMPTY_JSON) {
                runCatching {
                    urlAppConfigs = ObjectMapper().readValue(it, URLAppConfigs::class.java)
                }
            } else {
                securedPreferences.getString(URL_CONFIG, EMPTY_JSON)
                    .takeIf { it != EMPTY_JSON }
                    ?.let { runCatching { urlAppConfigs = ObjectMapper().readValue(it, URLAppConfigs::class.java) } }
            }
        }

        // for dynamic values
        GlobalScope.launch(Dispatchers.Default) {
            // Stores the first non-"{}" emission and then cancels itself, so at most one payload
            // is stored per call. It runs on GlobalScope, not on this object's MainScope. The
            // stored copy is read only by a later initSettings whose flag read returns "{}".
            featureFlagService.listenJsonPayloadFeatureFlag(FeatureFlagJson.UrlConfig)
                .collect { amplitudeUrlConfigs ->
                    if (amplitudeUrlConfigs != EMPTY_JSON) {
                        securedPreferences.putString(URL_CONFIG, amplitudeUrlConfigs)
                        this@launch.cancel()
                    }
                }
        }

        // Read displayConfiguration data from amplitude SDK
        featureFlagService.getJsonPayloadFeatureFlag(FeatureFlagJson.DisplayConfig).also {
            if (it != EMPTY_JSON) {
                runCatching {
                    displayConfiguration = ObjectMapper().readValue(it, DisplayConfiguration::class.java)
                }
            } else {
                securedPreferences.getString(DISPLAY_CONFIG, EMPTY_JSON)
                    .takeIf { it != EMPTY_JSON }
                    ?.let { runCatching { displayConfiguration = ObjectMapper().readValue(it, DisplayConfiguration::class.java) } }
            }
        }

        // The blacklist follows the same fresh-then-stored order, without a collector of its own.
        initialiseBlackListAnalytics()

        // for dynamic values
        GlobalScope.launch(Dispatchers.Default) {
            // Same one-shot storing as the URL collector, under DISPLAY_CONFIG.
            featureFlagService.listenJsonPayloadFeatureFlag(FeatureFlagJson.DisplayConfig)
                .collect { amplitudeConfigs ->
                    if (amplitudeConfigs != EMPTY_JSON) {
                        securedPreferences.putString(DISPLAY_CONFIG, amplitudeConfigs)
                        this@launch.cancel()
                    }
                }
        }

        // for dynamic values
        GlobalScope.launch(Dispatchers.Default) {
            // There is no cancel here, so every non-empty brand payload overwrites the stored one
            // for as long as the flow emits; fetchBrandConfig reads it.
            featureFlagService.listenJsonPayloadFeatureFlag(FeatureFlagJson.BrandConfig)
                .collect { amplitudeConfigs ->
                    if (amplitudeConfigs != EMPTY_JSON) {
                        securedPreferences.putString(BRAND_CONFIG, amplitudeConfigs)
                    }
                }
        }
    }
}
