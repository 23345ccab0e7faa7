package com.brivitra.patientengagement.svgrasterizer.components

import android.graphics.Rect

import com.brivitra.patientengagement.svgrasterizer.ISVGCanvas
import com.brivitra.patientengagement.svgrasterizer.SVGDefinition
import com.brivitra.patientengagement.svgrasterizer.SVGFile

/**
 * An element that draws itself: a shape, a <g> or a <use>. draw returns a message, empty when it drew.
 */
abstract class SVGComponent(val id: String?) {
    abstract fun draw(canvas: ISVGCanvas, viewBox: Rect?, svgFile: SVGFile, forSvg: SVGDefinition, joinAttributes: PresentationAttributes?): String
}
