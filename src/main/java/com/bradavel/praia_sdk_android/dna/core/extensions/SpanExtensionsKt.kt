package com.bradavel.praia_sdk_android.dna.core.extensions

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.URLSpan
import android.text.util.Linkify
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

internal fun URLSpan.replaceUrlSpan(
    context: Context,
    click: ClickableSpan,
    spannable: SpannableStringBuilder,
    colorRes: Int,
) {
    // Range and flags are read before removeSpan, since a detached span reports -1 for start and
    // end.
    val spanStart = spannable.getSpanStart(this)
    val spanEnd = spannable.getSpanEnd(this)
    val spanFlags = spannable.getSpanFlags(this)
    spannable.removeSpan(this)
    // The click span takes the URL span's exact range and flags, so taps reach it instead.
    spannable.setSpan(click, spanStart, spanEnd, spanFlags)
    spannable.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, colorRes)),
            spanStart,
            spanEnd,
            spanFlags,
    )

    // remove underline from span
    spannable.stripUnderline(spanStart, spanEnd)
}

internal fun TextView.toSpannableStringBuilder(): SpannableStringBuilder {
    return SpannableStringBuilder(text)
}

internal fun URLSpan.colorUrlSpan(
    context: Context,
    click: ClickableSpan?,
    spannable: SpannableStringBuilder,
    colorRes: Int,
) {
    if (click != null) {
        replaceUrlSpan(context, click, spannable, colorRes)
    } else {
        // Just add the color, as the span type itself is already correct for link handling
        val color = ContextCompat.getColor(context, colorRes)
        // Unlike the replace path, this uses flags 0 rather than the span's own flags.
        spannable.setSpan(
                ForegroundColorSpan(color),
                spannable.getSpanStart(this),
                spannable.getSpanEnd(this),
                0,
        )

        // remove underline from span
        spannable.stripUnderline(spannable.getSpanStart(this), spannable.getSpanEnd(this))
    }
}

internal fun SpannableStringBuilder.stripUnderline(start: Int, end: Int) {
    setSpan(StripUnderlineSpan(), start, end, 0)
}

/**
 * Take in a textView with links in it and color them with the specified color.
 *
 * Optionally supply a custom click span to use instead of the default link.
 */
@Suppress("DEPRECATION")
internal fun TextView.setupLinksAndRemoveUnderline(
    span: ClickableSpan? = null,
    @ColorRes colorRes: Int,
    linkify: Boolean,
) {
    // Runs first so the URLSpans it adds are picked up by getSpans below.
    if (linkify) {
        Linkify.addLinks(this, Linkify.ALL)
    }
    // Spans are edited on a copy and written back, since the view's current text may not be
    // mutable.
    val spannable = toSpannableStringBuilder()
    spannable
        .getSpans(0, spannable.length, URLSpan::class.java)
        .forEach {
            it.colorUrlSpan(context, span, spannable, colorRes)
        }

    text = spannable
    // Without LinkMovementMethod the clickable spans would not respond to taps.
    movementMethod = LinkMovementMethod.getInstance()
}
