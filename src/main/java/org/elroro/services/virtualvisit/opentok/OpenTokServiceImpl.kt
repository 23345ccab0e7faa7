/*
 * Wraps the OpenTok Android SDK for a virtual visit. startSession builds one Session per
 * SessionInfo, attaches four listeners and connects each with its token; events come back through
 * a BehaviorSubject of session id and VirtualEvents pairs. One shared Publisher is published only
 * to the VideoCall session, and each audio or video change is sent on as an event through
 * eventDispatcher. Phone call state from PhoneManager mutes and unmutes local media, and onPause
 * and resumeSessions keep an inBackground flag that gates enabling media. startSession must run,
 * and its observable be subscribed, before most other methods, because the lateinit listeners and
 * currentSession are only assigned there.
 */
package org.elroro.services.virtualvisit.opentok

import android.content.Context

import com.fasterxml.jackson.databind.ObjectMapper
import com.opentok.android.OpentokError
import com.opentok.android.Publisher
import com.opentok.android.Session
import com.opentok.android.Stream
import com.opentok.android.Subscriber

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject

import org.elroro.dal.ElroRoKoinComponent
import org.elroro.dal.exts.subscribeOnIO
import org.elroro.logs.Logger
import org.elroro.services.virtualvisit.CallState
import org.elroro.services.virtualvisit.PhoneManager
import org.elroro.services.virtualvisit.video.models.SessionInfo
import org.elroro.services.virtualvisit.video.models.SessionType
import org.elroro.services.virtualvisit.video.models.VideoCallStatistics
import org.elroro.services.virtualvisit.video.models.VirtualEvents
import org.elroro.services.virtualvisit.video.models.signaling.InstantMessage
import org.elroro.services.virtualvisit.video.models.signaling.MessageId
import org.elroro.services.virtualvisit.video.models.signaling.ParticipantLeftMessage
import org.elroro.services.virtualvisit.video.models.signaling.RemoteMessageTypingState
import org.elroro.util.continueIf

import timber.log.Timber

internal class OpenTokServiceImpl(
  private val context: Context,
  private val phoneManager: PhoneManager,
  private val videoCallStatistics: VideoCallStatistics,
  private val objectMapper: ObjectMapper,
  private val logger: Logger
) : OpenTokService, PhoneManager.CallStateListener, ConnectionMediator, ElroRoKoinComponent {

  /**
   * Created fresh on each startSession, so subscribers from an earlier call keep the old subject;
   * a BehaviorSubject replays its latest event to each new subscriber.
   */
  lateinit var subject: BehaviorSubject<Pair<String, VirtualEvents>>
  /**
   * Set to the first built session when the startSession observable is subscribed; reading it
   * earlier throws UninitializedPropertyAccessException.
   */
  lateinit var currentSession: Session
  private var publisher: Publisher? = null
  internal lateinit var eventDispatcher: VirtualEventDispatcher
  internal lateinit var openTokSessionListener: OpenTokSessionListener
  private lateinit var openTokSignalingListener: OpenTokSignalingListener
  private lateinit var openTokConnectionListener: OpenTokConnectionListener
  private lateinit var openTokReconnectionListener: OpenTokReconnectionListener
  /**
   * Set in onPause and cleared only in resumeSessions; it gates enabling audio or video and
   * cycling the camera through continueIf.
   */
  private var inBackground: Boolean = false
  /**
   * Makes endSession run once per startSession, which resets it to false.
   */
  private var sessionEnded: Boolean = false
  /**
   * sessions and sessionInfoList are matched by sessionId; a SessionInfo may have no Session if
   * building it returned null.
   */
  val sessions = arrayListOf<Session>()
  private val sessionInfoList = arrayListOf<SessionInfo>()
  private var subscribers: ArrayList<Subscriber> = arrayListOf()

  /**
   * Two-step lookup: the first SessionInfo of the type gives an id, then the Session with that id
   * is returned, or null if either step finds nothing.
   */
  private fun getSessionForType(type: SessionType): Session? {
    val sId = sessionInfoList.find { it.sessionType == type }?.sessionId
    return sessions.find { it.sessionId == sId }
  }

  /**
   * Enabling goes through continueIf with !inBackground, while disabling runs regardless of
   * background state; a null publisher makes both a logged no-op.
   */
  private fun setAudioEnabled(enableAudio: Boolean) {
    val publisher = publisher

    if (publisher == null) {
      logger.d(this, "Publisher is Null. Cannot publish/un-publish audio.")
      return
    }

    if (enableAudio) {
      continueIf(!inBackground) {
        publisher.setPublishAudio(true)
        logger.i(this@OpenTokServiceImpl, "application audio un-muted")
        // The event is tagged with the VideoCall session id, or an empty string when there is no
        // such session.
        eventDispatcher.onNewSignalingEvent(getSessionForType(SessionType.VideoCall)?.sessionId ?: "", VirtualEvents.OnAudioUnmuted)
      }
    } else {
      publisher.setPublishAudio(false)
      logger.i(this, "application audio muted")
      eventDispatcher.onNewSignalingEvent(getSessionForType(SessionType.VideoCall)?.sessionId ?: "", VirtualEvents.OnAudioMuted)
    }
  }

  private fun setVideoEnabled(enableVideo: Boolean) {
    Timber.d("OpenTokService:publishVideo()::  enableVideo=$enableVideo")

    val publisher = publisher

    if (publisher == null) {
      logger.d(this, "Publisher is Null. Cannot publish/un-publish video.")
      return
    }

    if (enableVideo) {
      continueIf(!inBackground) {
        publisher.setPublishVideo(true)
        logger.d(this@OpenTokServiceImpl, "video publishing enabled")
        // The publisher's view is handed on so the receiver can show the local preview.
        eventDispatcher.onNewSignalingEvent(getSessionForType(SessionType.VideoCall)?.sessionId ?: "", VirtualEvents.OnLocalVideoAvailable(publisher.view))
      }
    } else {
      publisher.setPublishVideo(false)
      logger.d(this, "video publishing disabled")
      eventDispatcher.onNewSignalingEvent(getSessionForType(SessionType.VideoCall)?.sessionId ?: "", VirtualEvents.OnLocalVideoUnAvailable)
    }
  }

  override fun connectToSession(sessionType: SessionType) {
    // The token comes from the SessionInfo whose id matches the found session; if either lookup
    // fails nothing connects.
    getSessionForType(sessionType)?.let { session -> sessionInfoList.find { it.sessionId == session.sessionId }?.let { session.connect(it.token) } }
  }

  override fun createNewSubscriber(stream: Stream?): Subscriber {
    val newSubscriber = Subscriber.Builder(context, stream).build()
    // Subscribers whose stream has become null are pruned before the new one is added.
    subscribers.removeAll { it.stream == null }
    subscribers.add(newSubscriber)
    return newSubscriber
  }

  /**
   * Returns early when startSession never ran (listener not initialized) or the session was
   * already ended.
   */
  override fun endSession() {
    if (!this::openTokSessionListener.isInitialized) {
      return
    }
    if (sessionEnded) {
      return
    }

    // Set before any session is unpublished or disconnected.
    openTokSessionListener.sessionDisconnectInitiated = true

    // Media stop has its own try, so a failure here does not skip disconnecting the sessions.
    try {
      publisher?.setPublishVideo(false)
      publisher?.setPublishAudio(false)
    } catch (ex: Exception) {
      logger.e(this@OpenTokServiceImpl, ex)
    }

    sessions.forEach { session ->
      try {
        session.unpublish(publisher)
        session.disconnect()
      } catch (ex: Throwable) {
        Timber.w("Can't un-publish  publisherKit for this session")
      }
    }
    sessions.clear()
    sessionInfoList.clear()

    phoneManager.unSubscribe()
    openTokSessionListener.clearResources()
    publisher = null
    // Reassigned rather than cleared, so a list earlier returned by existingSubscribers keeps its
    // contents.
    subscribers = arrayListOf()

    sessionEnded = true
  }

  /**
   * Returns the internal list itself, not a copy, so later additions and clears are visible to the
   * caller.
   */
  override fun existingSubscribers(): List<Subscriber> = subscribers

  /**
   * Pairs come out in sessionInfoList order, and an info with no matching session is skipped.
   */
  override fun findSessionsData(): List<Pair<Session, SessionInfo>> {
    val results = mutableListOf<Pair<Session, SessionInfo>>()
    sessionInfoList.forEach { sessionInfo ->
      sessions.find { it.sessionId == sessionInfo.sessionId }?.let { session -> results.add(session to sessionInfo) }
    }
    return results
  }

  /**
   * Built lazily from the application context and reused until endSession nulls it or
   * startLocalAudioAndVideo replaces it.
   */
  override fun getOrCreatePublisher(): Publisher {
    if (publisher == null) {
      publisher = Publisher.Builder(context.applicationContext).build()
      Timber.d("getOrCreatePublisher returning new publisher!!")
    }
    return publisher!!
  }

  /**
   * Throws if startSession has never run, since the listener is lateinit.
   */
  override fun isReconnectionAttemptInProgress(): Boolean = openTokSessionListener.reconnecting

  override fun onCallEndedSignalReceived() {
    // Clears in place, unlike endSession, so callers holding existingSubscribers see the list
    // emptied.
    if (subscribers.isNotEmpty()) {
      subscribers.clear()
    }
    openTokSessionListener.clearResources()
  }

  /**
   * IDLE re-enables both media, but enabling is still blocked while inBackground; states other
   * than IDLE and OFF_HOOK are ignored.
   */
  override fun onCallStateChanged(state: CallState) {
    when (state) {
      CallState.IDLE -> {
        // Enable video and audio when phone call ends
        setVideoEnabled(true)
        setAudioEnabled(true)
      }
      CallState.OFF_HOOK -> {
        // Disable video and audio when phone call begins
        setVideoEnabled(false)
        setAudioEnabled(false)
      }
      else -> Unit
    }
  }

  override fun onPause() {
    // The flag is set first, but disabling video is not gated by it; audio keeps publishing while
    // paused.
    inBackground = true

    setVideoEnabled(false) // set video feed to false *prior* to onPause().
    phoneManager.onPause()

    if (this::openTokSessionListener.isInitialized) {
      openTokSessionListener.onPause()
    }
    sessions.forEach { session ->
      session.onPause()
    }
    logger.d(this, "service onPause")
  }

  override fun onStopReconnecting() {
    openTokSessionListener.stopReconnecting()
  }

  /**
   * Does not re-enable media itself; it only clears inBackground so later enable calls can take
   * effect.
   */
  override fun resumeSessions() {
    inBackground = false
    phoneManager.onResume()
    sessions.forEach { session ->
      session.onResume()
    }
    logger.d(this, "resuming TokBox sessions via resumeSessions() function")
  }

  override fun resumeVideoStreamIfAvailable() {
    val exSubs = existingSubscribers()
    if (exSubs.isNotEmpty()) {
      // Only the first subscriber's stream is checked, against currentSession.
      openTokSessionListener.resumeVideoIfBackgroundStreamAvailable(currentSession, exSubs.first().stream)
    }
  }

  override fun sendCallEndSignal(event: ParticipantLeftMessage) {
    // Broadcast to the whole currentSession, with the event serialized to JSON by objectMapper.
    currentSession.sendSignal(MessageId.ParticipantLeft.type, objectMapper.writeValueAsString(event))
  }

  override fun sendMessage(message: InstantMessage) {
    // With subscribers, one signal goes to each subscriber's stream connection in that
    // subscriber's own session; otherwise the message is broadcast on currentSession.
    if (subscribers.isNotEmpty()) {
      subscribers.forEach { sub ->
        sub.session.sendSignal(MessageId.InstantMessage.type, objectMapper.writeValueAsString(message), sub.stream.connection)
      }
    } else {
      currentSession.sendSignal(MessageId.InstantMessage.type, objectMapper.writeValueAsString(message))
    }
  }

  override fun sendMessageTypingState(state: RemoteMessageTypingState) {
    currentSession.sendSignal(MessageId.TypingStateMessage.type, objectMapper.writeValueAsString(state))
  }

  override fun startLocalAudioAndVideo() {
    if (inBackground) {
      logger.i(this, "startLocalAudioAndVideo():: App is backgrounded, so local video and audio will not be enabled yet.")
      return
    }

    // Skip if the patient is already publishing both audio and video.
    if (publisher?.publishVideo == true && publisher?.publishAudio == true) {
      logger.i(this, "Patient audio and video has already started. Skipping another call to Publisher.")
      return
    }

    // Replaces any existing publisher with the listener's configured one, then publishes it only
    // to the VideoCall session if one exists.
    publisher = openTokSessionListener.getConfiguredPublisher()
    getSessionForType(SessionType.VideoCall)?.publish(publisher)
    publisher?.publishVideo = true
    publisher?.publishAudio = true
    logger.i(this, "Enabling patient audio and video.")
  }

  /**
   * Initializes the connection to the Opentok server in order to start video call
   *
   * @param sessionInfo information about the sessions that this guest user will join
   * @return the observable which will return the participants session objects
   */
  override fun startSession(vararg sessionInfo: SessionInfo): Observable<Pair<String, VirtualEvents>> {
    // Listeners are rebuilt on every call, but sessions are only created when the returned
    // observable is subscribed.
    sessionEnded = false
    subject = BehaviorSubject.create()
    eventDispatcher = VirtualEventDispatcher(subject)
    openTokSessionListener = OpenTokSessionListener(this, eventDispatcher, videoCallStatistics, logger)
    openTokSignalingListener = OpenTokSignalingListener(this, eventDispatcher, objectMapper, logger)
    openTokConnectionListener = OpenTokConnectionListener(eventDispatcher, logger)
    openTokReconnectionListener = OpenTokReconnectionListener(this, eventDispatcher, logger)
    phoneManager.subscribe(this)

    return subject.subscribeOnIO()
      .doOnSubscribe {
        // Each subscription rebuilds and reconnects all sessions; a builder that returns null is
        // dropped by mapNotNull, and connect runs before the list is replaced.
        sessionInfo.mapNotNull { session ->
          Session.Builder(context, session.apiKey, session.sessionId).build()?.apply {
            setSessionListener(openTokSessionListener)
            setSignalListener(openTokSignalingListener)
            setConnectionListener(openTokConnectionListener)
            setReconnectionListener(openTokReconnectionListener)
            connect(session.token)
          }
        }.let { newSessions ->
          this.sessions.apply {
            clear()
            addAll(newSessions)
          }

          sessionInfoList.apply {
            clear()
            // Every SessionInfo is stored, even one whose Session failed to build.
            addAll(sessionInfo)
          }

          // first() throws NoSuchElementException when no session was built, for example when
          // startSession was given no SessionInfo.
          currentSession = this.sessions.first()
        }
      }
  }

  override fun stopReconnecting() {
    openTokSessionListener.stopReconnecting()
  }

  override fun switchCamera() {
    continueIf(!inBackground) {
      // Does nothing when the publisher is null.
      publisher?.cycleCamera()
    }
  }

  override fun toggleAudio() {
    // The new state is the opposite of the current one: publishAudio true gives false and mutes; a
    // null publisher gives true, and setAudioEnabled then only logs.
    val shouldToggle = publisher?.publishAudio != true
    setAudioEnabled(shouldToggle)
  }

  override fun toggleVideo() {
    val shouldToggle = publisher?.publishVideo != true
    setVideoEnabled(shouldToggle)
  }

  override fun setCurrentSession(sessionID: String) {
    // An unknown id leaves currentSession unchanged.
    sessions.find { it.sessionId == sessionID }?.let { currentSession = it }
  }
}

/**
 * Joins message, code, domain and exception with ", " and trims the trailing space; a null
 * exception prints as "exception=null".
 */
internal fun OpentokError.formattedString(): String {
  val sB = StringBuilder()
  sB.append("message=$message, ")
  sB.append("code=$errorCode, ")
  sB.append("domain=$errorDomain, ")
  sB.append("exception=$exception ")
  return sB.toString().trim()
}
