/*
 * Names the three reasons a device pairing can fail; VirtualVisitError.DevicePairError carries
 * one.
 */
package org.elroro.services.virtualvisit.errors

enum class DevicePairFailedReason {
    ConnectionIsNot24GHz,
    UnderAge,
    ServiceFailed
}
