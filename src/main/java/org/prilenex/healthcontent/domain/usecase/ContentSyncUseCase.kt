/*
 * Refreshes content by taking the first value from the category repository and, when it is not
 * null, reading once from the topics updated since that value.
 */
package org.prilenex.healthcontent.domain.usecase

import kotlinx.coroutines.flow.first
import org.prilenex.healthcontent.domain.repository.CategoryRepository
import org.prilenex.healthcontent.domain.repository.HealthTopicRepository

class ContentSyncUseCase(
    private val contentRepository: CategoryRepository,
    private val userStateRepository: HealthTopicRepository,
) {
    suspend fun refreshContent() {
        // first() suspends until each flow emits once, and a null first value skips the second
        // request.
        contentRepository.getCategories()
            .first()
            ?.let { lastUpdated ->
                userStateRepository.getTopicsUpdatedSince(lastUpdated).first()
            }
    }
}
