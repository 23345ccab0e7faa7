package org.elroro.services.retail.errors

/**
 * Someone else booked the slot first (409 APPT0003).
 */
class SomeoneElseHasBookedError : Throwable()
