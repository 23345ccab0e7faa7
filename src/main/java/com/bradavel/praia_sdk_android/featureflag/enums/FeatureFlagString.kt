/*
 * Lists string-valued feature flags, here one entry, and turns an entry into an
 * AmplitudeFeatureFlag.
 */
package com.bradavel.praia_sdk_android.featureflag.enums

import com.bradavel.praia_sdk_android.featureflag.amplitude.data.AmplitudeFeatureFlag

enum class FeatureFlagString(
    val featureKey: String,
    val variableKey: String,
    val default: String
) {
    Covid19GraceGuidanceCardItemTitle(
        featureKey = "covid-19-grace-guidance-card-item-title",
        variableKey = "TileType",
        default = "covid-19"
    );

    /**
     * Only featureKey and default reach AmplitudeFeatureFlag; variableKey is not passed on.
     */
    fun toFeatureFlag() = AmplitudeFeatureFlag(featureKey, default)

    override fun toString(): String {
        return "$featureKey ($variableKey) = $default"
    }
}
