/*
 * Pre-Android 12 call-state hook that forwards each raw integer state to PhoneManager, which maps
 * it.
 */
package org.elroro.services.virtualvisit

import android.telephony.PhoneStateListener

@Suppress("DEPRECATION")
class PhoneStateListenerImpl(private val manager: PhoneManager) : PhoneStateListener() {

    @Deprecated("Deprecated in Java")
    override fun onCallStateChanged(state: Int, phoneNumber: String?) {
        super.onCallStateChanged(state, phoneNumber)
        manager.onCallStateUpdated(state)

    }
}
