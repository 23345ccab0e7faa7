// Stand-in for the Epic MyChart SDK (core): an organization's branded colours.
package com.brivitra.patientengagement.core.session

import android.content.Context

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext

import com.brivitra.patientengagement.core.session.theme.styles.FontRamp
import com.brivitra.patientengagement.core.session.theme.styles.PETextStyle

interface IPETheme {
    fun getBrandedColor(context: Context, color: BrandedColor): Int

    fun getTextStyle(ramp: FontRamp): PETextStyle =
        PETextStyle(if (ramp == FontRamp.Subtle) android.graphics.Color.DKGRAY else android.graphics.Color.BLACK)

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
