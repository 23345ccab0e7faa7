/*
 * Clickable text span that passes each click to the given lambda and draws its text in a resource
 * color with no underline.
 */
package com.bradavel.praia_sdk_android.util

import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.bradavel.praia_sdk_android.R

open class LinkSpan(
        context: Context,
        @ColorRes colorRes: Int = R.color.colorLink,
        val listener: (View) -> Unit
) :
        ClickableSpan() {
    /**
     * The color is resolved once here; context is only a constructor parameter and is not kept by
     * the span.
     */
    private val color = ContextCompat.getColor(context, colorRes)

    override fun onClick(widget: View) {
        listener(widget)
    }

    override fun updateDrawState(tp: TextPaint) = with(tp) {
        isUnderlineText = false
        // this@LinkSpan is needed because inside with(tp) a bare color would refer to
        // TextPaint.color.
        color = this@LinkSpan.color
    }
}
