/*
 * Builds the color set for one theme: fromXml picks a dark or light palette, takes only primary
 * from the colorPrimary resource through the given Context, and fixes every other color in code.
 * ElroRoTheme calls it whenever it composes and provides the result through LocalColors.
 */
package org.elroro.ui

import android.content.Context
import androidx.compose.ui.graphics.Color
import org.elroro.R

/**
 * Unspecified defaults are what LocalColors yields when nothing provides ElroRoColors.
 */
data class ElroRoColors(
    val primary: Color = Color.Unspecified,
    val textPrimary: Color = Color.Unspecified,
    val textSecondary: Color = Color.Unspecified,
    val backgroundPrimary: Color = Color.Unspecified,
    val backgroundSecondary: Color = Color.Unspecified,
    val backgroundVideoCall: Color = Color.Unspecified,
    val divider: Color = Color.Unspecified,
    val error: Color = Color.Unspecified
) {
    companion object {
        /**
         * isDarkTheme alone chooses the branch. Both branches set all eight fields, so no
         * Color.Unspecified default reaches a tree wrapped in ElroRoTheme.
         */
        fun fromXml(context: Context, isDarkTheme: Boolean): ElroRoColors {
            return if (isDarkTheme) {
                ElroRoColors(
                    primary = Color(context.getColor(R.color.colorPrimary)),
                    textPrimary = Color.White,
                    textSecondary = Color(0xFFB0B0B0),
                    backgroundPrimary = Color(0xFF121212),
                    backgroundSecondary = Color(0xFF1E1E1E),
                    backgroundVideoCall = Color(0xFF2C2C2C),
                    divider = Color(0xFF333333),
                    error = Color(0xFFCF6679)
                )
            } else {
                // Named arguments make the different argument order in this branch harmless.
                ElroRoColors(
                    primary = Color(context.getColor(R.color.colorPrimary)),
                    textPrimary = Color(0xFF202020),
                    textSecondary = Color(0xFF4D4D4D),
                    backgroundPrimary = Color.White,
                    backgroundSecondary = Color(0xFFF6F6F6),
                    divider = Color(0xFFD8D8D8),
                    error = Color(0xFFDA3510),
                    backgroundVideoCall = Color(0xFFE1E1E1)
                )
            }
        }
    }
}
