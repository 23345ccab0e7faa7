/*
 * Publishes the app's colors, dimensions and typography to composables through static composition
 * locals, then wraps the content in a MaterialTheme. That MaterialTheme takes only background and
 * surface from the app colors. Where no provider sits above a reader, each local builds its own
 * default instead.
 */
package org.prilenex.coreui.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * With a static local, changing the provided value recomposes the whole provided subtree rather
 * than only the places that read it.
 */
val LocalDimensions =
    staticCompositionLocalOf {
        defaultDimensions()
    }

var LocalColors =
    staticCompositionLocalOf {
        defaultColors()
    }

val LocalTypography =
    staticCompositionLocalOf {
        defaultTypography()
    }

@Composable
fun ProvAppTheme(
    colors: ThemeConfig =
        AppTheme.colors,
    dimensions: ProvAppSizing =
        AppTheme.dimensions,
    typography: ProvAppTypography =
        AppTheme.typography,
    content: @Composable () -> Unit,
) {
    // The locals are provided before MaterialTheme runs, so the content and everything nested in
    // it read the values passed here.
    CompositionLocalProvider(
        LocalColors provides colors,
        LocalTypography provides typography,
        LocalDimensions provides dimensions,
    ) {
        // Material components use the app's background and surface colors; everything else stays as inherited.
        MaterialTheme(
            colorScheme =
                MaterialTheme.colorScheme.copy(
                    background = colors.background,
                    surface = colors.surface,
                ),
            typography = MaterialTheme.typography,
            content = content,
        )
    }
}

fun defaultColors(): ThemeConfig = DefaultProvAppColors()

fun defaultDimensions() = ProvAppSizing()

fun defaultTypography() = ProvAppTypography()
