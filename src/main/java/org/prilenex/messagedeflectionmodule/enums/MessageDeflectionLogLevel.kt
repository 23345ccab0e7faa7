/*
 * Severity levels carried by SDK log events; the module logs fatal as error.
 */
package org.prilenex.messagedeflectionmodule.enums

enum class MessageDeflectionLogLevel {
    debug,
    info,
    warning,
    error,
    fatal
}
