// Stand-in for the Epic MyChart SDK (core utilities): system bar colours and edge-to-edge insets.
package com.brivitra.patientengagement.core.utilities

import android.app.Activity

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.core.view.WindowInsetsCompat

object SystemBarsUtils {
    @JvmStatic
    fun isEdgeToEdgeEnabled(): Boolean = android.os.Build.VERSION.SDK_INT >= 35

    @Composable
    fun ApplyColorToSystemBars(color: Color) {
        val activity = LocalContext.current as? Activity ?: return
        SideEffect {
            @Suppress("DEPRECATION")
            activity.window.statusBarColor = color.toArgb()
            @Suppress("DEPRECATION")
            activity.window.navigationBarColor = color.toArgb()
        }
    }

    @Composable
    fun ApplyThemeToSystemBars() = ApplyColorToSystemBars(Color.Black)

    @Composable
    fun addEdgeToEdgePaddingTop(modifier: Modifier, insets: WindowInsetsCompat?): Modifier {
        val top = insets?.getInsets(WindowInsetsCompat.Type.systemBars())?.top ?: return modifier
        return with(LocalDensity.current) { modifier.padding(top = top.toDp()) }
    }

    @Composable
    fun addEdgeToEdgePaddingBottom(modifier: Modifier, insets: WindowInsetsCompat?): Modifier {
        val bottom = insets?.getInsets(WindowInsetsCompat.Type.systemBars())?.bottom ?: return modifier
        return with(LocalDensity.current) { modifier.padding(bottom = bottom.toDp()) }
    }
}
