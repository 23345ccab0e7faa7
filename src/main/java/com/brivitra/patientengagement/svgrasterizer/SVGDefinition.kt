package com.brivitra.patientengagement.svgrasterizer

import android.graphics.Rect

import com.brivitra.patientengagement.svgrasterizer.components.PresentationAttributes
import com.brivitra.patientengagement.svgrasterizer.components.SVGComponent

/**
 * A container of components: the root <svg>, a <g>, a <symbol> or a <defs>. Its [svgSubDefinitions] are the
 * components of its <defs> (a nested container without one sees its parent's), which <use> looks up by id.
 */
class SVGDefinition(val id: String?, val attributes: PresentationAttributes, val viewBox: Rect? = null, val parent: SVGDefinition? = null) {
    val svgComponents: MutableList<SVGComponent> = mutableListOf()
    var ownSubDefinitions: SVGDefinition? = null
    val svgSubDefinitions: SVGDefinition?
        get() = ownSubDefinitions ?: parent?.svgSubDefinitions

    /**
     * Draws every component in document order with this container's attributes joined over the inherited ones.
     * Returns the non-empty messages of the components (errors such as an unresolved href).
     */
    fun draw(canvas: ISVGCanvas, svgFile: SVGFile, attributes: PresentationAttributes?, viewBox: Rect?): List<String> {
        val joined = PresentationAttributes.join(this.attributes, attributes)
        return svgComponents.map { it.draw(canvas, viewBox, svgFile, this, joined) }.filter { it.isNotEmpty() }
    }
}
