/*
 * Carries one log entry as it is sent to the logging contract, serialized by Jackson under the
 * property names given in the annotations.
 */
package org.elroro.services.internalservices.logging.models

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import org.elroro.services.virtualvisit.models.VirtualVisitState

/**
 * The nullable fields are left out of the JSON when null rather than written as null.
 */
data class LogMessage(@JsonProperty("level") val logLevel: LogLevel,
                      @JsonProperty("message") val message: String,
                      @JsonInclude(JsonInclude.Include.NON_NULL) @JsonProperty(
                          "visitId") val visitId: String?,
                      @JsonInclude(JsonInclude.Include.NON_NULL) @JsonProperty(
                          "visitState") val virtualVisitState: VirtualVisitState?,
                      @JsonInclude(JsonInclude.Include.NON_NULL) @JsonProperty(
                          "messageOrigin") val messageOrigin: String? = null
)
