/*
 * Declares a throwable holding one of two reasons, whose enum name also becomes its message, for
 * example NO_MIC.
 */
package org.elroro.services.virtualvisit.errors

class UnsupportedDeviceError(val reason: ErrorReason) : Throwable(reason.name) {
    enum class ErrorReason {
        NO_CAMERA,
        NO_MIC
    }
}
