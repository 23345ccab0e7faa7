/*
 * Keeps the survey screen state in one StateFlow and turns web page callbacks into state changes.
 * setSurveyUrl must run before any page appears. It pairs the URL with an Authorization header
 * built from authToken. Progress and exit callbacks change the state. PageLoaded only notifies the
 * SDK's virtual event listener and leaves the state unchanged.
 */
package org.elroro.services.virtualvisit.survey

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import org.elroro.ElroRoSDK
import org.elroro.logs.Logger
import org.elroro.ui.webview.WebCallBacks
import org.elroro.ui.webview.WebViewData
import timber.log.Timber

/**
 * Holds the state of the post visit survey web page.
 */
internal class PostVisitSurveyViewModel(
    private val logger: Logger,
    private val authToken: String
) : ViewModel() {

    private val mutableUiState = MutableStateFlow(UiState())

    /**
     * This is a read-only view of mutableUiState, so only this class can change the state.
     */
    val uiState: StateFlow<UiState> = mutableUiState

    fun onWebCallBacks(event: WebCallBacks) {
        Timber.i("onWebCallBacks $event")
        when (event) {
            is WebCallBacks.ToggleProgress -> mutableUiState.update {
                it.copy(isLoading = event.show)
            }
            is WebCallBacks.PageLoaded -> ElroRoSDK.virtualService.virtualEventListener.onSurveyLaunched()
            is WebCallBacks.ExitWebPage -> mutableUiState.update { it.copy(exitSurvey = true) }
        }
    }

    fun setSurveyUrl(surveyUrl: String?) {
        val data =
            WebViewData(surveyUrl ?: "", mapOf("Authorization" to "Bearer $authToken"))
        mutableUiState.update {
            it.copy(webViewData = data)
        }
        // This logs the raw argument, so a null URL is logged as null.
        logger.i(this, "Post visit survey url: $surveyUrl")
    }

    /**
     * The defaults mean not loading, no page to show and no exit requested.
     */
    data class UiState(
        val isLoading: Boolean = false,
        val webViewData: WebViewData? = null,
        val exitSurvey: Boolean = false
    )
}
