/*
 * Turns the repository's item stream for one category into a one-section list for the content
 * screen. Each emission from getTopicsForCategory is sorted and wrapped in a ContentSection titled
 * with the category name, with null passed as the fourth argument.
 */
package org.prilenex.healthcontent.domain.usecase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import org.prilenex.coreui.util.UIText
import org.prilenex.healthcontent.domain.model.Category
import org.prilenex.healthcontent.domain.model.ContentItem
import org.prilenex.healthcontent.domain.repository.CategoryRepository
import org.prilenex.healthcontent.presentation.contentscreen.ContentSection

/**
 * Each upstream emission yields a list of exactly one section, even when the item list is empty.
 * For example, items (createdAt 5, priority 2), (5, 1) and (3, 0) come out as (5,1), (5,2), (3,0).
 */
class CategoryContentUseCase(
    private val contentRepository: CategoryRepository,
) {
    // One section per category: newest items first, ties ordered by priority
    fun observeSections(category: Category): Flow<List<ContentSection>> =
        contentRepository.getTopicsForCategory(category).map { list ->
            listOf(
                ContentSection(
                    title = UIText.DynamicText(category.name),
                    category = category,
                    items = list.sortedWith(
                        compareByDescending<ContentItem> { it.createdAt }
                            .thenBy { it.priority },
                    ),
                    null,
                ),
            )
        }
}
