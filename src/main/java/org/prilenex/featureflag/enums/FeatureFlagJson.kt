/*
 * Feature flags whose value is a JSON document kept as a string, each with a feature key, a
 * private variable key and default text.
 */
package org.prilenex.featureflag.enums

/**
 * default is a var on a singleton enum entry, so assigning it changes the value every caller sees.
 */
enum class FeatureFlagJson(
    val featureKey: String,
    private val variableKey: String,
    var default: String
) {
    DynamicForceUpgrade(
        "dynamic-force-upgrade",
        "Enabled",
        "{}"
    ),
    HealthContentNotifications(
        "health-content-notifications",
        "Enabled",
        "{\"notifications\": []}"
    ),
    MessageDeflectionConfig(
        "message-deflection-config",
        "Enabled",
        "{}"
    ),
    MessageAssistDesignFlow(
        "message-assist-design-flow",
        "Enabled",
        ""
    ),
    ;
    override fun toString(): String = "$featureKey ($variableKey) = $default"
}
