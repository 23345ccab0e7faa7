/*
 * Lists feature flags whose value is JSON text, each with a feature key, a variable key and a
 * fallback string. Every fallback starts as "{}", an empty JSON object, so a reader that falls
 * back still receives parseable JSON.
 */
package com.bradavel.praia_sdk_android.featureflag.enums

/**
 * default is declared var, and each enum constant exists only once, so assigning it changes the
 * fallback seen by every user of that constant for the rest of the process.
 */
enum class FeatureFlagJson(val featureKey: String, val variableKey: String, var default: String) {
    /**
     * Four entries (BrandColor, BrandConfig, HomeScreenContent, ClearAuthUrlHostsConfig) carry an
     * empty variable key, while all the others use "Enabled".
     */
    BrandColor(
        featureKey = "brand-colors",
        variableKey = "",
        default = "{}"
    ),
    BrandConfig(
        featureKey = "brand-config",
        variableKey = "",
        default = "{}"
    ),
    SortOrderConfig(
        featureKey = "tab-content-layout",
        variableKey = "Enabled",
        default = "{}"
    ),
    HomeScreenContent(
        featureKey = "home-screen-content",
        variableKey = "",
        default = "{}"
    ),
    UrlConfig(
        featureKey = "url-config",
        variableKey = "Enabled",
        default = "{}"
    ),
    ClearAuthUrlHostsConfig(
        featureKey = "clear-auth-url-hosts-config",
        variableKey = "",
        default = "{}"
    ),
    DisplayConfig(
        featureKey = "display-url-configuration",
        variableKey = "Enabled",
        default = "{}"
    ),
    AnalyticsBlacklist(
        featureKey = "analytics-blacklist",
        variableKey = "Enabled",
        default = "{}"
    ),
    UrgentCareLocations(
        featureKey = "urgent-care-locations",
        variableKey = "Enabled",
        default = "{}"
    ),
    UniversalLinkingConfig(
        featureKey = "universal-linking-config",
        variableKey = "Enabled",
        default = "{}"
    ),
    ElroroVirtualVisitOtherLocationMessage(
        featureKey = "elroro-other-location-selected-message",
        variableKey = "Enabled",
        default = "{}"
    );

    /**
     * For example, BrandColor prints "brand-colors () = {}"; because default is mutable, the
     * output shows any value assigned after startup.
     */
    override fun toString(): String {
        return "$featureKey ($variableKey) = $default"
    }
}
