/*
 * Defines a hook for reporting an exception with optional context, empty by default.
 */
package com.bradavel.praia_sdk_android

interface ErrorReporter {
    fun report(e: Exception, map: Map<String, Any> = mapOf())
}
