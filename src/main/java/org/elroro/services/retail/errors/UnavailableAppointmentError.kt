/*
 * A Throwable with no message or cause, identified only by its type.
 */
package org.elroro.services.retail.errors

class UnavailableAppointmentError : Throwable()
