package org.prilenex.coreui.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import org.prilenex.coreui.extensions.semanticsTag
import org.prilenex.coreui.theme.AppTheme

/** The app's spinner, in its primary color. */
@Composable
fun ProvCircularProgressIndicator(modifier: Modifier = Modifier) {
    CircularProgressIndicator(modifier = modifier.semanticsTag("ProgressIndicator"), color = AppTheme.colors.primary)
}

/** The spinner as the content screens name it. */
@Composable
fun AppProgressIndicator(modifier: Modifier = Modifier) = ProvCircularProgressIndicator(modifier)

/** A screen-filling area with the spinner in its centre. */
@Composable
fun LoadingScreen(modifier: Modifier = Modifier) {
    Box(modifier = modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        ProvCircularProgressIndicator()
    }
}

/** The loading screen, as the estimate details name it. */
@Composable
fun Loading() = LoadingScreen()

/** The loading screen, as the health content sections name it. */
@Composable
fun LoadingIndicator() = LoadingScreen()
