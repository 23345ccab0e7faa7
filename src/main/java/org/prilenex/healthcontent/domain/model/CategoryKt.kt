/*
 * Maps a CategoryData record to the domain Category, renaming id to uuid.
 */
@file:JvmName("CategoryKt")

package org.prilenex.healthcontent.domain.model

import org.prilenex.healthcontent.data.model.CategoryData

fun CategoryData.toDomain(): Category = Category(
    uuid = id,
    priority = priority,
    name = name,
)
