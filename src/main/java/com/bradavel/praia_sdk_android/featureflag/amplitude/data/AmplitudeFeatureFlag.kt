/*
 * Pairs a feature key with a fallback value of any type.
 */
package com.bradavel.praia_sdk_android.featureflag.amplitude.data

data class AmplitudeFeatureFlag (val featureKey: String, val default: Any)
