/*
 * Wraps an Android Canvas backed by an ARGB_8888 bitmap so the rasterizer can draw paths and read
 * back the finished image. initCanvas must run before any other method, since both properties are
 * lateinit.
 */
package com.brivitra.patientengagement.svgrasterizer.platform

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path

import com.brivitra.patientengagement.svgrasterizer.ISVGCanvas

class SVGCanvas: ISVGCanvas {
    override fun initCanvas(width: Int, height: Int) {
        bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        canvas = Canvas(bitmap)
    }

    override fun clipPath(clipPath: Path?) {
        // Saves even when no path is given, so each clipPath call pairs with exactly one
        // restoreClipPath.
        canvas.save()
        if (clipPath != null) {
            canvas.clipPath(clipPath)
        }
    }

    override fun restoreClipPath() {
        canvas.restore()
    }

    override fun drawPath(path: Path, paint: Paint) {
        canvas.drawPath(path, paint)
    }

    override fun getWidth(): Int {
        return canvas.width
    }

    override fun getHeight(): Int {
        return canvas.height
    }

    override fun getSVGImage(): Bitmap {
        return bitmap
    }

    lateinit var bitmap: Bitmap
    lateinit var canvas: Canvas
}
