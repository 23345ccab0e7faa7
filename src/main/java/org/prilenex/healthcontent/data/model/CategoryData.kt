/*
 * Holds one category from the health content JSON: an id, a priority number and a name, all
 * required.
 */
package org.prilenex.healthcontent.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CategoryData(
    @Json(name = "id") val id: String,
    @Json(name = "priority") val priority: Int,
    @Json(name = "name") val name: String
)
