/*
 * Top-level payload: a version number plus lists of categories and content items. Notifications
 * may be null, unlike the two required lists.
 */
package org.prilenex.healthcontent.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HealthContentResponse(
    @Json(name = "version") val version: Long,
    @Json(name = "categories") val categories: List<CategoryData>,
    @Json(name = "contentItems") val contentItems: List<ContentItemData>,
    @Json(name = "notifications") val notifications: List<NotificationData>?
)
