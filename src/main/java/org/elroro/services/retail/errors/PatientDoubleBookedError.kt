package org.elroro.services.retail.errors

/**
 * The patient is already booked with this provider at this time (409 PatientDoubleBooked).
 */
class PatientDoubleBookedError : Throwable()
