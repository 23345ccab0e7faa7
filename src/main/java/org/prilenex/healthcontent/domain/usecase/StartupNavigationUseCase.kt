/*
 * Picks the first navigation event at startup from the stored topic list and a stored page number.
 * Unless the launch came from a reminder notification, it also waits for the first emission of
 * getTopicPage for the next page number. Any exception becomes a failed Result.
 */
package org.prilenex.healthcontent.domain.usecase

import kotlinx.coroutines.flow.first
import org.prilenex.healthcontent.HealthContentMainEvent
import org.prilenex.healthcontent.domain.repository.HealthTopicRepository
import org.prilenex.healthcontent.presentation.contentscreen.ContentViewMode
import org.prilenex.healthcontent.presentation.interestcategory.InterestEntryPoint

class StartupNavigationUseCase(
    private val userStateRepository: HealthTopicRepository
) {
    suspend fun resolveStartEvent(
        isFirstRun: Boolean,
        isReminderNotification: Boolean
    ): Result<HealthContentMainEvent> {
        return try {
            val selectedInterestCategories = userStateRepository.getTopics().first()
            val lastViewedPageId = userStateRepository.getFeaturedTopics().first()
            val nextPageId = lastViewedPageId + 1
            // A stored value of 2 gives nextPageId 3, inside 2..4, so isLastPage is true; a stored
            // 4 gives 5, so it is false.
            val isLastPage = nextPageId in 2..4

            val startRoute: HealthContentMainEvent = when {
                // An empty topic list that fails this test, such as on a first run, falls through
                // to Explore.
                selectedInterestCategories.isEmpty() && isLastPage && !isFirstRun ->
                    HealthContentMainEvent.NavigateToCategorySelection(InterestEntryPoint.FROM_INITIAL_NAV)
                selectedInterestCategories.isNotEmpty() ->
                    HealthContentMainEvent.NavigateToContentScreen(ContentViewMode.NewForYou)

                else -> HealthContentMainEvent.NavigateToContentScreen(ContentViewMode.Explore)
            }

            // This runs after the route is chosen and its value is discarded, yet an exception
            // here still fails the whole call.
            if (!isReminderNotification) userStateRepository.getTopicPage(nextPageId).first()

            Result.success(startRoute)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
