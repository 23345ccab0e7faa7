/*
 * String-valued feature flags, each naming a feature key, a variable key and fallback text.
 */
package org.prilenex.featureflag.enums

import org.prilenex.featureflag.amplitude.data.AmplitudeFeatureFlag

enum class FeatureFlagString(
    internal val featureKey: String, // Ex: covid-19-information-card-item-title
    val variableKey: String, // Ex: TileType
    val default: String
) {
    Covid19InformationCardItemTitle(
        "covid-19-information-card-item-title",
        "TileType",
        "vaccination"
    ),
    Covid19GraceGuidanceCardItemTitle(
        "covid-19-grace-guidance-card-item-title",
        "TileType",
        "covid-19"
    );

    /**
     * Only the feature key and default reach the AmplitudeFeatureFlag; the variable key, shared as
     * "TileType" by both entries, is left out.
     */
    fun toFeatureFlag(): AmplitudeFeatureFlag = AmplitudeFeatureFlag(featureKey, default)

    override fun toString(): String = "$featureKey ($variableKey) = $default"
}
