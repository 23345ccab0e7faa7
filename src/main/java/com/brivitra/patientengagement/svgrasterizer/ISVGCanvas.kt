/*
 * Declares the surface SVGFile.rasterize draws on: initCanvas comes first, then clipPath, the
 * shapes' drawPath calls, and restoreClipPath last.
 */
package com.brivitra.patientengagement.svgrasterizer

import android.graphics.Bitmap
import android.graphics.Paint
import android.graphics.Path

/**
 * The drawing surface an SVG is rasterized onto.
 */
interface ISVGCanvas {
    fun initCanvas(width: Int, height: Int)
    fun clipPath(clipPath: Path?)
    fun restoreClipPath()
    fun drawPath(path: Path, paint: Paint)
    fun getWidth(): Int
    fun getHeight(): Int
    fun getSVGImage(): Bitmap
}
