package org.elroro.services.retail.errors

/**
 * The patient already has a visit at this time (409 APPT0004).
 */
class AlreadyBookedAtSameTimeError : Throwable()
