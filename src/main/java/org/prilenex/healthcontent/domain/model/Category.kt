/*
 * Parcelable category with a uuid, a priority and a display name.
 */
package org.prilenex.healthcontent.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Category(
    val uuid: String,
    val priority: Int,
    val name: String
) : Parcelable
