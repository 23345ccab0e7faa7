package org.prilenex.messagedeflectionmodule.ui

/**
 * Marker interface with no members, implemented by the Flutter fragment activity.
 */
interface MessageDeflectionActivity
