// Stand-in for the Epic MyChart SDK (core theme): an organization's text style for a font ramp.
package com.brivitra.patientengagement.core.session.theme.styles

import android.graphics.Color

class PETextStyle(private val color: Int) {
    fun fontColor(isDisabled: Boolean): Int = if (isDisabled) Color.GRAY else color
}
