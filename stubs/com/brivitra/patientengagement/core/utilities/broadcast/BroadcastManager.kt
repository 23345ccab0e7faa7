// Stand-in for the Epic MyChart SDK (core): in-process broadcasts between the SDK's parts (LocalBroadcastManager).
package com.brivitra.patientengagement.core.utilities.broadcast

import android.content.Context
import android.content.Intent

import androidx.localbroadcastmanager.content.LocalBroadcastManager

object BroadcastManager {
    @JvmStatic
    fun sendLocalBroadcast(context: Context, intent: Intent) {
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
    }

    @JvmStatic
    fun sendLocalBroadcast(context: Context, action: String) = sendLocalBroadcast(context, Intent(action))
}
