/*
 * Throwable that carries a message about invalid patient demographics.
 */
package org.elroro.services.patient.errors

class InvalidPatientDemographicsObjectError(message: String): Throwable(message)
