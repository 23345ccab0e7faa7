/*
 * Drives a screen where the user picks interest categories and saves the choice. Categories loaded
 * through the use case become the last loaded list in items. When no editable copy exists yet, a
 * load also seeds one under "items_state" in the SavedStateHandle. Toggles rewrite that copy, and
 * a save writes its progress or error under "submit_state". stateFlow merges those two saved
 * entries with the loaded state into one screen state, while one-off results such as Dismiss and
 * Submitted go out through the events channel.
 */
package org.prilenex.healthcontent.presentation.interestcategory

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import org.prilenex.coreui.commons.LoadState
import org.prilenex.coreui.commons.SharedValue
import org.prilenex.coreui.commons.retryIoErrors
import org.prilenex.coreui.commons.shareAsState
import org.prilenex.coreui.components.TopBarState
import org.prilenex.coreui.util.UIText
import org.prilenex.healthcontent.R
import org.prilenex.healthcontent.domain.usecase.InterestCategoriesUseCase
import org.prilenex.healthcontent.domain.usecase.ScheduleCategoryRemindersUseCase
import org.prilenex.healthcontent.utils.AnalyticsEvent
import org.prilenex.healthcontent.utils.AnalyticsEventBus

/**
 * entryPoint is used only to tag the page-shown analytics event.
 */
class InterestCategoriesViewModel(
    private val useCase: InterestCategoriesUseCase, private val savedStateHandle: SavedStateHandle,
    private val eventManager: AnalyticsEventBus,
    private val cancelInterestReminder: ScheduleCategoryRemindersUseCase,
    private val entryPoint: InterestEntryPoint
) : ViewModel() {
    /**
     * Unlimited capacity means trySend does not fail for lack of space, so results sent before the
     * screen collects are buffered; receiveAsFlow hands each one to a single collector.
     */
    private val _actions = Channel<InterestCategoryEvent>(Channel.UNLIMITED)
    val events = _actions.receiveAsFlow()
    private val topBarState: TopBarState = TopBarState(
        title = UIText.ResourceText(R.string.interest_categories_title),
        leftTopBarMenu = R.drawable.ic_close_x
    )
    /**
     * Both start as null: a null items_state means no load has seeded the selection yet, and a
     * null submit_state means no save state is showing.
     */
    private val itemsState = savedStateHandle.getStateFlow<List<CategoryItemState>?>("items_state", null)
    private val submitState = savedStateHandle.getStateFlow<InterestCategoriesState?>("submit_state", null)

    /**
     * A count of 0 selected gives the skip label and any other count the cancel label; e.g. 2
     * selected gives cancel.
     */
    private fun Int.skipOrCancelText(): UIText {
        return if (this == 0) UIText.ResourceText(R.string.category_skip) else UIText.ResourceText(R.string.category_cancel)
    }

    private fun Int.submitOrUpdateText(): UIText {
        return if (this == 0) UIText.ResourceText(R.string.category_submit) else UIText.ResourceText(R.string.category_update)
    }

    // Compares the current selection against the last loaded list, by uuid and selection flag.
    private fun List<CategoryItemState>.hasChanges(): Boolean {
        // True only when both lists have the same length and some position differs in uuid or
        // flag. E.g. loaded [(a,false),(b,true)] against edited [(a,true),(b,true)] gives true,
        // while lists of different length give false. Pairs are compared by position, so order
        // matters.
        return items.size == this.size && items.map { it.category.uuid to it.isSelected } != this.map { it.category.uuid to it.isSelected }
    }

    /**
     * The CTA labels count selections in the last loaded list held in items, not in categories.
     * Unless submitEnabled is passed in, it comes from comparing categories with that list.
     */
    private fun createLoadedState(
        categories: List<CategoryItemState>,
        submitEnabled: Boolean? = null
    ): InterestCategoriesState.Loaded {
        val data = InterestScreenData(
            title = UIText.ResourceText(R.string.category_title),
            subtitle = UIText.ResourceText(R.string.category_description),
            cancelCta = items.count { it.isSelected }.skipOrCancelText(),
            submitCta = items.count { it.isSelected }.submitOrUpdateText(),
            submitEnabled = submitEnabled ?: categories.hasChanges(),
            items = categories
        )
        return InterestCategoriesState.Loaded(
            topBarState = topBarState,
            data = data
        )
    }

    /**
     * Reports the clicked CTA with the count and names of the selected entries of the given list.
     */
    private fun emitTrackingEvent(buttonName: String, items: List<CategoryItemState>) {
        eventManager.emit(
            AnalyticsEvent.CategoriesSelectedCTAClick(
                buttonName = buttonName,
                topicSize = items.count { it.isSelected },
                topicList = items.filter { it.isSelected }.map { it.category.name })
        )
    }

    fun onEvent(event: InterestCategoryEvent) {
        when (event) {
            is InterestCategoryEvent.CategoryClicked -> toggleItem(event)
            is InterestCategoryEvent.CreateClicked -> onContinue(event.buttonName)
            is InterestCategoryEvent.EditClicked -> refreshCategories(event.buttonName)
            is InterestCategoryEvent.BackClicked -> onContinue()
            is InterestCategoryEvent.CategoryItemClicked -> {
                // A failed save's error is cleared so retry returns to the edited items.
                savedStateHandle["submit_state"] = null
                stateFlow.restart()
            }
            // Dismiss and Submitted are the screen's results; the view model sends them, never gets them.
            else -> {}
        }
    }

    private fun toggleItem(event: InterestCategoryEvent.CategoryClicked) {
        viewModelScope.launch {
            // Nothing happens until a load has seeded items_state.
            val items = savedStateHandle.get<List<CategoryItemState>>("items_state") ?: return@launch
            val updated = items.map { item ->
                if (item.category.uuid == event.item.category.uuid) item.copy(isSelected = !item.isSelected)
                else item
            }
            eventManager.emit(
                AnalyticsEvent.CategorySelected(
                    countOfTopics = updated.count { it.isSelected },
                    topicList = updated.filter { it.isSelected }.map { it.category.name })
            )
            // Writing back to the handle emits through itemsState, so stateFlow rebuilds the
            // Loaded state with the toggled item.
            savedStateHandle["items_state"] = updated
        }
    }

    private fun onContinue(buttonName: String? = null) {
        // No Dismiss is sent if no selection has been seeded. Back passes no button name, so only
        // CreateClicked is tracked before dismissing.
        val items = savedStateHandle.get<List<CategoryItemState>>("items_state") ?: return
        buttonName?.let { emitTrackingEvent(it, items) }
        _actions.trySend(InterestCategoryEvent.Dismiss)
    }

    private fun refreshCategories(buttonName: String) {
        viewModelScope.launch {
            val items = savedStateHandle.get<List<CategoryItemState>>("items_state") ?: return@launch
            emitTrackingEvent(buttonName, items)
            // The save flow is collected through stateIn inside the launched coroutine. Each
            // Loading or Error is written to submit_state, which stateFlow shows ahead of the
            // items. On Success the reminders are scheduled and Submitted reports whether any item
            // is selected. Null is then written, so the screen falls back to the edited items.
            useCase.saveSelectedCategories(items)
                .retryIoErrors()
                .map { event ->
                    when (event) {
                        is LoadState.Loading -> InterestCategoriesState.Loading(topBarState)
                        is LoadState.Success -> {
                            cancelInterestReminder.scheduleCategoryReminders()
                            _actions.trySend(InterestCategoryEvent.Submitted(hasSelectedCategories = items.any { it.isSelected }))
                            null
                        }

                        is LoadState.Failure -> InterestCategoriesState.Error(
                            topBarState = topBarState,
                            title = UIText.ResourceText(R.string.generic_error_title),
                            message = event.error?.message?.let { UIText.DynamicText(it) }
                                ?: UIText.ResourceText(R.string.health_content_save_categories_error_message)
                        )
                    }
                }.onEach { savedStateHandle["submit_state"] = it }
                .stateIn(viewModelScope)
        }
    }

    /**
     * Baseline from the latest successful load, used by hasChanges and by the CTA counts.
     */
    private var items: List<CategoryItemState> = listOf()
    /**
     * Being lazy, observation begins only when stateFlow first reads this flow. Every Success
     * emits the page-shown analytics event again and replaces items.
     */
    private val itemsFlow: StateFlow<InterestCategoriesState> by lazy {
        useCase.observeCategoryStates()
            .retryIoErrors()
            .map { event ->
                when (event) {
                    is LoadState.Loading -> InterestCategoriesState.Loading(topBarState)
                    is LoadState.Success -> {
                        eventManager.emit(AnalyticsEvent.InterestPageShown(entryPoint))
                        items = event.data
                        // submitEnabled is forced false because the freshly loaded list has no
                        // edits against itself.
                        val state = createLoadedState(categories = event.data, submitEnabled = false)
                        // Seed the editable selection only once; later loads keep the user's edits.
                        if ((savedStateHandle.get<Any>("items_state") as? List<*>) == null) {
                            savedStateHandle["items_state"] = event.data
                        }
                        state
                    }

                    is LoadState.Failure -> InterestCategoriesState.Error(
                        topBarState = topBarState,
                        title = UIText.ResourceText(R.string.generic_error_title),
                        message = event.error?.message?.let {
                            UIText.DynamicText(it)
                        } ?: UIText.ResourceText(R.string.generic_error_message)
                    )
                }
            }.stateIn(
                viewModelScope,
                SharingStarted.WhileSubscribed(5_000),
                InterestCategoriesState.Loading(topBarState)
            )
    }

    // A submit state takes priority, then the edited items, then the last loaded state.
    val stateFlow: SharedValue<InterestCategoriesState> by lazy {
        // E.g. after a toggle with no save running, items is non-null and submitState is null. The
        // Loaded state is then rebuilt from the edited items, with submitEnabled taken from
        // hasChanges.
        combine(itemsState, itemsFlow, submitState) { items, lastLoaded, submitState ->
            when {
                submitState != null -> submitState
                items != null -> createLoadedState(categories = items)
                else -> lastLoaded
            }
        }.shareAsState(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5_000),
            initialValue = InterestCategoriesState.Loading(topBarState)
        )
    }
}
