/*
 * Routes a content screen's view mode to one of three section sources and returns that source's
 * flow as is, so callers collect the same List<ContentSection> flow type whatever mode is shown.
 */
package org.prilenex.healthcontent.domain.usecase

import kotlinx.coroutines.flow.Flow
import org.prilenex.healthcontent.presentation.contentscreen.ContentSection
import org.prilenex.healthcontent.presentation.contentscreen.ContentViewMode

class ContentUseCase(
    private val viewAllUseCase: CategoryContentUseCase,
    private val contentExploreUseCase: ExploreContentUseCase,
    private val contentNewForYouUseCase: NewForYouContentUseCase,
) {
    /**
     * The when has no else branch, so it must cover every ContentViewMode case; only ViewAll
     * passes data on, its category, to the category use case.
     */
    fun observeContent(viewMode: ContentViewMode): Flow<List<ContentSection>> {
        return when (viewMode) {
            is ContentViewMode.ViewAll -> {
                viewAllUseCase.observeSections(viewMode.category)
            }

            is ContentViewMode.Explore -> {
                contentExploreUseCase.observe()
            }

            is ContentViewMode.NewForYou -> {
                contentNewForYouUseCase.observe()
            }
        }
    }
}
