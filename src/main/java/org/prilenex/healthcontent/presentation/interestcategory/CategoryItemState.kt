/*
 * Pairs a category with whether it is selected. Parcelable lets it be saved in a Bundle, and the
 * Compose annotations mark it as unchanging for recomposition.
 */
package org.prilenex.healthcontent.presentation.interestcategory

import android.os.Parcelable
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.Stable
import kotlinx.parcelize.Parcelize
import org.prilenex.healthcontent.domain.model.Category

@Immutable
@Stable
@Parcelize
data class CategoryItemState(
    val category: Category,
    val isSelected: Boolean,
) : Parcelable
