/*
 * Holds a single modality name read from the JSON field name.
 */
package org.elroro.services.virtualvisit.models

import com.fasterxml.jackson.annotation.JsonProperty

data class VirtualVisitModalityResponse(@JsonProperty("name") val name: String)
