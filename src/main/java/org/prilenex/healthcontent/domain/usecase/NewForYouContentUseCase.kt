/*
 * Builds the New For You sections from items, categories and the user's category selection states,
 * recomputing whenever any of the three flows emits. Only selected categories are kept, in
 * ascending priority order, and each one's items are sorted newest first with ascending priority
 * as a tie-break. The first three category lists each give one item not already taken to a leading
 * "New" section. Those items are removed from every category list, and each selected category then
 * gets its own section with up to three remaining items and a view-all label.
 */
package org.prilenex.healthcontent.domain.usecase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import org.prilenex.coreui.util.UIText
import org.prilenex.healthcontent.R
import org.prilenex.healthcontent.domain.model.Category
import org.prilenex.healthcontent.domain.model.ContentItem
import org.prilenex.healthcontent.domain.repository.ArticleRepository
import org.prilenex.healthcontent.domain.repository.CategoryRepository
import org.prilenex.healthcontent.presentation.contentscreen.ContentSection
import org.prilenex.healthcontent.presentation.interestcategory.CategoryItemState

class NewForYouContentUseCase(
    private val populateUserCategoriesUseCase: InterestCategoriesUseCase,
    private val contentRepository: CategoryRepository,
    private val categoryRepository: ArticleRepository
) {
    /**
     * No section list is produced until each of the three flows has emitted once.
     */
    fun observe(): Flow<List<ContentSection>> = combine(
        contentRepository.getAllTopics(),
        categoryRepository.getFavorites(),
        populateUserCategoriesUseCase.observeCategoryStates()
    ) { items, categories, categoryStates ->
        NewForYouSectionsBuilder.create(items, categories, categoryStates)
    }

    private object NewForYouSectionsBuilder {
        private class CategoryPriorityComparator : Comparator<Category> {
            override fun compare(a: Category, b: Category): Int =
                compareValues(a.priority, b.priority)
        }

        private class CreatedAtComparator : Comparator<ContentItem> {
            override fun compare(a: ContentItem, b: ContentItem): Int =
                compareValues(b.createdAt, a.createdAt)
        }

        /**
         * Sorts by the base comparator and falls back to ascending item priority only on a tie.
         */
        private class ThenByPriorityComparator(
            private val baseComparator: Comparator<ContentItem>
        ) : Comparator<ContentItem> {
            override fun compare(a: ContentItem, b: ContentItem): Int {
                val base = baseComparator.compare(a, b)
                if (base != 0) return base
                return compareValues(a.priority, b.priority)
            }
        }

        fun create(
            items: List<ContentItem>,
            categories: List<Category>,
            categoryStates: List<CategoryItemState>
        ): List<ContentSection> {
            // Only include categories that the user has selected
            val sortedCategories = categories.sortedWith(CategoryPriorityComparator())
            // A category is kept only if some state with the same uuid is selected; categories
            // with no matching state are dropped.
            val userSelectedCategories = sortedCategories.filter { category ->
                categoryStates.any { it.category.uuid == category.uuid && it.isSelected }
            }

            // Index i here matches index i in userSelectedCategories, which the section loop below
            // relies on to find each list's category.
            val categoryHeads = userSelectedCategories.map { category ->
                items.filter { it.category.uuid == category.uuid }
                    .sortedWith(ThenByPriorityComparator(CreatedAtComparator()))
            }

            // Deduplicate first 3 heads
            val headItems = linkedSetOf<ContentItem>()
            // Categories after the third never feed the New section, and an empty list gives
            // nothing: A=[a1,a2], B=[b1], C=[] yields [a1,b1], leaving A=[a2], B=[] and C=[] for
            // the per-category sections. Taken items are matched by equality through the set.
            val headSectionItems = categoryHeads.take(3).mapNotNull { categoryItems ->
                categoryItems.firstOrNull { it !in headItems }?.also(headItems::add)
            }

            // Build per-category sections
            val perCategoryCells = categoryHeads.map { categoryItems ->
                categoryItems.filterNot(headItems::contains)
            }

            // The New section always comes first and is added even when empty, followed by one
            // section per selected category in priority order.
            return mutableListOf<ContentSection>().apply {
                // Single "New" section
                add(
                    ContentSection(
                        title = UIText.ResourceText(R.string.health_content_new),
                        category = null,
                        items = headSectionItems,
                        viewAllText = null
                    )
                )
                // One section per category (3 items + view all)
                perCategoryCells.forEachIndexed { index, categoryItems ->
                    val sectionCategory = userSelectedCategories[index]
                    // A null name falls back to this fixed text, which then serves both as the
                    // title and as the view-all text's format argument.
                    val sectionTitle = sectionCategory.name ?: "Unknown Category"
                    // Title and category come from the selected category, so they are kept even
                    // when the category's list is empty.
                    add(
                        ContentSection(
                            title = UIText.DynamicText(sectionTitle),
                            category = sectionCategory,
                            items = categoryItems.take(3),
                            viewAllText = UIText.ResourceText(R.string.health_content_view_all_text, sectionTitle)
                        )
                    )
                }
            }
        }
    }
}
