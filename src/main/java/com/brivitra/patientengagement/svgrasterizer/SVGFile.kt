package com.brivitra.patientengagement.svgrasterizer

import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF

import com.brivitra.patientengagement.svgrasterizer.components.GroupComponent
import com.brivitra.patientengagement.svgrasterizer.components.PresentationAttributes
import com.brivitra.patientengagement.svgrasterizer.components.ShapeComponent
import com.brivitra.patientengagement.svgrasterizer.components.UseComponent
import com.brivitra.patientengagement.svgrasterizer.transforms.TransformHelper

/**
 * An SVG document read from an [ISVGXMLParser]: the root <svg> definition, its viewBox (from viewBox, else
 * width/height) and the <symbol> definitions by id. [rasterize] draws it onto a canvas of the given size.
 */
class SVGFile(parser: ISVGXMLParser) {
    var root: SVGDefinition? = null
        private set
    val symbolDefinitions: MutableMap<String, SVGDefinition> = mutableMapOf()

    init {
        // One entry per open tag; null for a tag whose children are not collected.
        val open = ArrayDeque<SVGDefinition?>()
        var event = parser.nextEvent()
        while (event != null) {
            if (event.type == EventType.StartTag) {
                open.addLast(startTag(event.name ?: "", event.attributes, open.lastOrNull(), open.isEmpty()))
            } else if (event.type == EventType.EndTag) {
                open.removeLastOrNull()
            }
            event = parser.nextEvent()
        }
    }

    private fun startTag(name: String, attrs: Map<String, String>, current: SVGDefinition?, isRoot: Boolean): SVGDefinition? {
        val id = attrs["id"]
        val attributes = PresentationAttributes.from(attrs)
        return when (name) {
            "svg" -> if (isRoot) SVGDefinition(id, attributes, parseViewBox(attrs)).also { root = it } else group(current, id, attributes)
            "g" -> group(current, id, attributes)
            "defs" -> current?.let { SVGDefinition(id, attributes, null, it).also { defs -> it.ownSubDefinitions = defs } }
            "symbol" -> SVGDefinition(id, attributes, parseViewBox(attrs), current).also { if (id != null) symbolDefinitions[id] = it }
            "use" -> {
                // x and y place the referenced element: a translation after the use element's own transform.
                val x = attrs["x"] ?: "0"
                val y = attrs["y"] ?: "0"
                val useAttributes = attributes.copy(transform = listOfNotNull(attributes.transform, "translate($x $y)").joinToString(" "))
                current?.svgComponents?.add(UseComponent(id, attrs["href"] ?: "", attrs["xlink:href"] ?: "", useAttributes))
                null
            }
            else -> {
                ShapeComponent.create(name, id, attrs, attributes)?.let { current?.svgComponents?.add(it) }
                null
            }
        }
    }

    private fun group(current: SVGDefinition?, id: String?, attributes: PresentationAttributes): SVGDefinition? {
        if (current == null) return null
        val definition = SVGDefinition(id, PresentationAttributes(), null, current)
        current.svgComponents.add(GroupComponent(id, attributes, definition))
        return definition
    }

    private fun parseViewBox(attrs: Map<String, String>): Rect? {
        val values = attrs["viewBox"]?.trim()?.split(Regex("[\\s,]+"))?.mapNotNull { it.toFloatOrNull() }
        if (values != null && values.size == 4) {
            return Rect(values[0].toInt(), values[1].toInt(), (values[0] + values[2]).toInt(), (values[1] + values[3]).toInt())
        }
        val width = attrs["width"]?.removeSuffix("px")?.toFloatOrNull() ?: return null
        val height = attrs["height"]?.removeSuffix("px")?.toFloatOrNull() ?: return null
        return Rect(0, 0, width.toInt(), height.toInt())
    }

    /**
     * Draws the document onto [canvas], sized [width] x [height], clipped to the viewBox; the viewBox is fitted
     * to the canvas keeping its aspect ratio. Returns the messages of elements that could not be drawn.
     */
    fun rasterize(canvas: ISVGCanvas, width: Int, height: Int): List<String> {
        canvas.initCanvas(width, height)
        val svg = root ?: return listOf("No svg element")
        val viewBox = svg.viewBox ?: Rect(0, 0, width, height)
        val clip = Path().apply { addRect(RectF(viewBox), Path.Direction.CW) }
        TransformHelper.getTransformMatrix(null, canvas, viewBox).first?.let { clip.transform(it) }
        canvas.clipPath(clip)
        val messages = svg.draw(canvas, this, null, viewBox)
        canvas.restoreClipPath()
        return messages
    }
}
