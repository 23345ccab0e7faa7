package com.brivitra.patientengagement.svgrasterizer.components

import android.graphics.Rect

import com.brivitra.patientengagement.svgrasterizer.ISVGCanvas
import com.brivitra.patientengagement.svgrasterizer.SVGDefinition
import com.brivitra.patientengagement.svgrasterizer.SVGFile

/**
 * A <g> (or nested <svg>): draws its children with its attributes joined over the inherited ones.
 */
class GroupComponent(id: String?, val attributes: PresentationAttributes, val definition: SVGDefinition) : SVGComponent(id) {
    override fun draw(canvas: ISVGCanvas, viewBox: Rect?, svgFile: SVGFile, forSvg: SVGDefinition, joinAttributes: PresentationAttributes?): String =
        definition.draw(canvas, svgFile, PresentationAttributes.join(attributes, joinAttributes), viewBox).joinToString(", ")
}
