/*
 * Error for a rejected password change, holding the server's message.
 */
package com.bradavel.praia_sdk_android.services.pims.errors

internal class WrongCode(override val message: String) : Throwable()
