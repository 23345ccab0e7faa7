package org.prilenex.healthcontent.presentation.interestcategory

/**
 * Screen events; Submitted carries only whether any category was chosen.
 */
sealed class InterestCategoryEvent2 {
    data object Dismiss : InterestCategoryEvent2()

    data class Submitted(
        val hasSelectedCategories: Boolean,
    ) : InterestCategoryEvent2()
}
