/*
 * Holds one answer's id, type, value and text strings, each mapped to the JSON field of the same
 * name, and is parcelable through Parcelize.
 */
package org.elroro.services.virtualvisit.models

import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonProperty

import kotlinx.parcelize.Parcelize

@Parcelize
data class Answer (
    @JsonProperty("id") val id: String,
    @JsonProperty("type") val type: String,
    @JsonProperty("value") val value: String,
    @JsonProperty("text") val text: String
) : Parcelable
