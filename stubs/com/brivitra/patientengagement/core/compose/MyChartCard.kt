// Stand-in for the Epic MyChart SDK (core compose): a card surface.
package com.brivitra.patientengagement.core.compose

import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun MyChartCard(modifier: Modifier = Modifier, content: @Composable () -> Unit) {
    Card(modifier = modifier) { content() }
}
