package org.elroro.services.virtualvisit.tytocare.models

import com.fasterxml.jackson.annotation.JsonValue

/**
 * JSON uses the lowercase status string, while parceling uses the constant name. Renaming either
 * one breaks its own format.
 */
enum class TytoCareDevicePairingStatus(
        @get:JsonValue
        val status: String
) {
    /** The user has a TytoCare account and a Tyto device currently paired. */
    PAIRED("paired"),

    /** The user has a TytoCare account and a Tyto device that has been previously paired. */
    PREVIOUSLY_PAIRED("previously_paired"),

    /** The user has a TytoCare account but does not have a device paired. */
    NOT_PAIRED("not_paired"),

    /** The user has no TytoCare account. */
    NO_ACCOUNT("no_account")
}
