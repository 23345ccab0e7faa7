/*
 * Turns a basic SVG shape element into an Android Path in user units and draws it. create reads
 * the geometry attributes, hands path data to PathData.parse, and returns null for other element
 * names. draw joins the element's attributes over the inherited ones, gets one matrix from
 * TransformHelper for the transforms and the viewBox fit, and paints a transformed copy, fill
 * before stroke. It returns an empty string when it drew, else a message that SVGDefinition.draw
 * keeps.
 */
package com.brivitra.patientengagement.svgrasterizer.components

import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF

import com.brivitra.patientengagement.svgrasterizer.ISVGCanvas
import com.brivitra.patientengagement.svgrasterizer.SVGDefinition
import com.brivitra.patientengagement.svgrasterizer.SVGFile
import com.brivitra.patientengagement.svgrasterizer.transforms.TransformHelper

/**
 * A basic shape (rect, circle, ellipse, line, polyline, polygon, path) as a Path in user units; drawn through
 * its transforms and the viewBox fit with its fill and stroke.
 */
class ShapeComponent(id: String?, val path: Path, val attributes: PresentationAttributes) : SVGComponent(id) {
    override fun draw(canvas: ISVGCanvas, viewBox: Rect?, svgFile: SVGFile, forSvg: SVGDefinition, joinAttributes: PresentationAttributes?): String {
        val joined = PresentationAttributes.join(attributes, joinAttributes)
        val box = viewBox ?: Rect(0, 0, canvas.getWidth(), canvas.getHeight())
        val (matrix, error) = TransformHelper.getTransformMatrix(joined.transform, canvas, box)
        // A null matrix means failure, and this message goes up to SVGDefinition.draw.
        if (matrix == null) return error ?: "Failed to transform $id"
        // Transforms a copy, so the stored user-unit path is unchanged for later draws.
        val transformed = Path(path).apply { transform(matrix) }
        // The stroke width scales with the shape.
        val scale = matrix.mapRadius(1f)
        joined.fillPaint()?.let { canvas.drawPath(transformed, it) }
        // Stroke width follows the matrix scale: width 1.5 under a uniform 2x scale draws 3 wide.
        joined.strokePaint()?.let { it.strokeWidth *= scale; canvas.drawPath(transformed, it) }
        return ""
    }

    companion object {
        fun create(name: String, id: String?, attrs: Map<String, String>, attributes: PresentationAttributes): ShapeComponent? {
            // Missing or unparsable values read as 0: "12px" gives 12, "50%" gives 0.
            fun f(key: String) = attrs[key]?.removeSuffix("px")?.toFloatOrNull() ?: 0f
            val path = Path()
            when (name) {
                "rect" -> {
                    val rect = RectF(f("x"), f("y"), f("x") + f("width"), f("y") + f("height"))
                    // Each radius falls back to the other; with neither set both are 0 and a plain
                    // rectangle is added.
                    val rx = if (attrs.containsKey("rx")) f("rx") else f("ry")
                    val ry = if (attrs.containsKey("ry")) f("ry") else rx
                    if (rx > 0f || ry > 0f) path.addRoundRect(rect, rx, ry, Path.Direction.CW) else path.addRect(rect, Path.Direction.CW)
                }
                "circle" -> path.addCircle(f("cx"), f("cy"), f("r"), Path.Direction.CW)
                "ellipse" -> path.addOval(RectF(f("cx") - f("rx"), f("cy") - f("ry"), f("cx") + f("rx"), f("cy") + f("ry")), Path.Direction.CW)
                "line" -> { path.moveTo(f("x1"), f("y1")); path.lineTo(f("x2"), f("y2")) }
                "polyline", "polygon" -> {
                    val points = numbers(attrs["points"] ?: "")
                    // Numbers pair up as x,y and an odd trailing number is dropped, so "0,0 10,0
                    // 10" gives two points.
                    for (i in 0 until points.size / 2) {
                        if (i == 0) path.moveTo(points[0], points[1]) else path.lineTo(points[2 * i], points[2 * i + 1])
                    }
                    if (name == "polygon") path.close()
                }
                "path" -> runCatching { PathData.parse(attrs["d"] ?: "", path) }
                else -> return null
            }
            // A line has nothing to fill unless asked to.
            val shapeAttributes = if (name == "line" && attributes.fill == null) attributes.copy(fill = "none") else attributes
            return ShapeComponent(id, path, shapeAttributes)
        }

        /**
         * Pulls signed decimals with optional exponent: "1e3,-2.5" gives 1000 and -2.5, "1-2"
         * gives 1 and -2.
         */
        internal fun numbers(text: String): List<Float> =
            Regex("-?(\\d+\\.?\\d*|\\.\\d+)([eE][-+]?\\d+)?").findAll(text).map { it.value.toFloat() }.toList()
    }
}

/**
 * The path data mini-language: M L H V C S Q T Z, absolute and relative (arcs are drawn as lines to their end).
 */
internal object PathData {
    /**
     * Tracks the current point, the subpath start for Z and the last control point.
     */
    fun parse(d: String, path: Path) {
        val tokens = Regex("[MmLlHhVvCcSsQqTtAaZz]|-?(\\d+\\.?\\d*|\\.\\d+)([eE][-+]?\\d+)?").findAll(d).map { it.value }.toList()
        var i = 0
        var command = 'M'
        var x = 0f; var y = 0f; var startX = 0f; var startY = 0f
        var controlX = 0f; var controlY = 0f
        // A command short of numbers throws here, ending the parse inside create's runCatching.
        fun next() = tokens[i++].toFloat()
        while (i < tokens.size) {
            val before = i
            // With no letter the previous command repeats, so "L 1 2 3 4" draws two lines.
            if (tokens[i][0].isLetter()) command = tokens[i++][0]
            val relative = command.isLowerCase()
            // Relative values offset from the point before the segment: at (10,10), "l 5 0"
            // reaches (15,10).
            val ox = if (relative) x else 0f
            val oy = if (relative) y else 0f
            // M switches the command to L or l, so extra pairs after a moveto draw lines.
            when (command.uppercaseChar()) {
                'M' -> { x = ox + next(); y = oy + next(); path.moveTo(x, y); startX = x; startY = y; command = if (relative) 'l' else 'L' }
                'L' -> { x = ox + next(); y = oy + next(); path.lineTo(x, y) }
                'H' -> { x = ox + next(); path.lineTo(x, y) }
                'V' -> { y = oy + next(); path.lineTo(x, y) }
                'C' -> {
                    // In a relative C all three points offset from the same start; the second
                    // control is kept for S.
                    val x1 = ox + next(); val y1 = oy + next(); controlX = ox + next(); controlY = oy + next()
                    x = ox + next(); y = oy + next(); path.cubicTo(x1, y1, controlX, controlY, x, y)
                }
                'S' -> {
                    // Reflects the last control through the current point: current (10,10),
                    // control (8,6) gives (12,14).
                    val x1 = 2 * x - controlX; val y1 = 2 * y - controlY; controlX = ox + next(); controlY = oy + next()
                    x = ox + next(); y = oy + next(); path.cubicTo(x1, y1, controlX, controlY, x, y)
                }
                'Q' -> { controlX = ox + next(); controlY = oy + next(); x = ox + next(); y = oy + next(); path.quadTo(controlX, controlY, x, y) }
                'T' -> { controlX = 2 * x - controlX; controlY = 2 * y - controlY; x = ox + next(); y = oy + next(); path.quadTo(controlX, controlY, x, y) }
                'A' -> { repeat(5) { next() }; x = ox + next(); y = oy + next(); path.lineTo(x, y) }
                'Z' -> { path.close(); x = startX; y = startY }
            }
            // After other commands, a following S or T reflects to the current point itself.
            if (command.uppercaseChar() !in "CSQT") { controlX = x; controlY = y }
            // A number where none belongs (after Z) is skipped.
            if (i == before) i++
        }
    }
}
