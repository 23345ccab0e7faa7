/*
 * Holds a clinic's postal address read from JSON, ignoring unknown keys, and renders it as two
 * display lines.
 */
package com.bradavel.praia_sdk_android.services.urgentcare.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class Address(
    @JsonProperty("Line1") val address: String,
    @JsonProperty("Line2") val address2: String? = null,
    @JsonProperty("City") val city: String,
    @JsonProperty("State") val state: String,
    @JsonProperty("PostalCode") val postalCode: String,
    @JsonProperty("Country") val country: String? = null
) {
    override fun toString(): String {
        return with(StringBuilder()) {

            append(address)

            // Line2 is appended after a single space only when it has visible text, so null or
            // whitespace adds nothing.
            if (!address2.isNullOrBlank()) {
                append(" $address2")
            }

            // Country is never rendered; the second line reads, for example, "Austin, TX 78701".
            append("\n$city, $state $postalCode")
            this.toString()
        }
    }
}
