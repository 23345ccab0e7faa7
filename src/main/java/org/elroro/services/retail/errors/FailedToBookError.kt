package org.elroro.services.retail.errors

/**
 * The booking failed for another reason (409).
 */
class FailedToBookError : Throwable()
