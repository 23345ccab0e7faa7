package org.elroro.services.virtualvisit.chat

/**
 * Holds all data of a single chat message.
 * @param [id] Unique id of this message.
 * @param [time] Formatted string containing time when this message has been created.
 * @param [sender] Name of the user that create this message.
 * @param [message] The message body.
 * @param [isRemoteMessage] Need to know if this message it come from local client or not so we
 * could show it a differently.
 * @param [creationTime] Time when this message has been created, used for sorting.
 */
internal data class MessageItemUi(
    val id: String,
    val time: String,
    val sender: String,
    val message: String,
    val isRemoteMessage: Boolean,
    val creationTime: Long
)
