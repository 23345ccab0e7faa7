/*
 * Holds one content entry from the health content JSON, linked to a category through categoryId.
 * Every field is required except contentLength, which may be null or absent; createdAt is a Long.
 */
package org.prilenex.healthcontent.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContentItemData(
    @Json(name = "id") val id: String,
    @Json(name = "categoryId") val categoryId: String,
    @Json(name = "priority") val priority: Int,
    @Json(name = "type") val type: String,
    @Json(name = "author") val author: String,
    @Json(name = "title") val title: String,
    @Json(name = "imageUrl") val imageUrl: String,
    @Json(name = "contentUrl") val contentUrl: String,
    @Json(name = "contentLength") val contentLength: String?,
    @Json(name = "createdAt") val createdAt: Long
)
