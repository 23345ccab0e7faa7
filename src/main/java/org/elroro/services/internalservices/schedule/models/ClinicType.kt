/*
 * Lists the clinic types; Jackson writes each constant as its type string.
 */
package org.elroro.services.internalservices.schedule.models

import com.fasterxml.jackson.annotation.JsonValue

internal enum class ClinicType(@get:JsonValue internal val type: String) {
    Retail("Retail");
}
