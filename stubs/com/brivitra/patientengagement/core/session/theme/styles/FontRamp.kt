// Stand-in for the Epic MyChart SDK (core theme): the SDK's text styles.
package com.brivitra.patientengagement.core.session.theme.styles

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.sp

enum class FontRamp(val style: TextStyle) {
    H1(TextStyle(fontSize = 24.sp, fontWeight = FontWeight.Bold)),
    H2(TextStyle(fontSize = 20.sp, fontWeight = FontWeight.SemiBold)),
    Body(TextStyle(fontSize = 16.sp)),
    Subtle(TextStyle(fontSize = 14.sp)),
    Link(TextStyle(fontSize = 16.sp, textDecoration = TextDecoration.Underline))
}
