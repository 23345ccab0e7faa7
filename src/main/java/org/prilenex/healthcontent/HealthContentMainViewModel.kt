/*
 * Turns startup rules, pending notifications and child-screen actions into navigation events for
 * the UI, delivered through an unbounded channel exposed as a flow. Call initialize first: it
 * replays a saved destination if one exists, and otherwise asks the startup use case for a
 * destination and then handles any pending notification. The on…Event handlers map actions from
 * the category, content and web view screens to destinations. Every outgoing event passes through
 * emitEvent, which keeps the current destination and the one before it in the SavedStateHandle, so
 * a back step and a recreated screen can restore them.
 */
package org.prilenex.healthcontent

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import org.prilenex.healthcontent.domain.interfaces.HealthContentCore
import org.prilenex.healthcontent.domain.usecase.NotificationNavigationUseCase
import org.prilenex.healthcontent.domain.usecase.StartupNavigationUseCase
import org.prilenex.healthcontent.presentation.contentscreen.ContentScreenEvent
import org.prilenex.healthcontent.presentation.contentscreen.ContentViewMode
import org.prilenex.healthcontent.presentation.contentwebview.HealthContentWebViewEntryPoint
import org.prilenex.healthcontent.presentation.contentwebview.ScreenAction
import org.prilenex.healthcontent.presentation.interestcategory.InterestCategoryEvent
import org.prilenex.healthcontent.presentation.interestcategory.InterestEntryPoint
import org.prilenex.logging.ProvidenceLogger

class HealthContentMainViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val initialNavigationUseCase: StartupNavigationUseCase,
    private val notificationNavigationUseCase: NotificationNavigationUseCase,
    private val healthContentCore: HealthContentCore,
    private val appLogManager: ProvidenceLogger,
) : ViewModel() {

    /**
     * UNLIMITED capacity means send never suspends, so events are buffered until the UI starts
     * collecting; receiveAsFlow hands each buffered event to one collector once rather than
     * replaying it.
     */
    private val navigationEvents = Channel<HealthContentMainEvent>(capacity = Channel.UNLIMITED)
    val navigationState = navigationEvents.receiveAsFlow()

    /**
     * When the view model is recreated with a saved destination, the startup and notification
     * logic is skipped entirely and only that destination is re-sent.
     */
    fun initialize() {
        viewModelScope.launch {
            // check for a saved navigation state
            val preservedState = savedStateHandle.get<HealthContentMainEvent>(HEALTH_CONTENT_MAIN_NAV_STATE)
            // A restored event is sent straight to the UI, so the saved slots stay as they were.
            if (preservedState != null) {
                // in this case just restore previous saved navigation state...
                navigationEvents.send(preservedState)
            } else {
                // run initial startup logic to determine correct destination...
                navigateToInitialDestination(isFromServiceActivity = false, isColdStart = false)
                // check for pending notification
                processPendingNotification()
            }
        }
    }

    private suspend fun navigateToInitialDestination(
        isFromServiceActivity: Boolean,
        isColdStart: Boolean,
    ) {
        // A failure is only logged, so no event is emitted and the UI stays where it is; a success
        // goes through emitEvent, which also records the destination as current.
        initialNavigationUseCase.resolveStartEvent(isFromServiceActivity, isColdStart)
            .onSuccess { event -> emitEvent(event) }
            .onFailure { throwable ->
                appLogManager.logException(
                    message =
                        "HealthContentMainViewModel: error handling initial navigation",
                    throwable = throwable,
                )
            }
    }

    /**
     * Does nothing when no notification is pending. The pending value is cleared only on success,
     * so after a failure it stays set and a later call tries it again.
     */
    private suspend fun processPendingNotification() {
        // fetch pending notification state
        healthContentCore.pendingNotification?.let { notificationState ->
            notificationNavigationUseCase.resolveNavigation(notificationState)
                .onSuccess { event ->
                    emitEvent(event)
                    // avoid processing same state again...
                    healthContentCore.pendingNotification = null
                }
                .onFailure { throwable ->
                    appLogManager.logException(
                        message =
                            "HealthContentMainViewModel: error handling notification navigation",
                        throwable = throwable,
                    )
                }
        }
    }

    fun onCategoryEvent(event: InterestCategoryEvent) {
        viewModelScope.launch {
            // Example: Submitted with hasSelectedCategories = true opens the content screen in
            // NewForYou mode; with false it opens it in Explore mode instead.
            when (event) {
                is InterestCategoryEvent.Dismiss -> {
                    // re-run the startup navigation to pick the destination after dismissal
                    navigateToInitialDestination(
                        isFromServiceActivity = true,
                        isColdStart = true,
                    )
                }

                is InterestCategoryEvent.Submitted ->
                    emitEvent(
                        HealthContentMainEvent.NavigateToContentScreen(
                            viewMode = if (event.hasSelectedCategories) {
                                ContentViewMode.NewForYou
                            } else {
                                ContentViewMode.Explore
                            },
                        ),
                    )
                // The user's actions on the interest screen stay with its own view model.
                else -> {}
            }
        }
    }

    fun onContentWebViewEvent(event: ScreenAction) {
        when (event) {
            // Dismiss is the only handled web view action, and it maps to a plain back step.
            ScreenAction.Dismiss -> emitEvent(HealthContentMainEvent.NavigateBack)
        }
    }

    fun onContentScreenEvent(event: ContentScreenEvent) {
        when (event) {
            is ContentScreenEvent.CategorySelectionClicked -> emitEvent(
                HealthContentMainEvent.NavigateToCategorySelection(
                    entryPoint = InterestEntryPoint.FROM_CONTENT_SCREEN,
                ),
            )

            is ContentScreenEvent.ContentClicked -> {
                // The tapped item travels inside the event, so the details destination, item
                // included, can be restored from saved state.
                emitEvent(
                    HealthContentMainEvent.NavigateToContentDetails(
                        entryPoint = HealthContentWebViewEntryPoint.FROM_CARD_CLICK,
                        contentItem = event.contentItem,
                    ),
                )
            }

            is ContentScreenEvent.BackPressed -> emitEvent(HealthContentMainEvent.NavigateBack)
            is ContentScreenEvent.ViewAllClicked -> emitEvent(
                HealthContentMainEvent.NavigateToViewAll(ContentViewMode.ViewAll(event.category)),
            )
        }
    }

    /**
     * Each call launches its own coroutine, so the saved-state update and the send for an event
     * run after the calling code has returned.
     */
    private fun emitEvent(event: HealthContentMainEvent) {
        viewModelScope.launch {
            // Relies on NavigateBack's type-based equality, which also holds for an instance read
            // back from saved state.
            if (event == HealthContentMainEvent.NavigateBack) {
                // restore previous saved navigation state...
                val previousState = savedStateHandle.get<HealthContentMainEvent>(
                    HEALTH_CONTENT_MAIN_PREVIOUS_NAV_STATE,
                )
                // Only one level of history is kept, because the previous slot is left unchanged.
                // After emitting A then B, a back step makes A current while previous also stays
                // A.
                savedStateHandle[HEALTH_CONTENT_MAIN_NAV_STATE] = previousState
            } else {
                // save current state as previous state...
                savedStateHandle[HEALTH_CONTENT_MAIN_PREVIOUS_NAV_STATE] =
                    savedStateHandle.get<HealthContentMainEvent>(HEALTH_CONTENT_MAIN_NAV_STATE)
                // Example: with current A, emitting B stores A as previous and B as current. If
                // nothing was current yet, previous becomes null.
                savedStateHandle[HEALTH_CONTENT_MAIN_NAV_STATE] = event
            }
            // For NavigateBack the UI receives NavigateBack itself, while the saved slot holds the
            // destination being returned to; that destination is what initialize replays on
            // recreation.
            navigationEvents.send(event)
        }
    }

    /**
     * The two keys name the SavedStateHandle slots: the current destination, replayed by
     * initialize, and the one before it, restored on a back step.
     */
    private companion object {
        const val HEALTH_CONTENT_MAIN_NAV_STATE = "healthContentMainNavState"
        const val HEALTH_CONTENT_MAIN_PREVIOUS_NAV_STATE =
            "healthContentMainPreviousNavState"
    }
}
