/*
 * Backs the virtual-visit waiting room screen by turning service calls and video-session events
 * into one WaitingRoomUiState stream that the UI observes. initialize must run first: it stores
 * the shared VirtualVisitViewModel, which every later read of visit data and every event callback
 * depends on, and it starts the work that runs on entry. Estimated wait time comes from a single
 * delayed fetch that then hands over to a 60-second poll, and only one poll is kept at a time.
 * Session events arrive through onEvent and raise flags that tell the UI to navigate. RxJava work
 * is collected in disposables and released in onCleared.
 */
package org.elroro.services.virtualvisit.waitingroom

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import org.elroro.ElroRoSDK
import org.elroro.R
import org.elroro.dal.exts.observeOnMain
import org.elroro.dal.exts.subscribeOnIO
import org.elroro.logs.Logger
import org.elroro.services.internalservices.logging.LoggingService
import org.elroro.services.internalservices.schedule.ScheduleService
import org.elroro.services.internalservices.util.PantryService
import org.elroro.services.models.ErrorResult
import org.elroro.services.models.VirtualConfig
import org.elroro.services.models.toAlertDataUi
import org.elroro.services.virtualvisit.chat.ChatRepository
import org.elroro.services.virtualvisit.models.PassFailStatus
import org.elroro.services.virtualvisit.models.TechCheck
import org.elroro.services.virtualvisit.models.VirtualVisitState
import org.elroro.services.virtualvisit.models.WaitTime
import org.elroro.services.virtualvisit.models.formatGeneratedAt
import org.elroro.services.virtualvisit.models.formatMessage
import org.elroro.services.virtualvisit.models.WaitingRoomEvents
import org.elroro.services.virtualvisit.navigation.VirtualVisitViewModel
import org.elroro.services.virtualvisit.opentok.OpenTokService
import org.elroro.services.virtualvisit.video.VisitUiState
import org.elroro.services.virtualvisit.video.models.SessionType
import org.elroro.services.virtualvisit.video.models.VirtualEvents
import org.elroro.services.virtualvisit.video.models.VirtualVisitData
import org.elroro.services.virtualvisit.video.models.signaling.MessageId
import org.elroro.ui.components.AlertData
import org.elroro.util.ContextProvider

import timber.log.Timber

internal class WaitingRoomViewModel(
    private val scheduleService: ScheduleService,
    private val pantryService: PantryService,
    private val logger: Logger,
    private val openTokService: OpenTokService,
    private val chatRepository: ChatRepository,
    private val contextProvider: ContextProvider,
    private val scheduler: Scheduler = Schedulers.computation()
) : ViewModel(),
    VirtualVisitViewModel.TokBoxEventListener {

    /**
     * Holds the Rx subscriptions owned by this view model. Once it is disposed, RxJava disposes
     * anything added to it afterwards straight away.
     */
    private val disposables = CompositeDisposable()
    /**
     * Set only by initialize. Reading it before that throws UninitializedPropertyAccessException.
     */
    private lateinit var sharedViewModel: VirtualVisitViewModel
    private val _uiState = MutableStateFlow(WaitingRoomUiState())
    val uiState: StateFlow<WaitingRoomUiState> = _uiState.asStateFlow()

    /**
     * Read from sharedViewModel on first access and cached afterwards, so it needs initialize to
     * have run and does not follow later changes to the shared model's data.
     */
    private val virtualVisitData by lazy { sharedViewModel.virtualVisitData }

    /**
     * Reports a tech check in which all five checks are PASS for the visit. Success and failure
     * are only logged, and the UI state is not changed.
     */
    fun postWaitingRoomEvents(data: VirtualVisitData) {
        val visitId = data.virtualSession.visitId
        val techCheck = TechCheck(
            PassFailStatus.PASS,
            PassFailStatus.PASS,
            PassFailStatus.PASS,
            PassFailStatus.PASS,
            PassFailStatus.PASS
        )
        disposables.add(
            scheduleService
                .postWaitingRoomEvents(visitId, WaitingRoomEvents(techCheck))
                .subscribeOnIO()
                .observeOnMain()
                .subscribe(
                    { logger.d(this, "postWaitingRoomEvents Success") },
                    { logger.e(this, "postWaitingRoomEvents Error") }
                )
        )
    }

    // region Estimated Wait Times
    private var waitTimeSubscription: Disposable? = null

    /**
     * Waits 1000 ms on the injected scheduler, then fetches the wait time once. doAfterTerminate
     * starts the 60-second poll whether that fetch succeeds or fails, so the first value appears
     * about 1 s after the call instead of after a full polling interval. The timer's error handler
     * is empty.
     */
    fun scheduleEstimatedWaitTime(visitId: String) {
        disposables.add(
            Completable.timer(1000L, TimeUnit.MILLISECONDS, scheduler)
                .subscribe({
                    disposables.add(
                        scheduleService.getEstimatedWaitTime(visitId).observeOnMain()
                            .doAfterTerminate { subscribeForEstimatedWaitTimeUpdates(visitId) }
                            .subscribe(
                                {
                                    // updateWaitTime already stores the time, so this copy only
                                    // clears the error flag.
                                    updateWaitTime(it)
                                    _uiState.update { data -> data.copy(isWaitTimeError = false, waitTime = it) }
                                },
                                { _uiState.update { data -> data.copy(isWaitTimeError = true) } }
                            )
                    )
                }, {})
        )
    }

    /**
     * Polls the wait time every 60 s and sets isFetchingWaitTime before each request. An error
     * ends the Rx chain, so the error handler calls this method again to start a fresh interval.
     * For example, a failure on the 120 s tick means the next request goes out 60 s after the
     * failure.
     */
    fun subscribeForEstimatedWaitTimeUpdates(visitId: String) {
        val subscription = Observable.interval(60L, TimeUnit.SECONDS, scheduler)
            .observeOnMain()
            .doOnNext { _uiState.update { data -> data.copy(isFetchingWaitTime = true) } }
            .flatMap { scheduleService.getEstimatedWaitTime(visitId).toObservable() }
            .subscribeOnIO()
            .observeOnMain()
            .subscribe(
                {
                    // updateWaitTime clears isFetchingWaitTime, and the following update resets
                    // the error flag.
                    updateWaitTime(it)
                    _uiState.update { data ->
                        data.copy(isFetchingWaitTime = false, isWaitTimeError = false, waitTime = it)
                    }
                },
                {
                    _uiState.update { data -> data.copy(isFetchingWaitTime = false, isWaitTimeError = true) }
                    subscribeForEstimatedWaitTimeUpdates(visitId)
                }
            )
        // Only one polling subscription is kept alive at a time
        waitTimeSubscription?.dispose()
        waitTimeSubscription = subscription
        disposables.add(subscription)
    }

    /**
     * Also disposes the whole composite, which ends every other subscription it holds. Any later
     * add to it, including one made by a restarted poll, is disposed immediately.
     */
    fun stopWaitTimeSubscription() {
        waitTimeSubscription?.dispose()
        disposables.dispose()
        this.waitTimeSubscription = null
    }

    /**
     * Formats the time with the current context. A null message becomes an empty string, so the UI
     * always has text to show.
     */
    private fun updateWaitTime(time: WaitTime) {
        val waitTimeGeneratedAt = time.formatGeneratedAt()
        val waitTimeMessage = time.formatMessage(contextProvider.context()) ?: ""

        _uiState.update {
            it.copy(
                isFetchingWaitTime = false,
                waitTime = time,
                waitTimeMessage = waitTimeMessage,
                waitTimeGeneratedAt = waitTimeGeneratedAt
            )
        }
    }
    // endregion

    // region Offline Waitroom
    fun onWaitOfflineSelected() {
        // The progress indicator is cleared either by the error callback below or by the
        // OnPatientMoveToOffline events handled in onEvent.
        _uiState.update { it.copy(showProgress = true) }
        // The ids are read inside the coroutine, so the lazy visit data is resolved at that point.
        viewModelScope.launch {
            val visitId = virtualVisitData.virtualSession.visitId
            val practiceId = virtualVisitData.practiceId
            val waitingRoomSessionId = virtualVisitData.tokBoxVisit.waitingRoomSession.sessionId
            disposables.add(
                scheduleService
                    .postWaitOfflineEvent(visitId, practiceId, waitingRoomSessionId) {
                        // Runs when the service reports a failure to post the offline event.
                        showOfflineEnterError()
                    }
            )
        }
    }

    /**
     * Also called for OnPatientMoveToOfflineError. It stops progress and puts a three-string alert
     * (title, message, button) into the state.
     */
    fun showOfflineEnterError() {
        _uiState.update {
            it.copy(
                showProgress = false,
                alertData = AlertData(
                    contextProvider.context().getString(R.string.waitingRoom_offline_enter_error_title),
                    contextProvider.context().getString(R.string.waitingRoom_offline_enter_error_message),
                    contextProvider.context().getString(R.string.waitingRoom_offline_enter_alert_button)
                )
            )
        }
    }
    // endregion

    // region Video
    fun disConnectAll() {
        openTokService.endSession()
    }
    // endregion

    // region Chat
    fun clearNavigationFlags() {
        _uiState.update {
            it.copy(navToVideoCall = false, navToChat = false)
        }
    }
    // endregion

    // region lifecycle
    fun onResume() {
        LoggingService.setVirtualVisitState(VirtualVisitState.WaitingRoom)
        sharedViewModel.visitUiState = VisitUiState.WAITING_ROOM
        openTokService.setCurrentSession(virtualVisitData.tokBoxVisit.waitingRoomSession.sessionId)
        subscribeForEstimatedWaitTimeUpdates(virtualVisitData.virtualSession.visitId)
    }

    /**
     * The order matters. sharedViewModel must be stored before anything reads virtualVisitData or
     * registers this object as a listener. The transfer banner shows only when the state passed in
     * is WAITING_ROOM_TRANSFER.
     */
    fun initialize(sharedViewModel: VirtualVisitViewModel, visitUiState: VisitUiState) {
        this.sharedViewModel = sharedViewModel
        _uiState.update {
            it.copy(
                showWaitingRoomTransferredMessage = visitUiState == VisitUiState.WAITING_ROOM_TRANSFER,
                visitUiState = visitUiState
            )
        }

        // From here on, session events are delivered to onEvent until onCleared unsubscribes.
        sharedViewModel.subscribeSession(this)

        postWaitingRoomEvents(virtualVisitData)
        scheduleEstimatedWaitTime(virtualVisitData.virtualSession.visitId)
        fetchBlisseyConfigs()

        val customizationOptions = ElroRoSDK.customizationOptions
        // When the SDK sets no virtual config, a default VirtualConfig is used.
        val virtualConfig = customizationOptions.virtualConfig ?: VirtualConfig()

        // A YouTube id takes precedence over Vimeo. When no id is set, a Vimeo URL is built from
        // vimeoURL. When video is disabled, the video fields keep their previous values.
        if (virtualConfig.showWaitingRoomVideo) {
            if (virtualConfig.waitingRoomYouTubeVideoId != null) {
                _uiState.update {
                    it.copy(youtubeVideoId = virtualConfig.waitingRoomYouTubeVideoId, vimeoVideoUrl = null)
                }
            } else {
                _uiState.update {
                    it.copy(
                        youtubeVideoId = null,
                        vimeoVideoUrl = WaitingRoomUiState.createVimeoUrl(virtualConfig.vimeoURL)
                    )
                }
            }
        }
    }

    /**
     * Unsubscribes from the shared model first so that no further events reach this object while
     * its subscriptions are being torn down.
     */
    override fun onCleared() {
        sharedViewModel.unSubscribeSession(this)
        waitTimeSubscription?.dispose()
        waitTimeSubscription = null
        disposables.dispose()
        super.onCleared()
    }
// endregion

    // region blissey
    fun fetchBlisseyConfigs() {
        // Stores the minimum wait-offline time and the video-cancel feature flag in the state, and
        // passes the survey URL template to the shared model. The handle is added to disposables
        // only when its disposable is non-null.
        pantryService.getBlisseyConfigs()
            .subscribe({ blisseyConfig ->
                _uiState.update {
                    it.copy(
                        minWaitOfflineTimeInSeconds = blisseyConfig.minWaitOfflineInSeconds,
                        isVideoVisitCancelWithReasonEnabled = blisseyConfig.featureFlags.visitCancelFeature.isVideoCancelEnabled
                    )
                }
                sharedViewModel.postVisitSurveyTemplate = blisseyConfig.surveyUrlTemplate
            }, { throwable -> logger.e(this, throwable) })
            .disposable?.let(disposables::add)
    }

    /**
     * Shows progress while the cancel request is in flight. On success it notifies the shared
     * listener, ends the OpenTok session and sets isCancelSuccess. On failure it hides progress
     * and shows the cancel-error alert built from string resources.
     */
    fun cancelVisit() {
        val visitId = virtualVisitData.virtualSession.visitId
        _uiState.update { it.copy(showProgress = true) }
        scheduleService.cancelVirtualVisit(visitId)
            .subscribe({
                logger.d(this, "visit_cancelled - patient cancelled the visit")
                sharedViewModel.virtualEventsListener.onVirtualVisitCancelledByUser()
                openTokService.endSession()
                _uiState.update { state -> state.copy(isCancelSuccess = true) }
            }, {
                _uiState.update { state ->
                    state.copy(
                        showProgress = false,
                        alertData = ErrorResult(
                            R.string.dialog_cancelError_title,
                            R.string.dialog_cancelError_message
                        ).toAlertDataUi(
                            contextProvider.context()
                        ),
                        isCancelSuccess = false
                    )
                }
            })
    }

    fun clearError() {
        _uiState.update { it.copy(alertData = null) }
    }

    fun clearAlert() {
        _uiState.update { it.copy(alertData = null) }
    }

    fun clearTransferMessage() {
        _uiState.update {
            it.copy(showWaitingRoomTransferredMessage = false)
        }
    }

    /**
     * Handles events for every session type. Only OnConnected checks that the type is WaitingRoom,
     * and events of any other kind are ignored.
     */
    @SuppressWarnings("CyclomaticComplexMethod")
    override fun onEvent(event: VirtualEvents, sessionType: SessionType, sessionId: String) {
        Timber.d("WaitingRoomViewModel new event $event session type $sessionType")
        when (event) {
            is VirtualEvents.OnMessageReceived -> {
                // The message is stored before navigation is requested, so the chat screen finds
                // it when it opens.
                chatRepository.addMessage(event.instantMessage)
                _uiState.update { it.copy(navToChat = true) }
            }
            is VirtualEvents.OnConnected -> {
                if (sessionType == SessionType.WaitingRoom) {
                    // A fresh connection restarts the delayed fetch, which then replaces the
                    // running poll.
                    scheduleEstimatedWaitTime(virtualVisitData.virtualSession.visitId)
                }
            }
            is VirtualEvents.OnStreamReceived -> {
                _uiState.update { it.copy(navToVideoCall = true) }
            }
            is VirtualEvents.OnVisitStatusChanged -> {
                // A null state or status falls into the empty else branch. ProviderAssigned only
                // updates the state, while StatusInVisit sends the user to the video call, as a
                // received stream does.
                when (event.state?.status) {
                    MessageId.VisitStatusProviderAssigned.type -> {
                        _uiState.update { it.copy(isCaregiverAssigned = true) }
                    }
                    MessageId.StatusInVisit.type -> {
                        _uiState.update { it.copy(navToVideoCall = true) }
                    }
                    else -> {
                    }
                }
            }
            is VirtualEvents.OnPatientMoveToOfflineError -> showOfflineEnterError()
            is VirtualEvents.OnPatientMoveToOfflineSuccess -> {
                // Clears the progress set by onWaitOfflineSelected, then tells the shared listener
                // that the patient entered the offline wait.
                _uiState.update { it.copy(showProgress = false, isMoveToOfflineSuccess = true) }
                sharedViewModel.virtualEventsListener.onEnteredWaitOffline()
            }
            else -> {}
        }
    }
    // endregion
}
