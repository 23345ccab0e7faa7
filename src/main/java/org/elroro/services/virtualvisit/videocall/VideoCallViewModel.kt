/*
 * Runs the video-call screen of a virtual visit: it receives session events from the shared
 * VirtualVisitViewModel, turns each video-call event into a change to one immutable UiState flow,
 * and forwards user actions (switch camera, mute, toggle video, end call) to OpenTokService.
 * initialize must run first, because the lateinit sharedViewModel is read by event handling,
 * onResume, the lazy virtualVisitData and the survey-template fetch. onResume selects and resumes
 * the video-call session, restarts local media when the camera flag is set, connects if not yet
 * connected, and starts loading the post-visit survey template. The UI reacts to one-shot flags
 * such as navToChat and displayVisitSurvey and resets them through clearNavigationFlags.
 */
package org.elroro.services.virtualvisit.videocall

import android.view.View
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import org.elroro.dal.DataObserver
import org.elroro.dal.ElroRoKoinComponent
import org.elroro.logs.Logger
import org.elroro.services.internalservices.util.PantryService
import org.elroro.services.virtualvisit.chat.ChatRepository
import org.elroro.services.virtualvisit.navigation.VirtualVisitViewModel
import org.elroro.services.virtualvisit.opentok.OpenTokService
import org.elroro.services.virtualvisit.video.models.SessionType
import org.elroro.services.virtualvisit.video.models.VirtualEvents
import org.elroro.services.virtualvisit.video.models.signaling.ParticipantLeftMessage
import timber.log.Timber

internal class VideoCallViewModel(
    private val openTokService: OpenTokService,
    private val chatRepository: ChatRepository,
    private val logger: Logger,
    private val pantryService: PantryService
) : ViewModel(), VirtualVisitViewModel.TokBoxEventListener, ElroRoKoinComponent {

    /**
     * Every change goes through copy inside uiStateFlow.update, which applies it atomically and
     * retries on contention, so handlers for different events do not overwrite each other's
     * fields. The defaults describe the screen before connection: full-screen progress shown,
     * audio unmuted, camera on, no remote participants. subscriberViewStates maps a remote
     * connection id to whether that participant's video is on.
     */
    data class UiState(
        val showFullScreenProgress: Boolean = true,
        val showOnScreenProgress: Boolean = false,
        val isAudioMuted: Boolean = false,
        val isLocalVideoEnabled: Boolean = true,
        val navToChat: Boolean = false,
        val transferToWaitingRoom: Boolean = false,
        val videoVisitConcluded: Boolean = false,
        val shouldCloseLocalVideo: Boolean = false,
        val showJoinedElseWhere: Boolean = false,
        val publisherView: View? = null,
        val subscriberViewStates: Map<String, Boolean> = emptyMap(),
        val isVideoSessionConnected: Boolean = false,
        val displayVisitSurvey: Boolean = false
    )

    private val uiStateFlow = MutableStateFlow(UiState())
    val uiState = uiStateFlow.asStateFlow()
    /**
     * Set only by initialize; reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var sharedViewModel: VirtualVisitViewModel

    /**
     * Keeps the current config subscription so a repeated fetch can dispose the previous one and
     * onCleared can release it.
     */
    private var surveyTemplateFetch: DataObserver<*>? = null

    /**
     * onResume calls this on every resume, but the config is requested only while the shared
     * template is null or empty. A successful non-empty result stops later requests, while an
     * empty result or an error leaves the template empty, so the next resume tries again.
     */
    private fun loadPostVisitSurveyTemplate() {
        if (sharedViewModel.postVisitSurveyTemplate.isNullOrEmpty()) {
            // Dispose any earlier subscription before replacing it, so only the latest fetch can
            // write the template.
            surveyTemplateFetch?.dispose()
            surveyTemplateFetch = pantryService.getBlisseyConfigs().subscribe(
                {
                    // Stored even when empty; the survey is later offered only when
                    // formattedSurveyUrl yields a non-blank value.
                    sharedViewModel.postVisitSurveyTemplate = it.surveyUrlTemplate
                    if (it.surveyUrlTemplate.isNullOrEmpty())
                        logger.i(
                            this,
                            "Post visit survey template URL not available in BlisseyConfig. Survey will be disabled for this visit."
                        )
                },
                {
                    logger.e(
                        this,
                        "Error fetching blissey config. Post visit survey will be disabled in the app. " +
                            "Error = ${it.stackTraceToString()}"
                    )
                }
            )
        }
    }

    /**
     * The UI calls this after acting on navToChat or displayVisitSurvey, so that collecting the
     * state again does not repeat the navigation.
     */
    fun clearNavigationFlags() {
        uiStateFlow.update{
            it.copy( navToChat = false, displayVisitSurvey = false )
        }
    }

    override fun onCleared() {
        surveyTemplateFetch?.dispose()
        super.onCleared()
    }

    /**
     * Must be called before onResume or any event, since both read sharedViewModel.
     */
    fun initialize(sharedViewModel: VirtualVisitViewModel) {
        this.sharedViewModel = sharedViewModel
        sharedViewModel.subscribeSession(this)
    }

    override fun onEvent(event: VirtualEvents, sessionType: SessionType, sessionId: String) {
        Timber.i("VideoCallViewModel new event $event session type $sessionType")

        // The shared view model delivers events for every session type; only VideoCall events
        // change this screen.
        if (sessionType != SessionType.VideoCall) return

        when (event) {
            is VirtualEvents.OnConnected -> {
                logger.d(this, "Video call session connected")

                uiStateFlow.update {
                    it.copy(
                        isVideoSessionConnected = true,
                        isLocalVideoEnabled = true
                    )
                }

                // Once the flag above is true, the onResume call that follows resumes the session
                // and fetches the survey template but does not connect again.
                openTokService.startLocalAudioAndVideo()
                onResume()
            }
            is VirtualEvents.OnDisconnected -> {
                uiStateFlow.update {
                    it.copy(
                        isVideoSessionConnected = false
                    )
                }
            }
            is VirtualEvents.OnAudioMuted -> {
                logger.d(this, "Video call audio muted")
                uiStateFlow.update { it.copy(isAudioMuted = true) }
            }
            is VirtualEvents.OnAudioUnmuted -> {
                logger.d(this, "Video call audio un-muted")
                uiStateFlow.update { it.copy(isAudioMuted = false) }
            }
            is VirtualEvents.OnLocalVideoUnAvailable -> {
                // The publisher view is dropped so the UI does not keep showing a stale local
                // preview.
                logger.d(this, "Local video is unavailable/turned-off")
                uiStateFlow.update {
                    it.copy(
                        isLocalVideoEnabled = false,
                        publisherView = null
                    )
                }
            }
            is VirtualEvents.OnLocalVideoAvailable -> {
                logger.d(this, "Local video is available/turned-on")
                uiStateFlow.update {
                    it.copy(
                        isLocalVideoEnabled = true,
                        publisherView = event.publisherView
                    )
                }
            }
            is VirtualEvents.OnRemoteVideoAvailable -> {
                logger.d(this, "Video stream received for provider")
                // Entries are keyed by connection id, so each remote participant is tracked on its
                // own; for example, with two remotes "a" and "b" the map could be {a=true,
                // b=false}.
                val connectionId = event.subscriber.stream.connection.connectionId

                uiStateFlow.update {
                    it.copy(
                        showOnScreenProgress = false,
                        subscriberViewStates = it.subscriberViewStates + (connectionId to true)
                    )
                }

                // Local audio and video are restarted each time a remote stream becomes available.
                openTokService.startLocalAudioAndVideo()
            }
            is VirtualEvents.OnRemoteVideoUnAvailable -> {
                logger.d(this, "Video stream for provider is unavailable")
                val connectionId = event.subscriber.stream.connection.connectionId
                uiStateFlow.update {
                    it.copy(
                        showOnScreenProgress = true,
                        subscriberViewStates = it.subscriberViewStates + (connectionId to false)
                    )
                }
            }
            is VirtualEvents.OnMessageReceived -> {
                // The message is stored before the navigation flag is raised, so the chat screen
                // can find it.
                chatRepository.addMessage(event.instantMessage)
                uiStateFlow.update { it.copy(navToChat = true) }
            }

            is VirtualEvents.OnSubscriberStreamReconnected -> {
                logger.d(this, "Provider video stream re-connected.")
                uiStateFlow.update { it.copy(showOnScreenProgress = false) }
            }
            is VirtualEvents.OnConnectionDestroyed -> {
                // The shared subscriber view map is changed in place, and the same id is removed
                // from subscriberViewStates below, so both maps stay in step.
                logger.d(this, "Connection destroyed.")
                (sharedViewModel.subscriberViews.value as MutableMap).remove(event.connectionId)

                uiStateFlow.update {
                    it.copy(
                        showOnScreenProgress = true,
                        subscriberViewStates = it.subscriberViewStates - event.connectionId
                    )
                }
            }
            is VirtualEvents.OnSubscriberStreamDisconnected -> {
                logger.d(this, "Provider video stream disconnected.")
                (sharedViewModel.subscriberViews.value as MutableMap).remove(event.connectionId)

                uiStateFlow.update {
                    it.copy(
                        showOnScreenProgress = true,
                        subscriberViewStates = it.subscriberViewStates - event.connectionId
                    )
                }
            }
            is VirtualEvents.OnPatientJoinedElseWhere -> {
                // Only asks the UI to close local video; the session itself is not disconnected
                // here.
                uiStateFlow.update { it.copy(shouldCloseLocalVideo = true) }
            }
            is VirtualEvents.OnSubscriberVideoEnabled -> {
                // Both the enabled and disabled events clear both progress indicators, because
                // either one means this remote's video state is now known.
                val connectionId = event.connectionId
                uiStateFlow.update {
                    it.copy(
                        showFullScreenProgress = false,
                        showOnScreenProgress = false,
                        subscriberViewStates = it.subscriberViewStates + (connectionId to true)
                    )
                }
            }
            is VirtualEvents.OnSubscriberVideoDisabled -> {
                val connectionId = event.connectionId
                uiStateFlow.update {
                    it.copy(
                        showFullScreenProgress = false,
                        showOnScreenProgress = false,
                        subscriberViewStates = it.subscriberViewStates + (connectionId to false)
                    )
                }
            }
            is VirtualEvents.OnTransferredToWaitingRoom -> {
                // The shared listener is notified before the flag that lets the UI navigate.
                sharedViewModel.virtualEventsListener.onTransferredToWaitingRoom()
                uiStateFlow.update {
                    it.copy(transferToWaitingRoom = true)
                }
            }
            is VirtualEvents.OnRemoteParticipantLeft -> {
                // The survey is only offered when a survey URL could be built
                uiStateFlow.update {
                    it.copy(displayVisitSurvey = sharedViewModel.formattedSurveyUrl().isNullOrBlank().not())
                }
            }
            else -> {}
        }
    }

    /**
     * Used both as the screen's resume hook and, through the OnConnected handler, after the
     * session connects.
     */
    fun onResume() {
        // The first read of virtualVisitData resolves the lazy value from sharedViewModel, so
        // initialize must already have run.
        openTokService.setCurrentSession(virtualVisitData.tokBoxVisit.videoConferenceSession.sessionId)
        // Both flags are read once, so the log line and the decisions below use the same snapshot.
        val isCameraEnabled = uiStateFlow.value.isLocalVideoEnabled
        val isSessionConnected = uiStateFlow.value.isVideoSessionConnected
        logger.i(this, "VideoCall UI Resumed; isLocalVideoEnabled=$isCameraEnabled, isSessionConnected=$isSessionConnected")
        with(openTokService) {
            resumeSessions()
            resumeVideoStreamIfAvailable()
            if (isCameraEnabled) {
                startLocalAudioAndVideo()
            }
            // Connects only while no OnConnected has been seen; that event then sets the flag.
            if (isSessionConnected.not()) {
                connectToSession(SessionType.VideoCall)
            }
        }
        loadPostVisitSurveyTemplate()
    }

    fun sendSignalForCallEnd() {
        // Shows progress and closes local video before signalling, so the UI leaves the call at
        // once.
        uiStateFlow.update { it.copy(showFullScreenProgress = true, shouldCloseLocalVideo = true) }
        // The message marks the departure as explicit.
        openTokService.sendCallEndSignal(event = ParticipantLeftMessage(isExplicit = true))
        // The survey flag below is computed only after the visit has been wrapped up.
        sharedViewModel.wrapUpSuccessVisit()
        // As with OnRemoteParticipantLeft, the survey is only offered when a survey URL could be
        // built.
        uiStateFlow.update { it.copy(displayVisitSurvey = sharedViewModel.formattedSurveyUrl().isNullOrBlank().not()) }
    }

    fun switchCamera() {
        logger.d(this, "switchCamera")
        openTokService.switchCamera()
    }

    fun toggleAudio() {
        // Logs the state before the toggle; the new value arrives later through OnAudioMuted or
        // OnAudioUnmuted.
        logger.d(this, "toggleAudio uiState isAudioMuted=${uiState.value.isAudioMuted}")
        openTokService.toggleAudio()
    }

    /**
     * As with audio, the result comes back through OnLocalVideoAvailable or
     * OnLocalVideoUnAvailable.
     */
    fun toggleVideo() {
        logger.d(
            this,
            "toggleVideo uiState isLocalVideoEnabled=${uiState.value.isLocalVideoEnabled}"
        )
        openTokService.toggleVideo()
    }

    /**
     * Read from sharedViewModel once on first use and cached for the life of this ViewModel.
     */
    private val virtualVisitData by lazy { sharedViewModel.virtualVisitData }
}
