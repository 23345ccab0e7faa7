package org.elroro.services.virtualvisit.tytocare.errors

/**
 * Device pairing error types for TytoCare
 */
internal enum class TytoCareDevicePairingError(val type: String) {
    /**
     * Each constant carries the string form used for its error type.
     */
    MIN_AGE_ERROR("min_account_age_error")
}
