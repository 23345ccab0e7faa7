/*
 * Declares a throwable that keeps the permission strings it was built with as an array and sets no
 * message.
 */
package org.elroro.services.virtualvisit.errors

class NeedPermissionError(vararg val permissions: String) : Throwable()
