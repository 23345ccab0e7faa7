// Stand-in for the Epic MyChart SDK (core utilities): view measurement helpers.
package com.brivitra.patientengagement.core.utilities

import android.content.Context

import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

object UiUtils {
    /** Width over height of a drawable; 1 when it has no intrinsic size. */
    @JvmStatic
    fun getAspectRatio(context: Context, @DrawableRes drawableRes: Int): Float {
        val drawable = ContextCompat.getDrawable(context, drawableRes) ?: return 1f
        if (drawable.intrinsicWidth <= 0 || drawable.intrinsicHeight <= 0) return 1f
        return drawable.intrinsicWidth.toFloat() / drawable.intrinsicHeight
    }
}
