package org.elroro.services.errors

/**
 * The specified input is invalid
 */
class InvalidInputError(message: String) : Throwable(message)
