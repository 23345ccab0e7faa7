/*
 * Rasterizes a small SVG into a 100x100 bitmap and samples pixels to check shapes, fills, group
 * transforms and a use reference. The test runs in native graphics mode, so the canvas really
 * draws and getPixel returns the painted colors. The parser feeds SVGFile, which draws onto the
 * canvas; getSVGImage then gives the bitmap.
 */
package com.brivitra.patientengagement.svgrasterizer

import android.graphics.Color

import com.brivitra.patientengagement.svgrasterizer.platform.SVGCanvas
import com.brivitra.patientengagement.svgrasterizer.platform.SVGXMLParser

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SVGRasterizerTest {
    @Test
    fun drawsShapesUseAndTransformsThroughTheViewBox() {
        // A 10x10 viewBox on a 100x100 bitmap: every user unit is 10 pixels.
        val svg = """
            <svg xmlns="http://www.w3.org/2000/svg" xmlns:xlink="http://www.w3.org/1999/xlink" viewBox="0 0 10 10">
              <defs><rect id="box" width="2" height="2" fill="#00ff00"/></defs>
              <rect x="0" y="0" width="5" height="5" fill="red"/>
              <g transform="translate(5 5)"><circle cx="2.5" cy="2.5" r="2" style="fill:#0000ff"/></g>
              <use xlink:href="#box" x="6" y="0"/>
            </svg>
        """.trimIndent()
        // The canvas must be the one passed to rasterize; its bitmap is read afterwards.
        val canvas = SVGCanvas()
        // rasterize returns a list of messages, which the test expects to be empty for this input.
        val messages = SVGFile(SVGXMLParser(svg)).rasterize(canvas, 100, 100)
        val bitmap = canvas.getSVGImage()

        assertEquals(emptyList<String>(), messages)
        // The red rect covers units 0 to 5, so pixels 0 to 50; the point (25,25) lies inside it.
        assertEquals(Color.RED, bitmap.getPixel(25, 25))
        // The circle's centre is translate(5,5) plus (2.5,2.5), which is 7.5 units, so pixel 75.
        // Its radius is 2 units, so 20 pixels.
        assertEquals(Color.BLUE, bitmap.getPixel(75, 75))
        // The use places the 2x2 box at x=6, covering pixels 60 to 80 across and 0 to 20 down, so
        // (70,10) is green.
        assertEquals(Color.GREEN, bitmap.getPixel(70, 10))
        // The point (90,40) is right of the rect, about 38 pixels from the circle's centre and
        // below the box, so nothing is drawn there.
        assertEquals(Color.TRANSPARENT, bitmap.getPixel(90, 40))
    }
}
