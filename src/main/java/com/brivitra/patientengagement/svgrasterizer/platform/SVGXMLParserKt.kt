/*
 * Copies the current start tag's attributes into a name-to-value map, with a later duplicate name
 * overwriting an earlier one.
 */
@file:JvmName("SVGXMLParserKt")

package com.brivitra.patientengagement.svgrasterizer.platform

import org.xmlpull.v1.XmlPullParser

fun XmlPullParser.getAttributes(): Map<String,String> {
    val attributes: MutableMap<String, String> = mutableMapOf()
    for (i in 0 until this.attributeCount) {
        attributes[this.getAttributeName(i)] =  this.getAttributeValue(i)
    }
    return attributes
}
