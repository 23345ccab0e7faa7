/*
 * Holds fixed Compose colours as object-level vals, so every reader shares the same instances;
 * each hex literal is ARGB with a leading FF, which makes it fully opaque.
 */
package providence.nassau.mobile.swedishhealth.mvvm.util.theme

import androidx.compose.ui.graphics.Color

/** The swedish brand's palette: the default palette's members in the brand's blues. */
object AlternateBrandPalette {
    val primaryDark = Color(0xFF1D5A8A)
    val primaryMedium = Color(0xFF3F7FB5)
    val primaryLight = Color(0xFFD6E6F3)
    val secondaryDark = Color(0xFF004B6B)
    val secondaryMedium = Color(0xFF2D7A9A)
    val secondaryLight = Color(0xFFDCEEF5)
    val grayDark = Color(0xFF3E3E3E)
    val grayMedium = Color(0xFF8A8A8A)
    val grayLight = Color(0xFFE9E9E9)
    val infoDark = Color(0xFF1565C0)
    val infoLight = Color(0xFFE3F2FD)
    val successDark = Color(0xFF2E7D32)
    val successLight = Color(0xFFE8F5E9)
    val warningDark = Color(0xFFB26A00)
    val warningLight = Color(0xFFFFF3E0)
    val errorDark = Color(0xFFC62828)
    val errorLight = Color(0xFFFDECEA)
    val white = Color(0xFFFFFFFF)
    val offWhite = Color(0xFFF7F7F7)
    val black = Color(0xFF212121)
    val strike = Color(0xFFE0E0E0)
    /**
     * Uses the Int channel constructor (red, green, blue, alpha, each 0 to 255), so an alpha of
     * 128 makes the divider about half transparent, unlike the opaque hex colours above.
     */
    val divider = Color(54, 54, 54, 128)
}
