/*
 * Drives the chat screen shared by the waiting room and the video call. Once initialize supplies
 * the shared visit view model, session events set or clear a typing banner, store and show
 * received messages, and raise the switch-to-video flag when the visit status is in-visit. Local
 * sends go to the repository, the session, the UI list and the schedule service. Every route into
 * the message list passes through mapMessageToUiState, which keeps one entry per id, sorted by
 * creation time.
 */
package org.elroro.services.virtualvisit.chat

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.UUID
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import org.elroro.R
import org.elroro.exts.dismissNotifications
import org.elroro.logs.Logger
import org.elroro.services.internalservices.schedule.ScheduleService
import org.elroro.services.virtualvisit.navigation.VirtualVisitViewModel
import org.elroro.services.virtualvisit.opentok.OpenTokService
import org.elroro.services.virtualvisit.video.models.SessionType
import org.elroro.services.virtualvisit.video.models.VirtualEvents
import org.elroro.services.virtualvisit.video.models.VirtualVisitData
import org.elroro.services.virtualvisit.video.models.signaling.InstantMessage
import org.elroro.services.virtualvisit.video.models.signaling.MessageId
import org.elroro.services.virtualvisit.video.models.signaling.PatientInstantMessage
import org.elroro.services.virtualvisit.video.models.signaling.PatientMessageData
import org.elroro.services.virtualvisit.video.models.signaling.RemoteMessageTypingState
import org.elroro.services.virtualvisit.video.models.signaling.TypingState
import org.elroro.util.ContextProvider
import timber.log.Timber

internal class ChatViewModel(
    private val chatRepository: ChatRepository,
    private val openTokService: OpenTokService,
    private val scheduleService: ScheduleService,
    private val logger: Logger,
    private val contextProvider: ContextProvider
) : ViewModel(), VirtualVisitViewModel.TokBoxEventListener {

    /**
     * Lazy, so it is read from the shared view model only on first use. Any use before initialize
     * fails because sharedViewModel is still unset.
     */
    private val visitData: VirtualVisitData by lazy { sharedViewModel.virtualVisitData }
    private lateinit var sharedViewModel: VirtualVisitViewModel

    private val mutableUiState = MutableStateFlow(ChatUiState())
    val uiState = mutableUiState.asStateFlow()
    /**
     * Renders creation times as 12-hour clock text, e.g. a message sent at 13:05 shows as 01:05 PM
     * in an English locale.
     */
    private val timeFormat = SimpleDateFormat("hh:mm a", Locale.getDefault())

    /**
     * Must be called once before events arrive or messages are sent. Each repository emission
     * carries the whole list, and every message in it is mapped again. Existing ids are replaced
     * in place, so mapping them again adds no duplicates.
     */
    fun initialize(sharedViewModel: VirtualVisitViewModel) {
        this.sharedViewModel = sharedViewModel
        sharedViewModel.subscribeSession(this)
        // Collect new messages and add them to the ui state
        chatRepository.observeMessage().onEach { newMessage ->
            newMessage.forEach { mapMessageToUiState(it) }
        }.launchIn(viewModelScope)
    }

    /**
     * Detaches the listener registered in initialize so the shared view model stops delivering
     * events to a cleared instance.
     */
    public override fun onCleared() {
        super.onCleared()
        sharedViewModel.unSubscribeSession(this)
    }

    override fun onEvent(event: VirtualEvents, sessionType: SessionType, sessionId: String) {
        when (event) {
            is VirtualEvents.OnMessageTypingStateChanged -> with(event) {
                // Ignore events coming from local client
                if (state.fromParticipant == visitData.firstName) return@with

                // Any state other than IsTyping, including StopTyping, clears the banner.
                if (state.typingState == TypingState.IsTyping) {

                    val stateMessage = contextProvider.context().getString(
                        R.string.waitingRoom_body_userTyping,
                        state.fromParticipant
                    )
                    mutableUiState.update {
                        it.copy(typingStateMessage = stateMessage)
                    }
                } else {
                    mutableUiState.update {
                        it.copy(typingStateMessage = null)
                    }
                }
            }

            is VirtualEvents.OnMessageReceived -> {
                // Cancel any local notification
                contextProvider.context().dismissNotifications()
                val message = event.instantMessage
                // The repository drops a repeated uniqueId, but mapping still runs and replaces
                // the existing UI entry with the same data.
                chatRepository.addMessage(message)
                mapMessageToUiState(message)

                // Logging analytics
                if (sessionType == SessionType.VideoCall) {
                    logger.d(this, "visit_video_instant_message_received")
                } else {
                    logger.d(this, "visit_waiting_room_instant_message_received")
                }
            }

            is VirtualEvents.OnVisitStatusChanged -> {
                // Switch to the video call once the visit is in progress
                if (event.state?.status == MessageId.StatusInVisit.type) {
                    mutableUiState.update { it.copy(switchToVideoCall = true) }
                }
            }
            else -> {}
        }
    }

    fun sendChatMessage(message: String) {
        // Also send 'stop typing message' so that the other client doesn't show the indicator
        // when just sending the message
        sendTypingStateUpdate("")

        if (message.isBlank()) return
        val visit = visitData.tokBoxVisit
        // Messages belong to the video conference session once the call has started, and to the
        // waiting room session before that.
        val sessionId = if (sharedViewModel.callStarted) {
            visit.videoConferenceSession.sessionId
        } else {
            visit.waitingRoomSession.sessionId
        }
        // The same id and timestamp go to both the live message and the saved copy. The saved copy
        // carries the timestamp as a decimal string.
        val messageId = UUID.randomUUID().toString()
        val creationDate = System.currentTimeMillis()
        val instantMessage = InstantMessage(
            visitData.userFullName(),
            sessionId,
            creationDate,
            messageId,
            message,
            false
        )
        // The message is stored and shown locally without waiting for any reply from the session.
        chatRepository.addMessage(instantMessage)
        openTokService.sendMessage(instantMessage)
        mapMessageToUiState(instantMessage)
        val saveChat = scheduleService.saveChatMessage(
            visitData.virtualSession.visitId,
            sessionId,
            PatientMessageData(
                MessageId.InstantMessage.type,
                PatientInstantMessage(
                    visitData.userFullName(),
                    sessionId,
                    creationDate.toString(),
                    messageId,
                    message
                )
            )
        )
        // Both callbacks only log. A failed save leaves the message in the repository and on
        // screen.
        saveChat.subscribe(::onChatSaved, ::onChatSaveError)

        // Logging analytics
        if (sharedViewModel.callStarted) {
            logger.d(this, "visit_video_instant_message_sent")
        } else {
            logger.d(this, "visit_waiting_room_instant_message_sent")
        }
    }

    fun sendTypingStateUpdate(input: String) {
        // Blank input, including whitespace only, means the user stopped typing. Any visible
        // character means typing.
        val typingState = if (input.isBlank()) {
            TypingState.StopTyping
        } else {
            TypingState.IsTyping
        }
        openTokService.sendMessageTypingState(
            RemoteMessageTypingState(
                typingState,
                visitData.firstName
            )
        )
    }

    private fun onChatSaved(it: Unit) {
        Timber.d("Chat saved successfully.")
    }

    private fun onChatSaveError(it: Throwable) {
        // Errors are logged
        Timber.e(it, "Chat save failed.")
    }

    private fun mapMessageToUiState(message: InstantMessage) {
        val currentUserName = visitData.userFullName()
        // Messages whose sender differs from this user's full name are shown as remote.
        val displayUserName = message.fromParticipant != currentUserName
        val messageItemUi = MessageItemUi(
            id = message.uniqueId,
            time = timeFormat.format(message.creationTime),
            sender = message.fromParticipant,
            message = message.message,
            isRemoteMessage = displayUserName,
            creationTime = message.creationTime
        )
        // Works on a copy and publishes a new list through update, because the old list is held by
        // the current state.
        val currentMessageList = mutableUiState.value.messages.toMutableList()
        val currentInstantMessage =
            currentMessageList.firstOrNull { it.id == messageItemUi.id }

        // Replace the current message if it already exists, otherwise append it
        if (currentInstantMessage != null) {
            val index = currentMessageList.indexOf(currentInstantMessage)
            currentMessageList.removeAt(index)
            currentMessageList.add(index, messageItemUi)
        } else {
            currentMessageList.add(messageItemUi)
        }

        // Sort by creationTime if needed
        if (currentMessageList.size > 1) {
            // sortBy is stable, so messages with equal creationTime keep their current order. For
            // example, times 5, 3, 5 become 3, 5, 5, and the two 5s stay in their original order.
            currentMessageList.sortBy { it.creationTime }
        }
        mutableUiState.update { it.copy(messages = currentMessageList) }
    }

    /**
     * Called after the screen acts on switchToVideoCall, so the same state doesn't trigger
     * navigation again.
     */
    fun clearNavigationFlags() {
        mutableUiState.update { it.copy(switchToVideoCall = false) }
    }
}
