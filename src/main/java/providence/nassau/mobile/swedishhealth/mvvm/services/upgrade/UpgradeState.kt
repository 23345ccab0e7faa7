/*
 * Lists three upgrade states, each with a short string for analytics.
 */
package providence.nassau.mobile.swedishhealth.mvvm.services.upgrade

enum class UpgradeState(val analyticType: String) {
    FORCEUPGRADE("force"),
    SOFTUPGRADE("soft"),
    NONE("none")
}
