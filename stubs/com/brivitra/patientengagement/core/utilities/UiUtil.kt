// Stand-in for the Epic MyChart SDK (core utilities): drawable tinting.
package com.brivitra.patientengagement.core.utilities

import android.graphics.drawable.Drawable

import androidx.core.graphics.drawable.DrawableCompat

object UiUtil {
    @JvmStatic
    fun colorifyDrawable(drawable: Drawable?, color: Int) {
        drawable?.let { DrawableCompat.setTint(it.mutate(), color) }
    }
}
