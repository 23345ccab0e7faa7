// Stand-in for the Epic MyChart SDK (core session): the theme in force: the current organization's, else the default one.
package com.brivitra.patientengagement.core.session

import android.content.Context
import android.graphics.Color

object PEThemeProvider {
    val defaultTheme: IPETheme = object : IPETheme {
        override fun getBrandedColor(context: Context, color: IPETheme.BrandedColor): Int = when (color) {
            IPETheme.BrandedColor.BACKGROUND_COLOR -> Color.WHITE
            IPETheme.BrandedColor.INFORMATIONAL_BACKGROUND_COLOR -> Color.rgb(0xE3, 0xF2, 0xFD)
            IPETheme.BrandedColor.LOGIN_BUTTON_TEXT_COLOR -> Color.WHITE
            IPETheme.BrandedColor.NEGATIVE_BUTTON_COLOR, IPETheme.BrandedColor.NEGATIVE_TEXT_COLOR -> Color.rgb(0xB0, 0x00, 0x20)
            IPETheme.BrandedColor.NEUTRAL_BUTTON_COLOR -> Color.DKGRAY
            IPETheme.BrandedColor.LOGIN_BUTTON_COLOR, IPETheme.BrandedColor.TINT_COLOR -> Color.rgb(0x24, 0x6F, 0xB5)
        }
    }

    val currentTheme: IPETheme
        get() = ContextProvider.getThemeForCurrentOrganization() ?: defaultTheme

    @JvmStatic
    fun getCurrentPETheme(): IPETheme? = ContextProvider.getThemeForCurrentOrganization()
}
