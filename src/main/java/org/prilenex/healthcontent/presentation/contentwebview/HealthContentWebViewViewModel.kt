/*
 * Keeps the content web view state in SavedStateHandle under one key and exposes it as a
 * StateFlow. The state starts as Loading with an empty title. loadContent must run before any
 * PageFinished or OnRetry event, because both read the lateinit contentItem. Close requests become
 * one-off Dismiss actions on eventFlow, and each finished page emits an analytics event tagged
 * with the entry point and content type.
 */
package org.prilenex.healthcontent.presentation.contentwebview

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import org.prilenex.coreui.R
import org.prilenex.coreui.components.TopBarState
import org.prilenex.coreui.components.WebEvent
import org.prilenex.coreui.util.UIText
import org.prilenex.healthcontent.domain.model.ContentItem
import org.prilenex.healthcontent.utils.AnalyticsEvent
import org.prilenex.healthcontent.utils.AnalyticsEventBus

internal class HealthContentWebViewViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val eventManager: AnalyticsEventBus,
    private val entryPoint: HealthContentWebViewEntryPoint,
) : ViewModel() {

    /**
     * Set by loadContent and read again on retry and for analytics.
     */
    private lateinit var contentItem: ContentItem

    /**
     * UNLIMITED capacity means send never suspends for lack of room, and receiveAsFlow hands each
     * action to only one collector.
     */
    private val eventChannel = Channel<ScreenAction>(Channel.UNLIMITED)
    val eventFlow = eventChannel.receiveAsFlow()

    /**
     * Because the state is read from SavedStateHandle, the last state written under TAB_STATE_KEY
     * survives process recreation instead of falling back to Loading.
     */
    val stateFlow = savedStateHandle.getStateFlow<HealthContentWebViewState>(
        TAB_STATE_KEY,
        HealthContentWebViewState.Loading(
            topBarState = TopBarState(
                title = UIText.DynamicText(""),
            ),
        ),
    )

    /**
     * Reuses the current top bar, so the title and close icon stay in place while the error is
     * shown.
     */
    private fun showError(message: String) {
        savedStateHandle[TAB_STATE_KEY] = HealthContentWebViewState.Error(
            title = UIText.ResourceText(R.string.generic_error_title),
            message = UIText.DynamicText(message),
            topBarState = stateFlow.value.topBarState,
        )
    }

    fun loadContent(item: ContentItem) {
        this.contentItem = item
        savedStateHandle[TAB_STATE_KEY] = HealthContentWebViewState.LoadWebView(
            url = item.contentUrl,
            topBarState = TopBarState(
                UIText.DynamicText(item.type.name),
                R.drawable.ic_close_x,
            ),
        )
    }

    fun onEvent(event: WebViewEvent) {
        viewModelScope.launch {
            when (event) {
                // send is a suspend call, so it runs inside viewModelScope.launch.
                WebViewEvent.OnClose -> eventChannel.send(ScreenAction.Dismiss)
            }
        }
    }

    fun onWebEvent(event: WebEvent) {
        when (event) {
            is WebEvent.OnError -> showError(event.message)
            is WebEvent.PageFinished -> {
                eventManager.emit(
                    AnalyticsEvent.ContentArticleShown(
                        path = entryPoint,
                        type = contentItem.type,
                    ),
                )
            }
            is WebEvent.PageStarted -> Unit
            is WebEvent.OnRetry -> loadContent(contentItem)
        }
    }

    private companion object {
        /**
         * The single key shared by stateFlow, showError and loadContent.
         */
        const val TAB_STATE_KEY = "tab_state_key"
    }
}
