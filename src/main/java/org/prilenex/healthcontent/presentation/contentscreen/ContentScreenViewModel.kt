/*
 * Turns the content load state for one view mode into screen states and routes user actions to
 * analytics and one-off navigation events. MappedStateFlow maps each LoadState from the content
 * flow to Loading, Success or Error, always with the top bar picked for the mode. That result is
 * shared as state in viewModelScope, starting from a Loading value. onEvent logs analytics through
 * the event bus and queues navigation events in a channel that the screen reads as eventFlow.
 */
package org.prilenex.healthcontent.presentation.contentscreen

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.receiveAsFlow
import org.prilenex.coreui.commons.LoadState
import org.prilenex.coreui.commons.SharedValue
import org.prilenex.coreui.commons.retryIoErrors
import org.prilenex.coreui.commons.shareAsState
import org.prilenex.coreui.components.TopBarState
import org.prilenex.coreui.util.UIText
import org.prilenex.healthcontent.R
import org.prilenex.healthcontent.domain.usecase.ContentSyncUseCase
import org.prilenex.healthcontent.domain.usecase.ContentUseCase
import org.prilenex.healthcontent.utils.AnalyticsEvent
import org.prilenex.healthcontent.utils.AnalyticsEventBus

class ContentScreenViewModel(
    private val viewMode: ContentViewMode,
    private val contentUseCase: ContentUseCase,
    private val saveLastVersionUseCase: ContentSyncUseCase,
    private val eventManager: AnalyticsEventBus,
) : ViewModel() {

    /**
     * Holds the uuids of items already logged as viewed. It only grows, so each item's view event
     * fires at most once per view model, even if the item scrolls back into view.
     */
    private val viewedContentIds = mutableListOf<String>()

    /**
     * Chosen once from the mode: Explore and NewForYou share the resource title with a menu on the
     * right, while ViewAll shows the category name with a back chevron on the left. Because this
     * when is an expression, a new ContentViewMode subtype needs its own branch here.
     */
    private val topBarState = when (viewMode) {
        is ContentViewMode.Explore, is ContentViewMode.NewForYou -> TopBarState(
            title = UIText.ResourceText(R.string.health_content_top_bar_title),
            rightTopBarMenu = R.drawable.ic_meat_ball_menu,
        )
        is ContentViewMode.ViewAll -> TopBarState(
            title = UIText.DynamicText(viewMode.category.name),
            leftTopBarMenu = R.drawable.ic_chevron_left,
        )
    }

    /**
     * With unlimited capacity, trySend is never refused for lack of room, so events sent before
     * the screen starts collecting are buffered rather than dropped.
     */
    private val eventChannel = Channel<ContentScreenEvent>(capacity = Channel.UNLIMITED)
    /**
     * receiveAsFlow hands each event to only one collector, so each navigation event is consumed
     * once even if two collectors are active.
     */
    val eventFlow = eventChannel.receiveAsFlow()

    /**
     * Built on first use, which is a read of uiState or a retry, so the content flow is not set
     * up earlier.
     */
    val uiState: SharedValue<ContentViewState> by lazy(::createUiState)

    private fun createUiState(): SharedValue<ContentViewState> {
        // WhileSubscribed(5000) keeps the upstream running for five seconds after the last
        // subscriber leaves, so a short gap such as a configuration change does not start loading
        // again.
        return MappedStateFlow(
            contentUseCase.observeContent(viewMode).retryIoErrors(),
            viewModel = this,
        ).shareAsState(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000),
            initialValue = ContentViewState.Loading(topBarState),
        )
    }


    fun onEvent(event: HealthContentScreenEvent) {
        when (event) {
            is HealthContentScreenEvent.OnContentItemClick -> {
                eventManager.emit(
                    AnalyticsEvent.ContentItemClick(
                        contentItem = event.contentItem,
                        contentIndex = event.contentIndex,
                        sectionIndex = event.sectionIndex,
                        sectionName = event.sectionName,
                        viewMode = viewMode,
                    )
                )
                eventChannel.trySend(ContentScreenEvent.ContentClicked(event.contentItem))
            }
            is HealthContentScreenEvent.OnRetryClicked -> uiState.restart()
            is HealthContentScreenEvent.OnViewAllClick -> {
                eventManager.emit(
                    AnalyticsEvent.ViewAllClick(
                        sectionName = event.category.name,
                    )
                )
                eventChannel.trySend(ContentScreenEvent.ViewAllClicked(category = event.category))
            }
            is HealthContentScreenEvent.InterestScreenClicked ->
                eventChannel.trySend(ContentScreenEvent.CategorySelectionClicked)
            is HealthContentScreenEvent.OnBackClicked ->
                eventChannel.trySend(ContentScreenEvent.BackPressed)
            is HealthContentScreenEvent.OnItemShown -> {
                // Deduplication goes by uuid alone, so the same item shown in two sections is
                // logged only for its first appearance, with that appearance's indices.
                if (!viewedContentIds.contains(event.contentItem.uuid)) {
                    eventManager.emit(
                        AnalyticsEvent.ContentItemView(
                            contentItem = event.contentItem,
                            contentIndex = event.contentIndex,
                            sectionIndex = event.sectionIndex,
                            sectionName = event.sectionName,
                            viewMode = viewMode,
                        )
                    )
                    viewedContentIds.add(event.contentItem.uuid)
                }
            }
        }
    }

    // Maps the content load state of the source flow into the screen's view state.
    private class MappedStateFlow(
        private val source: Flow<LoadState<List<ContentSection>>>,
        private val viewModel: ContentScreenViewModel,
    ) : Flow<ContentViewState> {
        override suspend fun collect(collector: FlowCollector<ContentViewState>) {
            source.collect(MappedStateCollector(collector, viewModel))
        }

        private class MappedStateCollector(
            private val collector: FlowCollector<ContentViewState>,
            private val viewModel: ContentScreenViewModel,
        ) : FlowCollector<LoadState<List<ContentSection>>> {
            override suspend fun emit(value: LoadState<List<ContentSection>>) {
                val newState = when (value) {
                    is LoadState.Success -> {
                        // Runs on every Success, not just the first, so each later emission from
                        // the source calls refreshContent and logs a screen view again.
                        viewModel.saveLastVersionUseCase.refreshContent()
                        viewModel.eventManager.emit(AnalyticsEvent.HealthContentScreenView)
                        ContentViewState.Success(
                            viewMode = viewModel.viewMode,
                            contentSections = value.data,
                            topBarState = viewModel.topBarState,
                        )
                    }
                    is LoadState.Loading -> {
                        ContentViewState.Loading(
                            topBarState = viewModel.topBarState,
                        )
                    }
                    is LoadState.Failure -> {
                        // Every Failure maps to the same generic title and message, and the
                        // failure's own details are not passed on.
                        ContentViewState.Error(
                            title = UIText.ResourceText(R.string.generic_error_title),
                            message = UIText.ResourceText(R.string.generic_error_message),
                            topBarState = viewModel.topBarState,
                        )
                    }
                }
                // The new state goes downstream only after the Success side effects above have
                // returned.
                collector.emit(newState)
            }
        }
    }
}
