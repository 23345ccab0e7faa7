/*
 * Wraps a single status string read from the JSON key status.
 */
package org.elroro.services.virtualvisit.video.models.signaling

import com.fasterxml.jackson.annotation.JsonProperty

data class VisitStatus(@JsonProperty("status") val status: String)
