package com.bradavel.praia_sdk_android.deeplink.intents

import android.content.Context
import android.content.Intent

import androidx.navigation.NavController

import com.fasterxml.jackson.databind.ObjectMapper
import com.bradavel.praia_sdk_android.KoinManager
import com.bradavel.praia_sdk_android.R
import com.bradavel.praia_sdk_android.PraiaSdk
import com.bradavel.praia_sdk_android.analytics.events.AnalyticsTracker
import com.bradavel.praia_sdk_android.analytics.events.DeepLinkEvent
import com.bradavel.praia_sdk_android.deeplink.DeepLinkIntent
import com.bradavel.praia_sdk_android.deeplink.universaldeeplinking.UniversalLinkingHolder
import com.bradavel.praia_sdk_android.deeplink.universaldeeplinking.models.LinkMapping
import com.bradavel.praia_sdk_android.deeplink.universaldeeplinking.models.UniversalLinkingConfig
import com.bradavel.praia_sdk_android.exts.showMaterialDialog
import com.bradavel.praia_sdk_android.featureflag.FeatureFlagService
import com.bradavel.praia_sdk_android.featureflag.enums.FeatureFlagJson
import com.bradavel.praia_sdk_android.logging.manager.LogManager
import com.bradavel.praia_sdk_android.mychart.api.MyChartApi
import com.bradavel.praia_sdk_android.mychart.auth.MyChartAuthenticator
import com.bradavel.praia_sdk_android.navigation.NavigationEvent
import com.bradavel.praia_sdk_android.services.auth.AuthService

import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * Universal Link intent
 */
class UniversalLinkIntent(intent: Intent) :
    DeepLinkIntent(intent) {

    private val intent: Intent = intent

    private val myChartAuth: MyChartAuthenticator by lazy { getKoin().get() }

    val featureFlags: FeatureFlagService by lazy { getKoin().get() }

    private val universalLinkStore: UniversalLinkingHolder by lazy { getKoin().get() }
    /**
     * Assigned only inside matches(), by a config match or the fallback; navigate() reads it
     * outside its try block and treats an unassigned mapping as a link it cannot handle.
     */
    private lateinit var linkMapping: LinkMapping
    /**
     * Read once at construction; with no intent data this is the text "null".
     */
    private val linkUri = intent.data.toString()


    override fun matches(context: Context): Boolean {
        var isValid = this.scheme == context.getString(R.string.bx_universalLink_scheme)
                && (this.host == context.getString(R.string.bx_universalLink_wamt_host)
                || this.host == context.getString(R.string.bx_universalLink_orca_host)
                || this.host == context.getString(R.string.bx_universalLink_ak_host))
        if (isValid) {
            // Universal deeplinks are from MyChart only,
            // so the analytics events report "mychart" as their source origin
            val linkingConfig = loadLinkConfig()
            // With no config (empty flag or parse failure) the scheme and host check alone decides
            // and linkMapping stays unassigned.
            if (linkingConfig != null) {
                isValid = matchLinkConfig(linkingConfig)
                LogManager.instance.logInfo("UniversalDeepLinking: isValid = $isValid")
                // An unmatched link is still accepted and routed to the MyChart tab through a
                // fallback mapping named "MyChartDashboard".
                if (!isValid) {
                    LogManager.instance.logWarn("UniversalDeepLinking: No_Matching_Deeplink_Found. Received Link = $linkUri")
                    // This will redirect to MyChart Tab without popping any popup.
                    linkMapping = LinkMapping("MyChartDashboard", linkUri)
                    universalLinkStore.linkMapping = linkMapping

                    return true
                }
            }
        }

        return isValid
    }

    override fun navigate(navController: NavController): Boolean {
        // Verify if user is logged into the app
        val authService: AuthService = getKoin().get()
        if (authService.isRefreshing()) {
            // If Koin or user is not logged in MyChart then we don't know apps nav graph
            return if (KoinManager.instance.isInitialized() && myChartAuth.isLoggedIn()) {
                if (::linkMapping.isInitialized && linkMapping.activeLink.isNotEmpty()) {
                    try {
                        // Verify if user is trying to navigate to MyChart Dashboard Tab
                        if (linkMapping.activeLink == "MyChartDashboard") {
                            PraiaSdk.getNavigation().navigate(NavigationEvent.ToMyChartFromDeeplink);
                            LogManager.instance.logInfo("UniversalDeepLinking: MyChart homepage/Tab successfully launched! It is a direct navigation from Universal Deeplinking logic.")
                            universalLinkStore.linkMapping = null
                            return true
                        } else {

                            // Checking the legitimacy of the MyChart URL
                            val mychartApi: MyChartApi = getKoin().get()
                            // A URL rejected by MyChartApi shows the outage dialog when an
                            // activity is available, and the link is not handled.
                            if (!mychartApi.isValidUrl(linkMapping.activeLink)) {
                                activity?.let {
                                    it.showMaterialDialog(
                                        title = R.string.bx_outage_header_mychart
                                    )
                                }
                                LogManager.instance.logWarn("UniversalDeepLinking: MyChart view access denied error!")
                                return false;
                            }
                            PraiaSdk.getNavigation().navigate(
                                NavigationEvent.MyChartNavigation(linkMapping.activeLink)
                            );
                            LogManager.instance.logInfo("UniversalDeepLinking: MyChart Universal deeplink successfully launched! It is a direct navigation from Universal Deeplinking logic.")
                            AnalyticsTracker.trackData(
                                DeepLinkEvent.DeepLinkNavigationEvent(
                                    linkMapping.deepLink,
                                    "mychart"
                                )
                            )
                            // The stored mapping is cleared only after navigation has been issued;
                            // error paths leave it in the holder.
                            universalLinkStore.linkMapping = null
                            return true;
                        }
                    } catch (ex: Exception) {
                        // Any failure while navigating shows the same outage dialog and reports
                        // its header text as the error event.
                        activity?.let {
                            it.showMaterialDialog(
                                title = R.string.bx_outage_header_mychart
                            )
                        }
                        LogManager.instance.logError(message = "UniversalDeepLinking: MyChart view loading error! Error: ${ex.message}")
                        AnalyticsTracker.trackData(
                            DeepLinkEvent.DeepLinkErrorEvent(
                                getKoin().get<Context>().getString(
                                    R.string.bx_outage_header_mychart
                                )
                            )
                        )
                        return false
                    }
                } else {
                    // At this point it would be some logical issue. "return false" it will be.
                    return false
                }
            } else {
                false
            }
        }
        return false
    }

    // Parse the UniversalLinkingConfig JSON Feature Flag.
    fun loadLinkConfig(): UniversalLinkingConfig? {
        try {
            val linksMapping =
                featureFlags.getJsonPayloadFeatureFlag(FeatureFlagJson.UniversalLinkingConfig)
            // An exact "{}" payload means no config; any other text goes to the parser, whose
            // failures also yield null.
            if (linksMapping != "{}")
                return ObjectMapper().readValue(linksMapping, UniversalLinkingConfig::class.java)

            return null
        } catch (ex: Exception) {
            LogManager.instance.logError(message = "UniversalDeepLinking: Could not load and parse the UniversalLinkingConfig flag. Error: ${ex.message}")
            return null
        }
    }

    /**
     * Tries to match the received Universal Link with a regular expression from the
     * UniversalLinkingConfig feature flag, so the deeplink can be extracted from it.
     *
     * @param universalLinkPath actual Link that we are trying to match
     * @param regexPatternString pattern
     * @return whether the link matched, and the non-null captured groups
     */
    fun matchRegex(
        universalLinkPath: String,
        regexPatternString: String
    ): Pair<Boolean, List<String>> {
        val pattern: Pattern = Pattern.compile(regexPatternString)
        val matcher: Matcher = pattern.matcher(universalLinkPath)

        // find() accepts a match anywhere in the link, so an unanchored pattern can match a
        // substring.
        val isMatching = matcher.find()
        val groups = mutableListOf<String>()

        if (isMatching) {
            for (i in 1..matcher.groupCount()) {
                // Groups that did not take part return null and are skipped, so later values shift
                // down: (a)?(b) on "b" gives ["b"], filling {1}.
                matcher.group(i)?.let {
                    groups.add(it)
                }
            }
        }

        return Pair(isMatching, groups)
    }

    /**
     * It substitutes placeholders in a format string with values from a list, based on their indices.
     */
    fun substituteGroups(matchGroups: List<String>, deeplinkFormat: String): String {
        var formatResult = deeplinkFormat
        matchGroups.forEachIndexed { index, value ->
            formatResult = formatResult.replace("{${index + 1}}", "${value}", true)
        }
        return formatResult
    }

    // Find the matching link from the list of configured link mappings with the actual UniversalLink received
    fun matchLinkConfig(linkingConfig: UniversalLinkingConfig): Boolean {
        var matchingDeeplinkFound = false
        // The first entry whose pattern matches wins, so list order sets priority; an entry that
        // throws, such as an invalid pattern, is logged and skipped.
        for (linkMap in linkingConfig.linksMapping) {
            try {
                // Trying to match URL using Regular Expression logic
                val result = matchRegex(linkUri, linkMap.universalLink)
                if (!result.first) {
                    continue
                }
                val regExProcessed = result.second
                // activeLink is only overwritten when groups were captured; otherwise it keeps the
                // value the config entry carries.
                linkMapping = linkMap

                // If unique IDs are extracted by the matching regular expression, constructing a deep link.
                if (regExProcessed.isNotEmpty()) {
                    linkMapping.activeLink = substituteGroups(regExProcessed, linkMap.deepLink)
                }
                // Considering the universal link as Active Link matching the link as defined in LM
                universalLinkStore.linkMapping = linkMapping

                // Once the link mapping is stored, we say matching link found in LM
                matchingDeeplinkFound = true
                if (regExProcessed.isNotEmpty()) {
                    LogManager.instance.logInfo("UniversalDeepLinking: Found a matching Deeplink with unique Ids. UniversalLink = ${linkMap.universalLink}; DeepLink = ${linkMap.deepLink}")
                } else {
                    LogManager.instance.logInfo("UniversalDeepLinking: Found a direct matching Deeplink. UniversalLink = ${linkMap.universalLink}; DeepLink = ${linkMap.deepLink}")
                }
                break
            } catch (ex: Exception) {
                LogManager.instance.logError(message = "UniversalDeepLinking: Error matching regular expression; Regular Expression=${linkMap.universalLink}; Error = ${ex.message}")
            }
        }

        // A missing host is reported as "Host_Null" in the launch event.
        val host: String = this.host ?: "Host_Null"

        if (matchingDeeplinkFound) {
            // Creating Amplitude event
            AnalyticsTracker.trackData(
                DeepLinkEvent.DeepLinkLaunchEvent(
                    host,
                    true,
                    deepLinkPath = linkMapping.universalLink,
                    deepLinkFeature = "mychart"
                )
            )
        } else {
            AnalyticsTracker.trackData(
                DeepLinkEvent.DeepLinkLaunchEvent(
                    host,
                    false,
                    deepLinkPath = null,
                    deepLinkFeature = "mychart"
                )
            )
        }

        return matchingDeeplinkFound;
    }
}
