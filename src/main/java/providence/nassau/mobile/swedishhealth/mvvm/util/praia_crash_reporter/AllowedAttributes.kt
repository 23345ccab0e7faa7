/*
 * Whitelists crash-report attribute keys: filter keeps only entries whose key matches an enum
 * constant's key, currently just engineName.
 */
package providence.nassau.mobile.swedishhealth.mvvm.util.praia_crash_reporter

enum class AllowedAttributes(val key: String) {
    ENGINE_NAME("engineName");

    companion object {
        fun filter(attrs: Map<String, String>): Map<String, String> {
            val allowedKeys = values().map { it.key }
            return attrs.filter { (key, _) ->
                key in allowedKeys
            }
        }
    }
}
