/*
 * Shows an HTML string in Compose by hosting a classic TextView through AndroidView. The
 * composable builds the view once with createTextView, and each update runs applyHtmlToView. That
 * function parses the HTML, then rewrites its spans in a fixed order. First, every relative size
 * becomes one absolute size plus a line-height span. Next, lines that start with a bullet get a
 * hanging indent. Last, bold style spans are swapped for a TypefaceSpan built from the Barlow bold
 * font.
 */
package org.prilenex.coreui.components

import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface
import android.os.Build
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.LeadingMarginSpan
import android.text.style.LineHeightSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.util.TypedValue
import android.widget.TextView

import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.HtmlCompat

import org.prilenex.coreui.R

@Composable
fun ProvAppHtmlText(
    html: String,
    modifier: Modifier = Modifier,
    textSize: Float = 16f,
    absoluteSize: Float = 20f,
    lineHeight: Float = 24f
) {
    // Read during composition, so a change in the surrounding content color recomposes and the
    // update block applies the new color to the view.
    val primaryColor = LocalContentColor.current.toArgb()

    // factory runs once per view, while update runs after it and on each recomposition; textSize
    // is set before applyHtmlToView so the bullet width is measured at the current size.
    AndroidView(
        modifier = modifier,
        factory = { context -> createTextView(textSize, primaryColor, context) },
        update = { textView ->
            textView.textSize = textSize
            applyHtmlToView(primaryColor, html, absoluteSize, lineHeight, textView)
        }
    )
}

private fun createTextView(textSize: Float, color: Int, context: Context): TextView {
    val textView = TextView(context)
    textView.textSize = textSize
    textView.setTextColor(color)
    val barlowTypeface = ResourcesCompat.getFont(context, R.font.font_barlow_regular)
    textView.typeface = barlowTypeface
    return textView
}

private fun applyHtmlToView(
    color: Int,
    html: String,
    absoluteSize: Float,
    lineHeight: Float,
    textView: TextView
) {
    textView.setTextColor(color)
    val barlowBoldTypeface = ResourcesCompat.getFont(textView.context, R.font.font_barlow_bold)

    // The parsed spans are copied into a mutable builder so they can be removed and replaced in
    // place.
    val spanned = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY)

    val spannableBuilder = SpannableStringBuilder(spanned)

    // Converts sp to whole pixels, e.g. 20sp at density 2.0 and font scale 1.0 gives 40px, with
    // any fraction dropped by toInt.
    val absoluteSizeInPx = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP,
        absoluteSize,
        textView.resources.displayMetrics
    ).toInt()

    val lineHeightInPx = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP,
        lineHeight,
        textView.resources.displayMetrics
    ).toInt()

    val relativeSizeSpans = spannableBuilder.getSpans(
        0,
        spannableBuilder.length,
        RelativeSizeSpan::class.java
    )

    // Replace relative sizes from the HTML with a fixed size and line height
    relativeSizeSpans.forEach { relativeSizeSpan ->
        val start = spannableBuilder.getSpanStart(relativeSizeSpan)
        val end = spannableBuilder.getSpanEnd(relativeSizeSpan)
        val flags = spannableBuilder.getSpanFlags(relativeSizeSpan)

        // Start, end and flags are read before removal because a removed span no longer reports
        // them; each replacement reuses that range and those flags.
        spannableBuilder.removeSpan(relativeSizeSpan)
        spannableBuilder.setSpan(AbsoluteSizeSpan(absoluteSizeInPx), start, end, flags)

        // Every replaced range gets the same absolute size and line height, whatever ratio the
        // original span had; API 29 and later use LineHeightSpanFactory, older versions wrap
        // adjustLineHeight in a lambda.
        val lineHeightSpan = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            LineHeightSpanFactory.create(lineHeightInPx)
        } else {
            LineHeightSpan { text, start, end, spanstartv, v, fm ->
                adjustLineHeight(lineHeightInPx, text, start, end, spanstartv, v, fm)
            }
        }
        spannableBuilder.setSpan(
            lineHeightSpan,
            start,
            end,
            flags
        )
    }

    val bulletMargin = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        8f,
        textView.resources.displayMetrics
    ).toInt()

    // Measured with the view's own paint, so wrapped lines line up with the text after "• ".
    val textWidth = textView.paint.measureText("• ").toInt()

    var index = 0

    // Indent every line starting with a bullet so wrapped text aligns after the bullet
    while (index < spannableBuilder.length) {
        val lineEndIndex = spannableBuilder.indexOf('\n', index)
            .takeIf { it >= 0 } ?: spannableBuilder.length

        // The index < lineEndIndex check skips empty lines; the first line of a bullet is indented
        // by bulletMargin and its wrapped lines by bulletMargin plus the bullet width.
        if (index < lineEndIndex && spannableBuilder[index] == '•') {
            spannableBuilder.setSpan(
                LeadingMarginSpan.Standard(
                    bulletMargin,
                    bulletMargin + textWidth
                ),
                index,
                lineEndIndex,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        // Jumping past length ends the loop when the last line has no newline, e.g. "• a\n• b"
        // (length 7) marks 0..3, then 4..7, then sets index to 8.
        index = if (lineEndIndex < spannableBuilder.length) {
            lineEndIndex + 1
        } else {
            spannableBuilder.length + 1
        }
    }

    // getFont can return null, and then bold style spans stay as the parser made them.
    barlowBoldTypeface?.let { boldTypeface ->
        spannableBuilder
            .getSpans(0, spannableBuilder.length, StyleSpan::class.java)
            .filter {
                val style = (it as? StyleSpan)?.style
                style == Typeface.BOLD || style == Typeface.BOLD_ITALIC
            }.forEach {
                val start = spannableBuilder.getSpanStart(it)
                val end = spannableBuilder.getSpanEnd(it)
                val flags = spannableBuilder.getSpanFlags(it)

                spannableBuilder.removeSpan(it)
                spannableBuilder.setSpan(
                    TypefaceSpan(boldTypeface),
                    start,
                    end,
                    flags
                )
            }
    }

    textView.text = spannableBuilder
}

// Grows the line to at least the given height, splitting the extra space evenly above and below
private fun adjustLineHeight(
    lineHeight: Int, text: CharSequence?, start: Int,
    end: Int, spanstartv: Int, v: Int, fmi: Paint.FontMetricsInt?
) {
    // fmi must be non-null. Example: ascent -20, descent 5 gives height 25; with lineHeight 40,
    // diff is 7, so descent becomes 12 and ascent becomes -28, a height of exactly 40.
    val originalHeight = fmi!!.descent - fmi.ascent
    if (originalHeight < lineHeight) {
        val diff = (lineHeight - originalHeight) / 2
        fmi.descent += diff
        fmi.ascent = fmi.descent - lineHeight
    }
}
