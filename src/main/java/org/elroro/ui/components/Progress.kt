/*
 * Spinner wrappers whose color defaults to the theme's primary from LocalColors. The small variant
 * pins its outer box to 16 dp and centres an indicator with a 2 dp stroke, inset 1 dp, so the arc
 * stays inside that box.
 */
package org.elroro.ui.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import org.elroro.ui.LocalColors

@Composable
fun CircularProgress(
    modifier: Modifier = Modifier,
    color: Color = LocalColors.current.primary
) {
    // Modifier and color are passed positionally, in the Material indicator's parameter order.
    CircularProgressIndicator(modifier, color)
}

@Composable
fun SmallCircularProgress(
    modifier: Modifier = Modifier,
    color: Color = LocalColors.current.primary
) {
    Box(modifier = modifier.size(16.dp), contentAlignment = Alignment.Center) {
        CircularProgressIndicator(
            modifier = Modifier.padding(1.dp),
            color = color,
            strokeWidth = 2.dp
        )
    }
}
