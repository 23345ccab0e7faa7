/*
 * Defines the app's text styles: each style in typography uses one bundled font family and differs
 * only in weight, size and line height. ElroRoTheme provides typography through LocalTypography.
 */
package org.elroro.ui

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import org.elroro.R

/**
 * TextStyle.Default fields are what LocalTypography yields outside ElroRoTheme.
 */
data class ElroRoTypography(
    val headlineSmall: TextStyle = TextStyle.Default,
    val title1: TextStyle = TextStyle.Default,
    val body1: TextStyle = TextStyle.Default,
    val body2: TextStyle = TextStyle.Default,
    val buttonText: TextStyle = TextStyle.Default,
    val small: TextStyle = TextStyle.Default
)

/**
 * Each Font entry ties a weight to a font resource, so a TextStyle's fontWeight picks the file
 * that renders it; body2's Bold, for example, selects the bold resource.
 */
private val fontFamily = FontFamily(
    Font(R.font.font_sourcesanspro_bold, FontWeight.Bold),
    Font(R.font.font_sourcesanspro_regular, FontWeight.Normal),
    Font(R.font.font_sourcesanspro_semibold, FontWeight.SemiBold),
    Font(R.font.font_sourcesanspro_black, FontWeight.Black)
)

/**
 * body1 and body2 both set 18 sp text on a 20 sp line and differ only in weight. buttonText keeps
 * 18 sp but uses a 32 sp line, the same line height as headlineSmall's 26 sp text.
 */
val typography = ElroRoTypography(
    headlineSmall = TextStyle(
        fontFamily = fontFamily,
        fontWeight = FontWeight.Bold,
        fontSize = 26.sp,
        lineHeight = 32.sp
    ),
    title1 = TextStyle(
        fontFamily = fontFamily,
        fontWeight = FontWeight.SemiBold,
        fontSize = 24.sp,
        lineHeight = 28.sp
    ),
    body1 = TextStyle(
        fontFamily = fontFamily,
        fontWeight = FontWeight.Normal,
        fontSize = 18.sp,
        lineHeight = 20.sp
    ),
    body2 = TextStyle(
        fontFamily = fontFamily,
        fontWeight = FontWeight.Bold,
        fontSize = 18.sp,
        lineHeight = 20.sp
    ),
    buttonText = TextStyle(
        fontFamily = fontFamily,
        fontWeight = FontWeight.Bold,
        fontSize = 18.sp,
        lineHeight = 32.sp
    ),
    small = TextStyle(
        fontFamily = fontFamily,
        fontWeight = FontWeight.Normal,
        fontSize = 14.sp,
        lineHeight = 20.sp
    )
)
