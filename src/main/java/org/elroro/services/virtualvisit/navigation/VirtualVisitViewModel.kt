/*
 * Runs one patient virtual visit. startTokBox opens a waiting-room session and a video-call
 * session through OpenTokService, and each (sessionId, event) pair it receives is tagged with its
 * session type. handleVirtualEvent gets each pair first: it updates the UiState flags and calls
 * the SDK's VirtualEventListener, and any event it does not consume goes on to the registered
 * TokBoxEventListeners. startTokBox must run before any event or survey method, because they read
 * the lateinit virtualVisitData. cleanUp ends the sessions and releases the stream and the
 * listeners.
 */
package org.elroro.services.virtualvisit.navigation

import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.elroro.ElroRoSDK
import org.elroro.dal.exts.observeOnMain
import org.elroro.exts.dismissNotifications
import org.elroro.logs.Logger
import org.elroro.services.virtualvisit.VirtualEventListener
import org.elroro.services.virtualvisit.errors.VirtualVisitError
import org.elroro.services.virtualvisit.models.DefaultVisitStatus
import org.elroro.services.virtualvisit.models.VirtualVisitModality
import org.elroro.services.virtualvisit.opentok.OpenTokService
import org.elroro.services.virtualvisit.opentok.formattedString
import org.elroro.services.virtualvisit.video.VisitUiState
import org.elroro.services.virtualvisit.video.models.SessionInfo
import org.elroro.services.virtualvisit.video.models.SessionType
import org.elroro.services.virtualvisit.video.models.VirtualEvents
import org.elroro.services.virtualvisit.video.models.VirtualVisitData
import org.elroro.services.virtualvisit.video.models.signaling.MessageId
import org.elroro.util.ContextProvider
import timber.log.Timber

/**
 * Holds no Android view state of its own beyond the subscriber view map, so screens observe
 * uiState and subscriberViews and register as TokBoxEventListeners.
 */
internal class VirtualVisitViewModel(
    private val openTokService: OpenTokService,
    private val logger: Logger,
    private val contextProvider: ContextProvider
) : ViewModel() {

    /**
     * Every change goes through update with copy, so flags not named in a call keep their current
     * value.
     */
    private val mutableUiState: MutableStateFlow<UiState> = MutableStateFlow(UiState())
    val uiState: StateFlow<UiState> = mutableUiState.asStateFlow()

    private val disposables = CompositeDisposable()
    /**
     * A plain list, so duplicates are allowed: a listener subscribed twice receives each forwarded
     * event twice, and one unSubscribeSession call removes only one copy.
     */
    private val listeners = ArrayList<TokBoxEventListener>()

    /**
     * Keys are connection ids. handleVirtualEvent adds and removes entries by changing the map
     * held in value, so readers get the current views through value.
     */
    val subscriberViews: StateFlow<MutableMap<String, View>> = MutableStateFlow(mutableMapOf<String, View>()).asStateFlow()
    /**
     * Expected to contain {{visitId}} and {{brand}} placeholders, and must be set before the visit
     * wraps up for a survey URL to be built.
     */
    var postVisitSurveyTemplate: String? = null

    /**
     * Assigned only by startTokBox, so formattedSurveyUrl or wrapUpSuccessVisit called earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var virtualVisitData: VirtualVisitData
    var visitUiState: VisitUiState = VisitUiState.WAITING_ROOM
    /**
     * Resolved from ElroRoSDK.virtualService on first access, so the SDK's virtual service must
     * be set up before the first event or before startTokBox reads it.
     */
    private val virtualEventsListenerLazy = lazy { fetchVirtualEventListener() }
    val virtualEventsListener: VirtualEventListener
        get() = virtualEventsListenerLazy.value

    /**
     * For the Phone modality it stores the data and returns at once: no session is opened, no
     * listener is called and visitUiState is left unchanged.
     */
    fun startTokBox(virtualVisitData: VirtualVisitData) {
        this.virtualVisitData = virtualVisitData
        if (virtualVisitData.visitModality == VirtualVisitModality.Phone) {
            logger.i(this, "Virtual Visit started for Phone Modality. So SDK will not create sessions for TokBox.")
            return
        }
        // Every branch sets WAITING_ROOM; only InVisit skips the onWaitingRoomLaunched callback.
        when (virtualVisitData.visitStatus) {
            DefaultVisitStatus.InVisit -> {
                visitUiState = VisitUiState.WAITING_ROOM
            }
            DefaultVisitStatus.WaitOffline -> {
                virtualEventsListener.onWaitingRoomLaunched()
                visitUiState = VisitUiState.WAITING_ROOM
            }
            else -> {
                virtualEventsListener.onWaitingRoomLaunched()
                visitUiState = VisitUiState.WAITING_ROOM
            }
        }
        val tokBoxVisit = virtualVisitData.tokBoxVisit
        logger.d(
            this,
            " Starting TokBox with WaitingRoom sessionId:${tokBoxVisit.waitingRoomSession.sessionId}, VideoConference sessionId:${tokBoxVisit.videoConferenceSession.sessionId}"
        )
        // Both sessions are started by one call, and the resulting stream emits pairs of session
        // id and event, delivered on the main thread.
        val disposable: Disposable = openTokService.startSession(
            SessionInfo(
                tokBoxVisit.apiKey,
                tokBoxVisit.waitingRoomSession.sessionId,
                tokBoxVisit.waitingRoomSession.patientToken,
                SessionType.WaitingRoom
            ),
            SessionInfo(
                tokBoxVisit.apiKey,
                tokBoxVisit.videoConferenceSession.sessionId,
                tokBoxVisit.videoConferenceSession.patientToken,
                SessionType.VideoCall
            )
        ).observeOnMain()
            .subscribe({ eventPair ->
                val sessionId = eventPair.first
                val events = eventPair.second
                // The video id is checked first, so if both sessions shared an id its events would
                // count as VideoCall. Ids matching neither session are dropped, neither handled
                // nor forwarded.
                val type = when (sessionId) {
                    tokBoxVisit.videoConferenceSession.sessionId -> SessionType.VideoCall
                    tokBoxVisit.waitingRoomSession.sessionId -> SessionType.WaitingRoom
                    else -> null
                }
                // Events not consumed by the view model are forwarded to the subscribed listeners
                if (type != null && !handleVirtualEvent(events, type)) {
                    for (listener in listeners) {
                        Timber.d("sending event ${events.javaClass.simpleName} to listener  ${listener.javaClass.simpleName}")
                        listener.onEvent(events, type, sessionId)
                    }
                }
            }, {
                // A stream error ends the subscription; it is only logged and sets no UI flag.
                logger.e(this, it)
            })
        // Kept so that cleanUp can dispose the subscription.
        disposables.add(disposable)
        // contactPhone stays null when no custom strings are configured.
        mutableUiState.update {
            it.copy(
                contactPhone = ElroRoSDK.customizationOptions.customStrings?.virtualVisitNetworkDisconnectedHelpPhoneNumber
            )
        }
        logger.i(this, "Virtual Events listener class:${virtualEventsListener.javaClass.simpleName}")
    }

    /**
     * The work runs later on viewModelScope. If endSession throws, dispose and clear are skipped.
     * Once the CompositeDisposable is disposed, RxJava disposes anything added to it afterwards,
     * so a later startTokBox on this instance receives no events.
     */
    fun cleanUp() {
        viewModelScope.launch {
            try {
                openTokService.endSession()
                disposables.dispose()
                listeners.clear()
            } catch (e: Exception) {
                logger.e(this, e)
            }
        }
    }

    fun subscribeSession(listener: TokBoxEventListener) {
        val success = listeners.add(listener)
        Timber.v("Adding ${listener.javaClass.simpleName} to VirtualVisitViewModel listeners, success=$success")
    }

    fun unSubscribeSession(listener: TokBoxEventListener) {
        val success = listeners.remove(listener)
        Timber.v("Removing ${listener.javaClass.simpleName} from VirtualVisitViewModel listeners, success=$success")
    }

    fun onPause() {
        openTokService.onPause()
    }

    fun onResume() {
        openTokService.resumeSessions()
    }

    val callStarted: Boolean get() = false

    /**
     * Clears only the three transient alerts. showJoinedElseWhere, showPhoneVisit and
     * videoVisitConcluded are left as they are.
     */
    fun dismissPopups() {
        mutableUiState.update {
            it.copy(
                showReconnectingDialog = false,
                showVisitDeclinedAlert = false,
                showNetworkErrorAlert = false
            )
        }
    }

    /**
     * Returns true when the event was fully handled here and must not be forwarded to the listeners.
     */
    fun handleVirtualEvent(events: VirtualEvents, type: SessionType): Boolean {
        // Returns true only for OnReconnected, OnReconnecting, a StaffDeclined status,
        // OnOpenTokError and VisitConvertedToPhone. Every other event, including OnDisconnected,
        // OnConnected and visit completion, also reaches the TokBoxEventListeners.
        when (events) {
            is VirtualEvents.OnReconnected -> {
                logger.i(this, "Removing reconnecting message ui Waiting room VirtualEvents.OnReconnected, sessionType=$type")
                when (type) {
                    SessionType.WaitingRoom -> {
                        virtualEventsListener.onWaitingRoomReconnected()
                    }
                    SessionType.VideoCall -> {
                        virtualEventsListener.onVirtualVisitReconnected()
                    }
                }
                dismissPopups()
                // A successful reconnect also dismisses the app's notifications, besides the
                // dialogs.
                contextProvider.context().dismissNotifications()
                return true
            }
            is VirtualEvents.OnReconnecting -> {
                logger.i(this, "Displaying reconnecting message ui for VirtualEvents.OnReconnecting, sessionType=$type")
                when (type) {
                    SessionType.WaitingRoom -> {
                        virtualEventsListener.onWaitingRoomReconnecting()
                    }
                    SessionType.VideoCall -> {
                        virtualEventsListener.onVirtualVisitReconnecting()
                    }
                }
                mutableUiState.update { it.copy(showReconnectingDialog = true) }
                return true
            }
            is VirtualEvents.OnDisconnected -> {
                logger.i(this, "Displaying network error alert for VirtualEvents.OnDisconnected, sessionType=$type")
                when (type) {
                    SessionType.WaitingRoom -> {
                        virtualEventsListener.onWaitingRoomDisconnected()
                    }
                    SessionType.VideoCall -> {
                        virtualEventsListener.onVirtualVisitDisconnected()
                    }
                }
                mutableUiState.update { it.copy(showNetworkErrorAlert = true) }
            }
            is VirtualEvents.OnConnected -> {
                logger.i(this, "Removing any alerts for event VirtualEvents.OnConnected, sessionType=$type")
                dismissPopups()
            }
            is VirtualEvents.OnPatientJoinedElseWhere -> {
                logger.i(this, "Ending the visit because of event VirtualEvents.OnPatientJoinedElseWhere, sessionType=$type")
                virtualEventsListener.onVirtualVisitError(VirtualVisitError.PatientJoinedElsewhere)
                // Ends the sessions directly instead of calling cleanUp, so the subscription and
                // the listeners stay in place.
                openTokService.endSession()
                mutableUiState.update { it.copy(showJoinedElseWhere = true) }
            }
            is VirtualEvents.OnConnectionDestroyed -> {
                // Removes the view stored under the same connection id that OnRemoteVideoAvailable
                // used as its key.
                subscriberViews.value.remove(events.connectionId)
            }
            is VirtualEvents.OnRemoteVideoAvailable -> {
                dismissPopups()
                events.subscriber.setStyle("STYLE_VIDEO_SCALE", "STYLE_VIDEO_FILL")
                subscriberViews.value.put(events.subscriber.stream.connection.connectionId, events.subscriber.view)
            }
            is VirtualEvents.OnRemoteParticipantLeft -> {
                logger.i(this, "Provider left the call - closing virtual visit")
                wrapUpSuccessVisit()
            }
            is VirtualEvents.OnVisitStatusChanged -> {
                when {
                    // Compares the signalled status string with the MessageId types. A null state
                    // or an unknown status matches no branch and the event is only forwarded.
                    events.state?.status == MessageId.StaffDeclined.type -> {
                        logger.i(this, "Received 'staffdeclined' signal- closing virtual visit")
                        virtualEventsListener.onVirtualVisitDeclinedByProvider()
                        openTokService.endSession()

                        mutableUiState.update { it.copy(showVisitDeclinedAlert = true) }

                        return true
                    }
                    events.state?.status == MessageId.StatusInVisit.type -> {
                        virtualEventsListener.onVirtualVisitStarted()
                    }
                    events.state?.status == MessageId.StatusDone.type -> {
                        wrapUpSuccessVisit()
                    }
                }
            }
            is VirtualEvents.OnOpenTokError -> {
                val tokBoxError = events.error
                logger.i(this, "Error reported from OpenTok SDK: ${tokBoxError?.formattedString()}")
                // A null error only logs "null" and notifies nobody, yet the event is still
                // reported as handled.
                events.error?.let {
                    val error = when (type) {
                        SessionType.WaitingRoom ->
                            VirtualVisitError.WaitingRoomOpenTokError(it)
                        SessionType.VideoCall ->
                            VirtualVisitError.VideoConferenceOpenTokError(it)
                    }
                    virtualEventsListener.onVirtualVisitError(error)
                }
                return true
            }
            is VirtualEvents.VisitConvertedToPhone -> {
                mutableUiState.update { it.copy(showPhoneVisit = true) }
                // cleanUp clears the listeners asynchronously, and the modality change is reported
                // to the SDK listener right after.
                cleanUp()
                virtualEventsListener.onVirtualVisitModalityChanged(VirtualVisitModality.Phone)
                return true
            }
            else -> {
                //no-op
            }
        }
        return false
    }

    /**
     * Notifies completion first, then ends the sessions, then updates the UI state.
     */
    fun wrapUpSuccessVisit() {
        virtualEventsListener.onVirtualVisitCompleted()
        openTokService.endSession()
        mutableUiState.update { state ->
            val template = formattedSurveyUrl()
            // videoVisitConcluded is true only when no survey URL can be built. With a template
            // but an empty brand name, formattedSurveyUrl returns null, so the flag becomes true.
            state.copy(videoVisitConcluded = template.isNullOrBlank())
        }
    }

    fun formattedSurveyUrl(): String? {
        val brandName = virtualVisitData.brandName
        if (brandName.isNullOrEmpty() || postVisitSurveyTemplate.isNullOrEmpty()) {
            return null
        }
        val visitId = virtualVisitData.virtualSession.visitId
        // Example: template "survey/{{visitId}}/{{brand}}" with visitId "42" and brand "acme"
        // gives "survey/42/acme". Each placeholder occurrence is replaced, and a template without
        // placeholders is returned unchanged.
        return postVisitSurveyTemplate!!.replace("{{visitId}}", visitId).replace("{{brand}}", brandName)
    }

    interface TokBoxEventListener {
        fun onEvent(events: VirtualEvents, sessionType: SessionType, sessionId: String)
    }

    data class UiState(
        val showReconnectingDialog: Boolean = false,
        val showVisitDeclinedAlert: Boolean = false,
        val showNetworkErrorAlert: Boolean = false,
        val showJoinedElseWhere: Boolean = false,
        val showPhoneVisit: Boolean = false,
        val videoVisitConcluded: Boolean = false,
        val contactPhone: String? = null,
        val displayVisitSurvey: Boolean = false
    )

    companion object {
        /**
         * Reads the global ElroRoSDK state, so the listener depends on SDK setup and not on this
         * view model's constructor arguments.
         */
        private fun fetchVirtualEventListener(): VirtualEventListener {
            return ElroRoSDK.virtualService.virtualEventListener
        }
    }
}
