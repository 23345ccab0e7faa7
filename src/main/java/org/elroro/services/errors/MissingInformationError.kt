package org.elroro.services.errors

/**
 * Missing required information
 */
class MissingInformationError(message: String) : Throwable(message)
