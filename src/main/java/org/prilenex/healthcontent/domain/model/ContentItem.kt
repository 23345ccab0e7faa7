/*
 * Parcelable content item joining a Category and a ContentType with author, title, image and
 * content URLs, an optional length and a Long creation time.
 */
package org.prilenex.healthcontent.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ContentItem(
    val uuid: String,
    val priority: Int,
    val category: Category,
    val type: ContentType,
    val author: String,
    val title: String,
    val imageUrl: String,
    val contentUrl: String,
    val contentLength: String?,
    val createdAt: Long
) : Parcelable
