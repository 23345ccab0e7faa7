/*
 * Maps a tapped notification to one main-screen navigation event wrapped in a Result. The when
 * branches are tried in order, and each lookup reads only the first value of a repository flow. A
 * missing item becomes a failure, not the startup fallback.
 */
package org.prilenex.healthcontent.domain.usecase

import kotlinx.coroutines.flow.first
import org.prilenex.healthcontent.HealthContentMainEvent
import org.prilenex.healthcontent.domain.model.HealthContentNotification
import org.prilenex.healthcontent.domain.repository.ArticleRepository
import org.prilenex.healthcontent.domain.repository.CategoryRepository
import org.prilenex.healthcontent.presentation.contentscreen.ContentViewMode
import org.prilenex.healthcontent.presentation.contentwebview.HealthContentWebViewEntryPoint
import org.prilenex.healthcontent.presentation.interestcategory.InterestEntryPoint

/**
 * Resolves navigation events from a HealthContentNotification.
 * This use case determines what should happen when a notification is tapped.
 */
class NotificationNavigationUseCase(
    private val initialNavigationUseCase: StartupNavigationUseCase,
    private val healthContentRepository: CategoryRepository,
    private val categoryRepository: ArticleRepository,
) {

    /**
     * Resolves the navigation event for a HealthContentNotification.
     *
     * @param notification The notification that was tapped
     * @return Result containing the HealthContentMainEvent to emit
     */
    suspend fun resolveNavigation(
        notification: HealthContentNotification
    ): Result<HealthContentMainEvent> =
        when {
            // This branch matches on type alone, before any ID is checked, so a reminder that
            // carries a contentId still opens the category picker.
            notification.type == "category_reminder" -> {
                Result.success(
                    HealthContentMainEvent.NavigateToCategorySelection(
                        entryPoint = InterestEntryPoint.FROM_NOTIFICATION
                    )
                )
            }
            notification.contentId != null -> {
                // The contentId is copied into a local so that the null check carries over to the
                // lookup. The first() call suspends until the flow emits once and ignores anything
                // it emits later.
                val contentId = notification.contentId
                val healthContent = healthContentRepository.getArticlesByCategory(contentId).first()
                // If the first emission is null, the result is a failure that names the ID, and no
                // other branch is tried.
                if (healthContent != null) {
                    Result.success(
                        HealthContentMainEvent.NavigateToContentDetails(
                            entryPoint = HealthContentWebViewEntryPoint.FROM_NOTIFICATION,
                            contentItem = healthContent
                        )
                    )
                } else {
                    Result.failure(IllegalArgumentException("Content with ID $contentId not found"))
                }
            }
            // This branch needs a category and a target of exactly "general". A category with any
            // other target, or with a null target, falls through to the startup route.
            notification.category != null && notification.target == "general" -> {
                val categoryId = notification.category.uuid
                // The lookup uses the category's uuid, again taking only the first emission.
                val category = categoryRepository.searchArticles(categoryId).first()
                if (category != null) {
                    Result.success(
                        HealthContentMainEvent.NavigateToViewAll(
                            viewMode = ContentViewMode.ViewAll(category = category)
                        )
                    )
                } else {
                    Result.failure(IllegalArgumentException("Category with ID $categoryId not found"))
                }
            }
            else -> {
                // No rule matched, so the startup use case decides the event with both flags
                // false, and its Result is returned unchanged.
                initialNavigationUseCase.resolveStartEvent(isFirstRun = false, isReminderNotification = false)
            }
        }
}
