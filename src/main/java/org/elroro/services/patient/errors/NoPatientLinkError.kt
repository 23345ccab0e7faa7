package org.elroro.services.patient.errors

/**
 * The signed-in user has no patient linked (404).
 */
class NoPatientLinkError : Throwable()
