/*
 * Shows the post-visit survey web page using the state from PostVisitSurveyViewModel. Page
 * callbacks go to viewModel.onWebCallBacks, which updates the uiState collected here. Leaving by
 * back press, by the close icon or by the page asking to exit all call actionEndVisit(-1). A
 * spinner covers the page while loading is flagged.
 */
package org.elroro.services.virtualvisit.survey

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import org.elroro.ui.components.ActionBar
import org.elroro.ui.components.CircularProgress
import org.elroro.ui.webview.LocalWebView
import org.elroro.ui.webview.WebCallBacks

@Composable
internal fun PostVisitSurveyScreen(
    viewModel: PostVisitSurveyViewModel,
    actionEndVisit: (Int) -> Unit
) {
    val uiState = viewModel.uiState.collectAsState().value
    // Keying on exitSurvey means the effect runs again only when the flag changes. So
    // actionEndVisit runs once when it turns true, not on every recomposition.
    LaunchedEffect(uiState.exitSurvey) {
        if (uiState.exitSurvey) {
            actionEndVisit(-1)
        }
    }
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        PostVisitSurveyContent(
            uiState = uiState,
            onWebCallBacks = viewModel::onWebCallBacks,
            onBackPress = { actionEndVisit(-1) }
        )

        // The spinner is declared after the content inside the Box, so it draws on top and is
        // centered by contentAlignment.
        if (uiState.isLoading) {
            CircularProgress()
        }
    }
}

@Composable
internal fun PostVisitSurveyContent(
    uiState: PostVisitSurveyViewModel.UiState,
    onWebCallBacks: (WebCallBacks) -> Unit,
    onBackPress: () -> Unit
) {
    Column {
        BackHandler { onBackPress() }
        ActionBar("", Icons.Default.Close) { onBackPress() }
        // Until setSurveyUrl has stored webViewData, only the back handler and action bar are
        // shown.
        uiState.webViewData?.let { LocalWebView(it, onWebCallBacks) }
    }
}
