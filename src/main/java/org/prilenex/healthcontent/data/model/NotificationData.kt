package org.prilenex.healthcontent.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Datos de notificación de contenido de salud
 */
@JsonClass(generateAdapter = true)
data class NotificationData(
    @Json(name = "id")
    val id: String,
    @Json(name = "categoryId")
    val categoryId: String?,
    @Json(name = "contentId")
    val contentId: String?,
    @Json(name = "title")
    val title: String,
    @Json(name = "message")
    val message: String,
    @Json(name = "type")
    val type: String = "default",
    @Json(name = "target")
    val target: String,
    @Json(name = "triggerWeekDay")
    val triggerWeekDay: Int?,
    @Json(name = "triggerTime")
    val triggerTime: String?,
    @Json(name = "analyticProperties")
    val analyticProperties: Map<String, String> = emptyMap(),
    @Json(name = "triggerInitialDelayMillis")
    val triggerInitialDelayMillis: Long?,
)
