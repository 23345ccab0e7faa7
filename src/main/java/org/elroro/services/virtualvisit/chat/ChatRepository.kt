/*
 * Holds chat messages in a state flow and ignores any message whose uniqueId is already stored.
 * Each add publishes a fresh list so observers see the change.
 */
package org.elroro.services.virtualvisit.chat

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.elroro.services.virtualvisit.video.models.signaling.InstantMessage
import timber.log.Timber

internal class ChatRepository {

    private val messages = MutableStateFlow(mutableListOf<InstantMessage>())

    fun addMessage(message: InstantMessage) {
        // Work on a copy, because assigning the same list instance back would not emit to
        // collectors.
        val updatedList = messages.value.toMutableList()
        if (updatedList.any { it.uniqueId == message.uniqueId }) {
            Timber.d(
                "Message with id ${message.uniqueId} already exist in the " +
                    "list, skip adding duplicate."
            )
            return
        }
        updatedList.add(message)
        messages.value = updatedList
    }

    fun observeMessage(): StateFlow<List<InstantMessage>> {
        return messages
    }
}
