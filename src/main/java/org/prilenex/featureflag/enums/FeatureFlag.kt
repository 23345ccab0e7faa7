/*
 * Boolean feature flags, each pairing a public feature key and fallback value with a private
 * variable key. Every entry here uses the variable key "Enabled" and defaults to false, so each
 * feature is off unless a remote value turns it on.
 */
package org.prilenex.featureflag.enums

@Suppress("MagicNumber")
enum class FeatureFlag(
    val featureKey: String,
    private val variableKey: String,
    val default: Boolean,
) {
    OutageGeneral(
        "outage-general",
        "Enabled",
        false
    ),
    OutageMyChart(
        "outage-mychart",
        "Enabled",
        false
    ),
    ForceUpgrade(
        "force-upgrade",
        "Enabled",
        false
    ),
    SoftUpgrade(
        "soft-upgrade",
        "Enabled",
        false
    ),
    MessageDeflection(
        "message-deflection",
        "Enabled",
        false
    ),
    MessageDeflectionFlutterAttachment(
        "message-deflection-flutter-attachment",
        "Enabled",
        false
    ),
    EnableTealium("enable-tealium", "Enabled", false),
    GraceLiveChatEnabled("grace-live-chat-enabled", "Enabled", false),
    HealthContentEnabled("health-content-feature-enabled", "Enabled", false),
    AgeVerificationEnabled("age-verification-enabled", "Enabled", false);

    /**
     * Gives, for example, "outage-general (Enabled) = false" for OutageGeneral; this is the only
     * place the variable key is exposed.
     */
    override fun toString(): String = "$featureKey ($variableKey) = $default"
}
