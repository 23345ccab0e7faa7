/*
 * Draws the health content screen from a single state value: a top bar whose right menu asks to
 * close, and a body that shows a loading screen, a padded web view for the state's URL, or an
 * error screen. Web view events and retry taps go to onWebEvent, while close goes to onEvent. The
 * composable keeps no state of its own.
 */
package org.prilenex.healthcontent.presentation.contentwebview

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import org.prilenex.coreui.components.ErrorScreen
import org.prilenex.coreui.components.LoadingScreen
import org.prilenex.coreui.components.ProvAppTopBar
import org.prilenex.coreui.components.ProvAppWebView
import org.prilenex.coreui.components.WebEvent

@Suppress("CyclomaticComplexMethod", "MULTIPLE_EMITTERS")
@Composable
internal fun HealthContentWebView(
    state: HealthContentWebViewState,
    onWebEvent: (WebEvent) -> Unit,
    onEvent: (WebViewEvent) -> Unit,
) {
    // This is a local function so it can be passed as the reference ::sendClose to the top bar's
    // right menu click.
    fun sendClose() {
        onEvent(WebViewEvent.OnClose)
    }

    ProvAppTopBar(
        topBarState = state.topBarState,
        onRightMenuClick = ::sendClose,
    ) { paddingValues ->
        when (state) {
            is HealthContentWebViewState.Loading -> LoadingScreen()
            is HealthContentWebViewState.LoadWebView -> {
                // Only the web view gets the scaffold padding; the loading and error branches are
                // drawn without it.
                ProvAppWebView(
                    modifier = Modifier.padding(paddingValues),
                    url = state.url,
                    onEvent = onWebEvent,
                ) { LoadingScreen() }
            }
            is HealthContentWebViewState.Error -> {
                // Retry is sent through onWebEvent as WebEvent.OnRetry, not through onEvent, so
                // the same handler deals with both load errors and reloads.
                ErrorScreen(
                    title = state.title,
                    errorMessage = state.message,
                ) { onWebEvent(WebEvent.OnRetry) }
            }
        }
    }
}
