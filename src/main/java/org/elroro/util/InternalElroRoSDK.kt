package org.elroro.util

/**
 * Marks SDK code that is meant for the SDK's own use, not the host's.
 */
@Retention(AnnotationRetention.BINARY)
annotation class InternalElroRoSDK
