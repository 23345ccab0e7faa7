/*
 * Converts ContentItemData into ContentItem, with the Category resolved by the caller.
 */
@file:JvmName("ContentItemKt")

package org.prilenex.healthcontent.domain.model

import org.prilenex.healthcontent.data.model.ContentItemData

/**
 * An unrecognised type string becomes OTHER through ContentType.fromValue instead of failing, and
 * id is renamed to uuid.
 */
fun ContentItemData.toDomain(category: Category): ContentItem = ContentItem(
    uuid = id,
    priority = priority,
    category = category,
    type = ContentType.fromValue(type),
    author = author,
    title = title,
    imageUrl = imageUrl,
    contentUrl = contentUrl,
    contentLength = contentLength,
    createdAt = createdAt,
)
