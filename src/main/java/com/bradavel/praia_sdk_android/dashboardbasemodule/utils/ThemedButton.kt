/*
 * AppCompatButton that, in each constructor, tints its background drawable with the buttonColor
 * from the application's DashboardColorsProvider. It has no one-argument constructor, so instances
 * come from layout inflation or from an explicit AttributeSet.
 */
package com.bradavel.praia_sdk_android.dashboardbasemodule.utils

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import com.bradavel.praia_sdk_android.dashboardbasemodule.models.DashboardColorsProvider
import java.util.logging.Level
import java.util.logging.Logger

class ThemedButton : AppCompatButton {
    constructor(ctx: Context, attrs: AttributeSet?) : super(ctx, attrs) {
        applyButtonTint()
    }

    constructor(ctx: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(ctx, attrs, defStyleAttr) {
        applyButtonTint()
    }

    private fun applyButtonTint() {
        // The catch covers three cases: the application is not a DashboardColorsProvider, a null
        // background, or a null or malformed color that parseColor rejects. In each case it logs
        // and keeps the default tint.
        try {
            val colorsProvider = getContext().applicationContext as DashboardColorsProvider
            background.setTint(Color.parseColor(colorsProvider.getColors()?.buttonColor))
        } catch (e: Exception) {
            Logger.getLogger("ThemedButton").log(Level.INFO, "Unable to retrieve branding colors")
        }
    }
}
