/*
 * Internal JSON model that holds only a name field.
 */
package org.elroro.services.virtualvisit.models

import com.fasterxml.jackson.annotation.JsonProperty

internal data class AssignmentQualifierResponse(@JsonProperty("name") val name: String)
