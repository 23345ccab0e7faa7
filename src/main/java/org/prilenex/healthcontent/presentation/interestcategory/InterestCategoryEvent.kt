package org.prilenex.healthcontent.presentation.interestcategory

/**
 * Events of the interest screen: the user's actions on it (sent to the view model's onEvent) and
 * its results (Dismiss, Submitted; Submitted carries only whether any category was chosen).
 */
sealed class InterestCategoryEvent {
    data class CategoryClicked(val item: CategoryItemState) : InterestCategoryEvent()

    data class CreateClicked(val buttonName: String) : InterestCategoryEvent()

    data class EditClicked(val buttonName: String) : InterestCategoryEvent()

    data object BackClicked : InterestCategoryEvent()

    data object CategoryItemClicked : InterestCategoryEvent()

    data object Dismiss : InterestCategoryEvent()

    data class Submitted(
        val hasSelectedCategories: Boolean,
    ) : InterestCategoryEvent()
}
