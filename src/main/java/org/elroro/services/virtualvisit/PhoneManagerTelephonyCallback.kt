package org.elroro.services.virtualvisit

import android.os.Build
import android.telephony.TelephonyCallback
import androidx.annotation.RequiresApi

/**
 * Android 12+ counterpart of PhoneStateListenerImpl: hands call-state changes to the PhoneManager.
 */
@RequiresApi(Build.VERSION_CODES.S)
class PhoneManagerTelephonyCallback(
    private val manager: PhoneManager
) : TelephonyCallback(), TelephonyCallback.CallStateListener {
    override fun onCallStateChanged(state: Int) {
        manager.onCallStateUpdated(state)
    }
}
