// Stand-in for the Epic MyChart SDK (core): an organization's branded colours.
package com.brivitra.patientengagement.core.session

import android.content.Context

interface IPETheme {
    fun getBrandedColor(context: Context, color: BrandedColor): Int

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
