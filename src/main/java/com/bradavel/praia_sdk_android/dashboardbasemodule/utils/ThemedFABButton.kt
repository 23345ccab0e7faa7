/*
 * Floating action button that tints its icon drawable, not its background, with the provider's
 * buttonColor once at construction.
 */
package com.bradavel.praia_sdk_android.dashboardbasemodule.utils

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import androidx.core.graphics.drawable.DrawableCompat
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.bradavel.praia_sdk_android.dashboardbasemodule.models.DashboardColorsProvider
import java.util.logging.Level
import java.util.logging.Logger

class ThemedFABButton : FloatingActionButton {
    constructor(ctx: Context, attrs: AttributeSet?) : super(ctx, attrs) {
        applyButtonTint()
    }

    constructor(ctx: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(ctx, attrs, defStyleAttr) {
        applyButtonTint()
    }

    private fun applyButtonTint() {
        try {
            val colorsProvider = getContext().applicationContext as DashboardColorsProvider
            // With no src set, getDrawable() is null and the tint call fails. That case, a failed
            // cast and a bad color all end in the catch, which leaves the icon untinted.
            DrawableCompat.setTint(this.getDrawable(), Color.parseColor(colorsProvider.getColors()?.buttonColor))
        } catch (e: Exception) {
            Logger.getLogger("ThemedFABButton").log(Level.INFO, "Unable to retrieve branding colors")
        }
    }
}
