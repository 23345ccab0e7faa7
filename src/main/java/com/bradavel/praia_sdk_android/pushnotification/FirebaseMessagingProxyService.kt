/*
 * Relays each Firebase messaging callback to two optional delegate services, primaryService and
 * fallbackService, after running the base handler. The fallback gets every callback. The primary
 * gets incoming messages only when the data holds a JSON "payload" whose parsed map has non-null
 * "alert" and "customerID" entries, and it gets all other callbacks unconditionally. Delegates are
 * set through the public fields or setFallbackService, and a null delegate is skipped.
 */
package com.bradavel.praia_sdk_android.pushnotification

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import org.koin.core.component.KoinComponent

open class FirebaseMessagingProxyService : FirebaseMessagingService(), KoinComponent {

    @JvmField
    var primaryService: FirebaseMessagingService? = null
    @JvmField
    var fallbackService: FirebaseMessagingService? = null

    /**
     * Determines whether the message payload carries both an alert and a customer ID,
     * in which case the primary service also receives the message.
     */
    fun isCustomerAlert(message: Map<String, String>): Boolean {
        val gson = Gson()
        // A message without a "payload" key is not a customer alert, so only the fallback receives
        // it.
        val payload = message["payload"] ?: return false

        return try {

            // Any parse failure is caught below and yields false; for example
            // {"alert":"x","customerID":7} yields true.
            val payloadMap: Map<*, *> = gson.fromJson(payload, HashMap::class.java)
            payloadMap["alert"] != null && payloadMap["customerID"] != null
        } catch (e: Exception) {
            false
        }
    }

    fun setFallbackService(fallbackService: FirebaseMessagingService?) {
        this.fallbackService = fallbackService
    }

    override fun onDeletedMessages() {
        super.onDeletedMessages()
        fallbackService?.onDeletedMessages()
        primaryService?.onDeletedMessages()
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)

        val map = remoteMessage.data
        if (isCustomerAlert(map)) {
            primaryService?.onMessageReceived(remoteMessage)
        }
        fallbackService?.onMessageReceived(remoteMessage)
    }

    override fun onMessageSent(message: String) {
        super.onMessageSent(message)
        primaryService?.onMessageSent(message)
        fallbackService?.onMessageSent(message)
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        primaryService?.onNewToken(token)
        fallbackService?.onNewToken(token)
    }

    override fun onSendError(message: String, error: Exception) {
        super.onSendError(message, error)
        fallbackService?.onSendError(message, error)
        primaryService?.onSendError(message, error)
    }
}
