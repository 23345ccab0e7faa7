/*
 * Watches the device's phone call state and passes each change to a single subscribed listener as
 * a CallState. On Android 12 or higher it registers a TelephonyCallback on the main executor, and
 * on older versions it uses the deprecated PhoneStateListener.listen. The telephony manager,
 * callback and listener are each created lazily on the first onResume or onPause, then reused.
 * onResume starts delivery and onPause stops it, so calls should be paired. Events that arrive
 * before subscribe or after unSubscribe are dropped.
 */
package org.elroro.services.virtualvisit

import android.annotation.SuppressLint
import android.content.Context
import android.telephony.PhoneStateListener
import android.telephony.TelephonyCallback
import android.telephony.TelephonyManager
import kotlin.Lazy
import org.elroro.util.AndroidUtilProvider
import timber.log.Timber

class PhoneManager(
    private val context: Context,
    private val androidUtilProvider: AndroidUtilProvider
) {

    private companion object {

        /**
         * The safe cast yields null if the service is missing or of another type. Every later
         * telephony call is then skipped through ?.
         */
        fun createTelephonyManager(manager: PhoneManager): TelephonyManager? =
            manager.context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager

        fun createTelephonyCallback(manager: PhoneManager): PhoneManagerTelephonyCallback =
            PhoneManagerTelephonyCallback(manager)

        fun createPhoneStateListener(manager: PhoneManager): PhoneStateListenerImpl =
            PhoneStateListenerImpl(manager)
    }

    private val telephonyManagerLazy: Lazy<TelephonyManager?> = lazy { createTelephonyManager(this) }
    /**
     * This is stored as Any? and cast to TelephonyCallback only inside the Android 12+ branches,
     * so PhoneManagerTelephonyCallback must be a TelephonyCallback.
     */
    private val telephonyCallbackLazy: Lazy<Any?> = lazy { createTelephonyCallback(this) }
    private val phoneStateListenerLazy: Lazy<PhoneStateListener> = lazy { createPhoneStateListener(this) }
    private var callStateListener: CallStateListener? = null

    /**
     * This maps the three TelephonyManager call states to CallState. Any other integer is ignored.
     */
    internal fun onCallStateUpdated(phoneState: Int) {
        when (phoneState) {
            TelephonyManager.CALL_STATE_RINGING -> {
                callStateListener?.onCallStateChanged(CallState.RINGING)
            }
            TelephonyManager.CALL_STATE_OFFHOOK -> {
                callStateListener?.onCallStateChanged(CallState.OFF_HOOK)
            }
            TelephonyManager.CALL_STATE_IDLE -> {
                callStateListener?.onCallStateChanged(CallState.IDLE)
            }
        }
    }

    @Suppress("DEPRECATION")
    @SuppressLint("MissingPermission")
    fun onPause() {
        // Any exception raised while unregistering is logged and swallowed, so onPause itself
        // never throws.
        try {
            when {
                androidUtilProvider.isAndroid12OrHigher() -> {
                    telephonyManagerLazy.value?.unregisterTelephonyCallback(
                        telephonyCallbackLazy.value as TelephonyCallback
                    )
                }
                else -> {
                    // LISTEN_NONE stops every event for this listener. The same lazy instance is
                    // passed in, so it matches the one registered in onResume.
                    telephonyManagerLazy.value?.listen(phoneStateListenerLazy.value, PhoneStateListener.LISTEN_NONE)
                }
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    @SuppressLint("MissingPermission")
    @Suppress("DEPRECATION")
    fun onResume() {
        // Unlike onPause, registration here has no catch, so an exception from the telephony
        // service reaches the caller.
        when {
            androidUtilProvider.isAndroid12OrHigher() -> {
                telephonyManagerLazy.value?.registerTelephonyCallback(
                    context.mainExecutor,
                    telephonyCallbackLazy.value as TelephonyCallback
                )
            }
            else -> {
                telephonyManagerLazy.value?.listen(phoneStateListenerLazy.value, PhoneStateListener.LISTEN_CALL_STATE)
            }
        }
    }

    /**
     * Only one listener is held, and a new subscription replaces the previous one.
     */
    internal fun subscribe(callStateListener: CallStateListener) {
        this.callStateListener = callStateListener
    }

    fun unSubscribe() {
        callStateListener = null
    }


    interface CallStateListener {
        fun onCallStateChanged(state: CallState)
    }
}
