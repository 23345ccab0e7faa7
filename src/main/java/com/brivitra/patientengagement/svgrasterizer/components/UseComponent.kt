/*
 * Draws an SVG use reference by resolving a fragment link to another element and handing drawing
 * to it. The link key comes from href, or from hrefLink when href yields nothing. The definition's
 * own sub-components are searched by id before the file-wide symbol definitions. The returned
 * string is either a lookup error or the target's result.
 */
package com.brivitra.patientengagement.svgrasterizer.components

import android.graphics.Rect

import com.brivitra.patientengagement.svgrasterizer.ISVGCanvas
import com.brivitra.patientengagement.svgrasterizer.SVGDefinition
import com.brivitra.patientengagement.svgrasterizer.SVGFile

class UseComponent(id: String?, val href: String, val hrefLink: String, val attributes: PresentationAttributes) : SVGComponent(id) {
    override fun draw(canvas: ISVGCanvas, viewBox: Rect?, svgFile: SVGFile, forSvg: SVGDefinition, joinAttributes: PresentationAttributes?): String {
        // A match among the sub-definitions receives this element's attributes directly as its
        // join attributes, while a symbol match joins them with the incoming ones.
        val linkedElement: SVGComponent? = forSvg.svgSubDefinitions?.svgComponents?.find { getLinkKey() != null && (it as SVGComponent).id == getLinkKey() } as SVGComponent?

        return if (linkedElement == null) {
            val foundDefinition = svgFile.symbolDefinitions[getLinkKey()]
            if (foundDefinition == null) {
                "No SVG found for href link"
            } else {
                foundDefinition.draw(canvas, svgFile, PresentationAttributes.join(attributes, joinAttributes), viewBox).joinToString(", ")
            }
        } else {
            linkedElement.draw(canvas, viewBox, svgFile, forSvg, attributes)
        }
    }
    /**
     * href wins over hrefLink; e.g. href "icon" with hrefLink "#a" gives "a", because a value
     * without a leading hash strips to null.
     */
    private fun getLinkKey(): String? {
        if (!stripHash(href).isNullOrBlank()) {
            return stripHash(href)
        } else if (!stripHash(hrefLink).isNullOrBlank()) {
            return stripHash(hrefLink)
        }
        return null
    }
    private fun stripHash(value: String): String? {
        if (value.startsWith("#")) {
            return value.substring(1)
        }
        return null
    }
}
