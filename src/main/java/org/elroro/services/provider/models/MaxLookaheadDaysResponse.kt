/*
 * Maps the JSON maxLookaheadDays field to the Int that getMaxLookaheadDays returns.
 */
package org.elroro.services.provider.models

import com.fasterxml.jackson.annotation.JsonProperty

data class MaxLookaheadDaysResponse(
    @JsonProperty(value = "maxLookaheadDays") val maxLookaheadDays: Int
)
