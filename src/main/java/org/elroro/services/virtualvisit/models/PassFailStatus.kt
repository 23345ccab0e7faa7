/*
 * A pass or fail result, written to JSON as lowercase pass or fail.
 */
package org.elroro.services.virtualvisit.models

import com.fasterxml.jackson.annotation.JsonValue

enum class PassFailStatus(@get:JsonValue val status: String) {
    PASS("pass"),
    FAIL("fail")
}
