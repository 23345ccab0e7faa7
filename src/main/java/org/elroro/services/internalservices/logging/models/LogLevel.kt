/*
 * Log severity levels; Jackson serializes each by its lowercase level string, so WARNING is
 * written as "warning".
 */
package org.elroro.services.internalservices.logging.models

import com.fasterxml.jackson.annotation.JsonValue

enum class LogLevel(@get:JsonValue val level: String) {
    VERBOSE("verbose"),
    INFO("info"),
    DEBUG("debug"),
    WARNING("warning"),
    ERROR("error"),
    WTF("wtf")
}
