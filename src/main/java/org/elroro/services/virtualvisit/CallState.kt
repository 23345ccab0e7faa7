package org.elroro.services.virtualvisit

/**
 * The phone's call state, as PhoneManager hands it to its CallStateListener.
 */
enum class CallState {
    IDLE,
    OFF_HOOK,
    RINGING
}
