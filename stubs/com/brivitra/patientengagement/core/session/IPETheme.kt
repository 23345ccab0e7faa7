// Stand-in for the Epic MyChart SDK (core): an organization's branded colours.
package com.brivitra.patientengagement.core.session

import android.content.Context

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext

interface IPETheme {
    fun getBrandedColor(context: Context, color: BrandedColor): Int

    @Composable
    fun getBrandedColor(color: BrandedColor): Color = Color(getBrandedColor(LocalContext.current, color))

    enum class BrandedColor {
        BACKGROUND_COLOR,
        INFORMATIONAL_BACKGROUND_COLOR,
        LOGIN_BUTTON_COLOR,
        LOGIN_BUTTON_TEXT_COLOR,
        NEGATIVE_BUTTON_COLOR,
        NEGATIVE_TEXT_COLOR,
        NEUTRAL_BUTTON_COLOR,
        TINT_COLOR
    }
}
