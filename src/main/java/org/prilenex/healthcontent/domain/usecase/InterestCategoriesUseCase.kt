/*
 * Joins the saved category ids with the favorites list to build selectable category states, and
 * passes the chosen ids back to the topic repository.
 */
package org.prilenex.healthcontent.domain.usecase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import org.prilenex.healthcontent.domain.repository.ArticleRepository
import org.prilenex.healthcontent.domain.repository.HealthTopicRepository
import org.prilenex.healthcontent.presentation.interestcategory.CategoryItemState

class InterestCategoriesUseCase(
    private val userStateRepository: HealthTopicRepository,
    private val categoryRepository: ArticleRepository,
) {
    /**
     * combine emits only after both flows have emitted, then again whenever either one emits.
     * Categories are sorted by ascending priority, and each is marked selected when its uuid is in
     * the saved ids. For example, saved [a] with categories a and b marks a but not b.
     */
    fun observeCategoryStates(): Flow<List<CategoryItemState>> =
        combine(
            userStateRepository.getTopics(),
            categoryRepository.getFavorites()
        ) { savedIds, categories ->
            categories
                .sortedBy { it.priority }
                .map { category ->
                    CategoryItemState(
                        category = category,
                        isSelected = category.uuid in savedIds
                    )
                }
        }

    /**
     * Only the uuids of selected entries are passed on, so input with nothing selected passes an
     * empty list; the repository's flow is returned as is.
     */
    fun saveSelectedCategories(categories: List<CategoryItemState>): Flow<Unit> =
        userStateRepository.filterTopics(categories.filter { it.isSelected }.map { it.category.uuid })
}
