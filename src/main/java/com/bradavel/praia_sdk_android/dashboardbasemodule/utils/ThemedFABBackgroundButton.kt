/*
 * Floating action button whose background tint list is set once at construction to the provider's
 * buttonColor, one color for every state.
 */
package com.bradavel.praia_sdk_android.dashboardbasemodule.utils

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.bradavel.praia_sdk_android.dashboardbasemodule.models.DashboardColorsProvider
import java.util.logging.Level
import java.util.logging.Logger

class ThemedFABBackgroundButton : FloatingActionButton {
    constructor(ctx: Context, attrs: AttributeSet?) : super(ctx, attrs) {
        applyBackgroundTint()
    }

    constructor(ctx: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(ctx, attrs, defStyleAttr) {
        applyBackgroundTint()
    }

    private fun applyBackgroundTint() {
        // A failed cast or a null or malformed color is caught and logged at INFO under the logger
        // name ThemedFABButton, the same name ThemedFABButton uses, and the default tint stays.
        try {
            val colorsProvider = getContext().applicationContext as DashboardColorsProvider
            backgroundTintList = ColorStateList.valueOf(
                Color.parseColor(colorsProvider.getColors()?.buttonColor))
        } catch (e: Exception) {
            Logger.getLogger("ThemedFABButton").log(Level.INFO, "Unable to retrieve branding colors")
        }
    }
}
