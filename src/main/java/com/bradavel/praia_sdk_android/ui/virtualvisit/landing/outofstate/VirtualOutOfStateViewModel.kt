/*
 * Builds the out-of-state message from a JSON feature flag payload that is read once, when the
 * view model is constructed. getNationwideServicesText swaps each ${key} placeholder for its link
 * text and fills linkMap with text-to-url pairs. The fragment reads those pairs afterwards to
 * attach link spans.
 */
package com.bradavel.praia_sdk_android.ui.virtualvisit.landing.outofstate

import com.bradavel.praia_sdk_android.dna.core.mvvm.viewmodel.CompositeViewModel
import com.bradavel.praia_sdk_android.featureflag.FeatureFlagService
import com.bradavel.praia_sdk_android.featureflag.enums.FeatureFlagJson
import com.bradavel.praia_sdk_android.logging.manager.LogManager
import org.json.JSONObject
import org.koin.core.component.inject
import java.util.regex.Pattern

class VirtualOutOfStateViewModel : CompositeViewModel() {

    private val featureFlagService: FeatureFlagService by inject()

    private val featureFlagJson: String =
        featureFlagService.getJsonPayloadFeatureFlag(FeatureFlagJson.ElroroVirtualVisitOtherLocationMessage)
    private var message: String = ""
    /**
     * Keyed by display text, so two links with the same text keep only the last url.
     */
    val linkMap: MutableMap<String, String> = mutableMapOf()
    /**
     * Matches ${word} and captures the word characters inside the braces.
     */
    private val placeholderPattern: Pattern = Pattern.compile("\\\$\\{(\\w+)\\}")

    // Replaces each ${key} placeholder with its link text and records non-empty link URLs by text.
    fun getNationwideServicesText(): String {
        try {
            val jsonObject = JSONObject(featureFlagJson)
            message = jsonObject.getString("message")

            val linksObject = jsonObject.getJSONObject("links")
            // The matcher scans the message as it was when the matcher was created, so
            // replacements made in the loop do not shift its positions.
            val matcher = placeholderPattern.matcher(message)
            while (matcher.find()) {
                val placeholder = matcher.group().toString()
                val key = placeholder.replace("\$", "").replace("{", "")
                    .replace("}", "")
                val text = linksObject.getJSONObject(key).getString("text")
                val url = linksObject.getJSONObject(key).getString("url")
                // Swaps every copy of this placeholder, e.g. "See ${care} now" with text "nearby
                // care" becomes "See nearby care now".
                message = message.replace(placeholder, text)
                if (url.isNotEmpty()) {
                    linkMap[text] = url
                }
            }

            return message
        } catch (e: Exception) {
            LogManager.getInstance().e(
                e,
                "VirtualOutOfStateViewModel: Failed to Parse getNationWideServicesText"
            )
            return message
        }
    }
}
