/*
 * Reads an SVG document eagerly into a list of start-tag and end-tag events, framed by synthetic
 * start-of-document and end-of-document markers, then replays them one at a time. Text, comments
 * and other pull-parser events are dropped, and malformed XML fails in the constructor.
 */
package com.brivitra.patientengagement.svgrasterizer.platform

import com.brivitra.patientengagement.svgrasterizer.EventType
import com.brivitra.patientengagement.svgrasterizer.ISVGXMLParser
import com.brivitra.patientengagement.svgrasterizer.SVGEvent

import java.io.StringReader

import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserFactory

class SVGXMLParser(rawFile: String) : ISVGXMLParser {
    private val parsedEvents: MutableList<SVGEvent> = mutableListOf()
    private var parsedEventIndex = 0
    init {
        val factory = XmlPullParserFactory.newInstance()
        // With namespaces off, prefixed names such as xlink:href keep their prefix in tag and
        // attribute names.
        factory.isNamespaceAware = false
        val parser = factory.newPullParser()
        parser.setInput(StringReader(rawFile))
        parsedEvents.add(SVGEvent(EventType.StartOfDocument))
        var eventType = parser.eventType
        while(eventType != XmlPullParser.END_DOCUMENT) {
            when(eventType){
                XmlPullParser.START_TAG -> {
                    parsedEvents.add(SVGEvent(EventType.StartTag,parser.name,parser.getAttributes()))
                }
                XmlPullParser.END_TAG -> {
                    parsedEvents.add(SVGEvent(EventType.EndTag,parser.name))
                }
            }
            eventType = parser.next()
        }
        parsedEvents.add(SVGEvent(EventType.EndOfDocument))
    }

    /**
     * Returns events in recorded order and null once all are consumed; the cursor never rewinds,
     * so an instance is read through once.
     */
    override fun nextEvent(): SVGEvent? {
        if(parsedEventIndex < parsedEvents.size) {
            val nextEvent = parsedEvents[parsedEventIndex]
            parsedEventIndex++
            return nextEvent
        }
        return null
    }
}
