package com.brivitra.patientengagement.svgrasterizer

/**
 * Hands out the events of an SVG document one at a time; null once the document is done.
 */
interface ISVGXMLParser {
    fun nextEvent(): SVGEvent?
}
