package org.elroro.services.appointment.errors

/**
 * The clinic of a retail appointment was not found (404).
 */
class NoClinicFoundError : Throwable()
