/*
 * Parcelable notification description carrying title, message, type and target strings and
 * analytics properties, plus an optional category, content id and trigger schedule fields.
 */
package org.prilenex.healthcontent.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class HealthContentNotification(
    val uuid: String,
    val category: Category?,
    val contentId: String?,
    val title: String,
    val message: String,
    val type: String,
    val target: String,
    val analyticProperties: Map<String, String>,
    val triggerWeekDay: Int?,
    val triggerTime: String?,
    val triggerInitialDelayMillis: Long?
) : Parcelable {

    /**
     * Known values for the type and target strings; the constructor does not restrict those fields
     * to them.
     */
    companion object {
        const val TYPE_DEFAULT = "default"
        const val TYPE_CATEGORY_REMINDER = "category_reminder"

        const val TARGET_GENERAL = "general"
        const val TARGET_EXPERIMENT = "experiment"
    }
}
