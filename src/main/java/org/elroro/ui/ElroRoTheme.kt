package org.elroro.ui

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.platform.LocalContext

/**
 * A static local recomposes the whole subtree when its value changes. The defaults hold only
 * outside ElroRoTheme.
 */
val LocalColors = staticCompositionLocalOf { defaultColors() }
val LocalTypography = staticCompositionLocalOf { defaultTypography() }

private fun defaultColors() = ElroRoColors()
private fun defaultTypography() = ElroRoTypography()

@Composable
fun ElroRoTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit
) {
    val context = LocalContext.current
    // Rebuilt on each recomposition, following the darkTheme flag.
    val colors = ElroRoColors.fromXml(context, darkTheme)

    // MaterialTheme keeps its own defaults. ElroRo values are read through the locals.
    MaterialTheme {
        CompositionLocalProvider(
            LocalColors provides colors,
            LocalTypography provides typography, content = { content() }
        )
    }
}
