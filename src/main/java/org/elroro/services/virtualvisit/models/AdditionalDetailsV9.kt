/*
 * One key and value string pair, mapped to JSON fields key and value.
 */
package org.elroro.services.virtualvisit.models

import com.fasterxml.jackson.annotation.JsonProperty

data class AdditionalDetailsV9(@JsonProperty("key") val key: String, @JsonProperty("value") val value: String)
