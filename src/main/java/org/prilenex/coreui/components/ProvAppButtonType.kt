package org.prilenex.coreui.components

/**
 * Variant passed to provAppButton as buttonType; ErrorScreen uses FILLED.
 */
enum class ProvAppButtonType {
    FILLED,
    OUTLINED,
    SMALL_FILLED,
    SMALL_OUTLINED,
}
