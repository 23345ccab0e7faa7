package com.brivitra.patientengagement.svgrasterizer

/**
 * The kinds of event an [ISVGXMLParser] hands out; StartOfDocument and EndOfDocument bracket the tags.
 */
enum class EventType {
    StartOfDocument,
    StartTag,
    EndTag,
    EndOfDocument
}
