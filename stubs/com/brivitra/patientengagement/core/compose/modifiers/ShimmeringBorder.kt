// Stand-in for the Epic MyChart SDK (core compose): a border around a card, open at the top for a label
// (topGapPx); while isAnimating its alpha pulses once.
package com.brivitra.patientengagement.core.compose.modifiers

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color

fun Modifier.shimmeringBorder(color: Color, borderWidth: Float, topGapPx: Int, isVisible: Boolean, isAnimating: Boolean): Modifier =
    if (!isVisible) this else composed {
        val alpha = remember { Animatable(1f) }
        LaunchedEffect(isAnimating) {
            if (isAnimating) {
                alpha.snapTo(0.3f)
                alpha.animateTo(1f, tween(600))
            }
        }
        drawBehind {
            val c = color.copy(alpha = alpha.value)
            val top = topGapPx.toFloat()
            drawLine(c, Offset(0f, top), Offset(0f, size.height), borderWidth)
            drawLine(c, Offset(size.width, top), Offset(size.width, size.height), borderWidth)
            drawLine(c, Offset(0f, size.height), Offset(size.width, size.height), borderWidth)
        }
    }
