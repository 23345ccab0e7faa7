/*
 * Enum whose Jackson form is its accountKey string; TytoCare serializes as "tytoCare".
 */
package org.elroro.services.virtualvisit.tytocare.models

import com.fasterxml.jackson.annotation.JsonValue

internal enum class IntegrationsAccountKey(
        @get:JsonValue val accountKey: String
) {
    TytoCare("tytoCare")
}
