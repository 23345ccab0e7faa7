package com.brivitra.patientengagement.svgrasterizer

/**
 * One parser event: the tag name and attributes for StartTag, the tag name for EndTag.
 */
class SVGEvent(val type: EventType, val name: String? = null, val attributes: Map<String, String> = emptyMap())
