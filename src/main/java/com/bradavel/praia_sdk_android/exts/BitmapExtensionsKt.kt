/*
 * Makes marker-style bitmaps. Each function draws onto a mutable copy and returns that copy, so
 * the receiver is untouched and calls can be chained, for example tint then drawText.
 */
package com.bradavel.praia_sdk_android.exts

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Rect
import androidx.core.content.ContextCompat
import com.bradavel.praia_sdk_android.R

fun Bitmap.drawText(context: Context, text: String, textSize: Int = 12): Bitmap {
    // A null config falls back to ARGB_8888, and the copy must be mutable so the Canvas can draw
    // into it.
    val mutableBitmap = copy(config ?: Bitmap.Config.ARGB_8888, true)
    val canvas = Canvas(mutableBitmap)
    val markerTextPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    markerTextPaint.color = ContextCompat.getColor(
        context,
        R.color.white
    )
    // textSize is taken in dp, so 12 at density 3 gives a 36 px font.
    markerTextPaint.textSize = textSize * context.resources.displayMetrics.density
    val textBounds = Rect()
    markerTextPaint.getTextBounds(text, 0, text.length, textBounds)
    val x: Float = (width / 2f) - (textBounds.width() / 2f) - (textBounds.left)
    // Centering uses the measured bounds, and subtracting top moves the baseline down because top
    // is negative above it; with height 100 and bounds of top -30 and height 30, y is 50 - 15 + 30
    // = 65.
    val y: Float = (height / 2f) - (textBounds.height() / 2f) - (textBounds.top)
    canvas.drawText(text, x, y, markerTextPaint)
    return mutableBitmap
}

fun Bitmap.tint(color: Int): Bitmap {
    val mutableBitmap = copy(config ?: Bitmap.Config.ARGB_8888, true)
    val canvas = Canvas(mutableBitmap)
    val paint = Paint()
    // SRC_IN keeps each source pixel's alpha but takes the given colour, so opaque pixels become
    // that colour and transparent ones stay transparent.
    paint.colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN)
    canvas.drawBitmap(this, 0f, 0f, paint)
    return mutableBitmap
}
