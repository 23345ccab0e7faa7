/*
 * Jackson maps a JSON object onto one suppress-all flag plus three string lists: views, events and
 * user properties.
 */
package com.bradavel.praia_sdk_android.featureflag.appconfig.analyticsBlacklist

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * JSON keys not listed here are skipped instead of failing deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class AnalyticsBlacklist(
    @JsonProperty("suppress_all_analytics")
    var suppressAllAnalytics: Boolean,

    @JsonProperty("views")
    var views: List<String>,

    @JsonProperty("events")
    var events: List<String>,

    @JsonProperty("user_properties")
    var userProperties: List<String>,
)
