// Stand-in for the Epic MyChart SDK (core utilities): whether TalkBack or another accessibility service is on.
package com.brivitra.patientengagement.core.utilities

import android.content.Context
import android.view.accessibility.AccessibilityManager

object AccessibilityUtil {
    @JvmStatic
    fun isTalkBackEnabled(context: Context): Boolean =
        (context.getSystemService(Context.ACCESSIBILITY_SERVICE) as? AccessibilityManager)?.isTouchExplorationEnabled == true

    @JvmStatic
    fun isAnyAccessibilityServiceEnabled(context: Context): Boolean =
        (context.getSystemService(Context.ACCESSIBILITY_SERVICE) as? AccessibilityManager)?.isEnabled == true
}
