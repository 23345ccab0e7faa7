/*
 * Builds the single Explore section by combining items from CategoryRepository.getAllTopics with
 * categories from ArticleRepository.getFavorites, rebuilding the section on every emission of
 * either flow. The private builder orders categories by ascending priority and sorts each
 * category's items newest first, using ascending item priority as a tie-break. It then takes up to
 * five items per category, round by round.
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

class ExploreContentUseCase(
    private val contentRepository: CategoryRepository,
    private val categoryRepository: ArticleRepository
) {
    /**
     * combine emits nothing until both flows have emitted at least once, then recomputes with the
     * latest value of each.
     */
    fun observe(): Flow<List<ContentSection>> = combine(
        contentRepository.getAllTopics(),
        categoryRepository.getFavorites()
    ) { items, categories ->
        ExploreSectionsBuilder.create(items, categories)
    }

    private object ExploreSectionsBuilder {
        private class CategoryPriorityComparator : Comparator<Category> {
            override fun compare(a: Category, b: Category): Int =
                compareValues(a.priority, b.priority)
        }

        private class CreatedAtComparator : Comparator<ContentItem> {
            /**
             * The arguments are swapped, so a later createdAt sorts first.
             */
            override fun compare(a: ContentItem, b: ContentItem): Int =
                compareValues(b.createdAt, a.createdAt)
        }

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
            categories: List<Category>
        ): List<ContentSection> {
            val sortedCategories = categories.sortedWith(CategoryPriorityComparator())

            // Each list sits at the same index as its category in sortedCategories; items whose
            // category uuid matches no category are dropped.
            val categoryHeads = sortedCategories.map { category ->
                items.filter { it.category.uuid == category.uuid }
                    .sortedWith(ThenByPriorityComparator(CreatedAtComparator()))
            }

            // Interleave the first five items of every category
            val diverseItems = buildList {
                // Round by round, not category by category: with A=[a1,a2,a3] and B=[b1] the
                // result is a1,b1,a2,a3, and no category contributes more than five items.
                repeat(5) { index ->
                    categoryHeads.mapNotNull { it.getOrNull(index) }
                        .let(::addAll)
                }
            }

            // The section's category is the first of the unsorted input list, not the highest
            // priority one; an empty category list throws IllegalStateException inside the combine
            // transform, which reaches the flow's collector.
            return listOf(
                ContentSection(
                    title = UIText.ResourceText(R.string.health_content_explore),
                    category = categories.firstOrNull()
                        ?: error("No categories found"),
                    items = diverseItems,
                    viewAllText = null
                )
            )
        }
    }
}
