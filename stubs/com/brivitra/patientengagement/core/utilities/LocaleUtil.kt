// Stand-in for the Epic MyChart SDK (core utilities): the layout direction of the current locale.
package com.brivitra.patientengagement.core.utilities

import android.content.Context
import android.view.View

object LocaleUtil {
    @JvmStatic
    fun isRightToLeft(context: Context): Boolean = context.resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL
}
