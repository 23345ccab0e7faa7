/*
 * Describes a practice's availability as decoded by Jackson. It holds an optional wait estimate,
 * an optional reason code with a busy message, and region, visit type and market details. Only
 * generatedAt, available and practiceId are non-nullable.
 */
package org.elroro.services.virtualvisit.models

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonValue

import java.time.Instant

data class WaitTimeAvailability(
    @JsonProperty("estimateGeneratedAt")
    val generatedAt: Instant,
    @JsonProperty("estimatedWaitTimeSeconds")
    val estimatedWaitTimeSeconds: Int?,
    @JsonProperty("estimatedWaitTimeMessage")
    val estimatedWaitTimeMessage: String?,
    @JsonProperty("available")
    val available: Boolean,
    @JsonProperty("reason")
    val reason: Reason?,
    @JsonProperty("busyMessage")
    val busyMessage: String?,
    @JsonProperty("regionCode")
    val regionCode: String?,
    @JsonProperty("practiceId")
    val practiceId: String,
    @JsonProperty("visitTypeName")
    val visitTypeName: String?,
    @JsonProperty("assignmentQualifiers")
    val assignmentQualifiers: List<String>?,
    @JsonProperty("homeMarket")
    val homeMarket: String?
) {
    /**
     * Reasons are read and written as their errorCode. When Jackson's
     * READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE feature is enabled, unrecognised codes become
     * Unknown instead of failing the whole response.
     */
    enum class Reason(@get:JsonValue val errorCode: String) {
        NoRegionsFound("NO_REGIONS_FOUND"),
        OffHours("OFF_HOURS"),
        NoOnCallProviders("NO_ONCALL_PROVIDERS"),
        RegionBusy("REGION_BUSY"),
        @JsonEnumDefaultValue Unknown("UNKNOWN")
    }
}
