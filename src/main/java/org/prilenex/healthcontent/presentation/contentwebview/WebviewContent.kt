package org.prilenex.healthcontent.presentation.contentwebview

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import org.prilenex.coreui.components.LoadingScreen

/**
 * What the web view screen shows while the page loads.
 */
@Composable
fun WebviewContent(modifier: Modifier = Modifier) {
    LoadingScreen(modifier = modifier)
}
