/*
 * Holds a feature key paired with its default value of any type.
 */
package org.prilenex.featureflag.amplitude.data

data class AmplitudeFeatureFlag(val featureKey: String, val default : Any )
