/*
 * Contract for the SDK: an event stream plus recipient and token setters.
 */
package org.prilenex.messagedeflectionmodule

import kotlinx.coroutines.flow.Flow

interface MessageDeflectionSDK {
    val events: Flow<MessageDeflectionEvent>
    fun setRecipientId(recipientID: String?)
    fun setAccessToken(accessToken: String?)
}
