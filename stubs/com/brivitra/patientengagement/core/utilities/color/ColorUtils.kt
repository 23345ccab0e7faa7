// Stand-in for the Epic MyChart SDK (core utilities): a text colour readable on a background (WCAG contrast 4.5:1).
package com.brivitra.patientengagement.core.utilities.color

import android.content.Context
import android.graphics.Color

object ColorUtils {
    /** The preferred colour when it contrasts enough with the background, else black or white, whichever contrasts more. */
    @JvmStatic
    fun getContrastCompliantColor(context: Context, preferred: Int, background: Int, isLargeText: Boolean): Int {
        val required = if (isLargeText) 3.0 else 4.5
        if (androidx.core.graphics.ColorUtils.calculateContrast(preferred, background or (0xFF shl 24)) >= required) return preferred
        val onBlack = androidx.core.graphics.ColorUtils.calculateContrast(Color.BLACK, background or (0xFF shl 24))
        val onWhite = androidx.core.graphics.ColorUtils.calculateContrast(Color.WHITE, background or (0xFF shl 24))
        return if (onBlack >= onWhite) Color.BLACK else Color.WHITE
    }
}
