/*
 * Groups wait-time failures as a sealed throwable with five stateless data objects, so callers can
 * throw them and match them exhaustively.
 */
package org.elroro.services.virtualvisit.errors

sealed class WaitTimeError : Throwable() {
    data object NoOnCallProviders : WaitTimeError()
    data object OffHours : WaitTimeError()
    data object RegionBusy : WaitTimeError()
    data object RegionNotFound : WaitTimeError()
    data object VisitNotFound : WaitTimeError()
}
