package org.prilenex.messagedeflectionmodule

/**
 *  The events that can be sent to the native layer from the Flutter flow, by name.
 */
internal enum class FlutterEvent(val flutterEventName: String) {
    /**
     * Each flutterEventName must equal the name the Flutter flow sends for that event.
     */
    AccessTokenUpdated("accessTokenUpdated"),

    AccessTokenInvalid("accessTokenInvalid"),

    /**
     * A message was deleted.
     */
    MessageDeleted("messageDeleted"),

    AccessTokenUndefined("accessTokenUndefined"),
}
