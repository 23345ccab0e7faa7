/*
 * Lists Boolean feature flags, each pairing a feature key with the variable key to read inside
 * that feature and a fallback value. Every entry uses the variable key "Enabled", and only
 * UrgentCareWaitTimes and UseKyruusInAddition fall back to true.
 */
package com.bradavel.praia_sdk_android.featureflag.enums

/**
 * All three properties are val, so each constant's keys and fallback are fixed for the life of the
 * process.
 */
enum class FeatureFlag(val featureKey: String, val variableKey: String, val default: Boolean) {
    OutageRetail(
        featureKey = "outage-retail",
        variableKey = "Enabled",
        default = false
    ),
    OutageVirtual(
        featureKey = "outage-virtual",
        variableKey = "Enabled",
        default = false
    ),
    VaccineSideEffectsBanner(
        featureKey = "vaccine-side-effects-banner",
        variableKey = "Enabled",
        default = false
    ),
    UrgentCareWaitTimes(
        featureKey = "urgentcare-wait-times",
        variableKey = "Enabled",
        default = true
    ),
    PcpWaitTimes(
        featureKey = "pcp-next-available-time-slots",
        variableKey = "Enabled",
        default = false
    ),
    UseKyruusInAddition(
        featureKey = "use-kyruus-in-addition",
        variableKey = "Enabled",
        default = true
    ),
    EnableBlogContent(
        featureKey = "enable-blog-content",
        variableKey = "Enabled",
        default = false
    ),
    ElroRoVirtualVisit(
        featureKey = "elroro-virtual-visit",
        variableKey = "Enabled",
        default = false
    ),
    ElroRoRetailBooking(
        featureKey = "elroro-retail-booking",
        variableKey = "Enabled",
        default = false
    );

    /**
     * Replaces the enum's constant name with a readable line; for example, OutageRetail prints
     * "outage-retail (Enabled) = false", so callers expecting the constant name get this text
     * instead.
     */
    override fun toString(): String {
        return "$featureKey ($variableKey) = $default"
    }
}
