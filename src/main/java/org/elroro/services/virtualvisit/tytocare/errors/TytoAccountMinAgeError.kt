package org.elroro.services.virtualvisit.tytocare.errors

/**
 * Exception for a TytoCare account that is below the minimum age.
 */
internal class TytoAccountMinAgeError : Exception()
