/*
 * Chat screen state. switchToVideoCall stays set until clearNavigationFlags resets it.
 */
package org.elroro.services.virtualvisit.chat

internal data class ChatUiState(
    val messages: List<MessageItemUi> = listOf(),
    val typingStateMessage: String? = null,

    // related to navigation
    val switchToVideoCall: Boolean = false
)
