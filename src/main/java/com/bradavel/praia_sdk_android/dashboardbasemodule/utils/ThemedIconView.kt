/*
 * Image view that fills its background, not its image, with the provider's imageColor.
 */
package com.bradavel.praia_sdk_android.dashboardbasemodule.utils

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.bradavel.praia_sdk_android.dashboardbasemodule.models.DashboardColorsProvider
import java.util.logging.Level
import java.util.logging.Logger

class ThemedIconView : AppCompatImageView {

    constructor(ctx: Context, attrs: AttributeSet?) : super(ctx, attrs) {
        applyImageColor()
    }

    constructor(ctx: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(ctx, attrs, defStyleAttr) {
        applyImageColor()
    }

    /**
     * This is public, so callers can reapply it after the provider's colors change. Each call
     * reads getColors() afresh.
     */
    fun applyImageColor() {
        // A failed cast or a null or malformed imageColor is caught and logged, and the background
        // stays as it was.
        try {
            val colorsProvider = getContext().applicationContext as DashboardColorsProvider
            setBackgroundColor(Color.parseColor(colorsProvider.getColors()?.imageColor))
        } catch (e: Exception) {
            Logger.getLogger("ThemedIconView").log(Level.INFO, "Unable to retrieve branding colors")
        }
    }
}
