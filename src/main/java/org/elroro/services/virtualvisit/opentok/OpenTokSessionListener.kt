/*
 * Listens to OpenTok session callbacks and keeps a local list of subscribers and one publisher in
 * step with remote streams as they arrive and drop. When a stream arrives, mediator subscribers on
 * the same connection (or with no stream) are unsubscribed, and a newly configured subscriber is
 * subscribed and announced as remote video available. A disconnect that was not requested sets the
 * reconnecting flag and starts a 2-second timer loop that reconnects every mediator session until
 * one connects or 120 seconds pass. Once the publisher listener asks for it, a 10-second interval
 * requests RTC stats. clearResources disposes both timers.
 */
package org.elroro.services.virtualvisit.opentok

import com.opentok.android.BaseVideoRenderer
import com.opentok.android.OpentokError
import com.opentok.android.Publisher
import com.opentok.android.Session
import com.opentok.android.Stream
import com.opentok.android.Subscriber
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.time.Instant
import java.util.concurrent.TimeUnit
import org.elroro.dal.exts.observeOnMain
import org.elroro.dal.exts.subscribeOnIO
import org.elroro.logs.Logger
import org.elroro.services.virtualvisit.opentok.PublisherKitListeners.CameraListener
import org.elroro.services.virtualvisit.opentok.PublisherKitListeners.PublisherListener
import org.elroro.services.virtualvisit.opentok.SubscriberKitListeners.StreamListener
import org.elroro.services.virtualvisit.opentok.SubscriberKitListeners.SubscriberListener
import org.elroro.services.virtualvisit.opentok.SubscriberKitListeners.VideoListener
import org.elroro.services.virtualvisit.video.models.VideoCallStatistics
import org.elroro.services.virtualvisit.video.models.VirtualEvents.OnDisconnected
import org.elroro.services.virtualvisit.video.models.VirtualEvents.OnRemoteVideoAvailable

internal class OpenTokSessionListener(
    private val connectionMediator: ConnectionMediator,
    private val eventDispatcher: VirtualEventDispatcher,
    private val videoCallStatistics: VideoCallStatistics,
    private val logger: Logger,
    private val scheduler: Scheduler = Schedulers.computation()) : Session.SessionListener {
    internal lateinit var reconnectionStartTime: Instant
    internal var reconnecting: Boolean = false
        set(value) {
            // Only a false-to-true change stamps the time, so setting true while already
            // reconnecting keeps the first start time, and the 120-second limit counts from the
            // first disconnect.
            if (!field && value) reconnectionStartTime = Instant.now()
            field = value
        }
    private var rtcStatsDisposable: Disposable? = null
    private var reconnectionDisposable: Disposable? = null
    /**
     * Local list used for stats polling and kept beside the mediator's existingSubscribers;
     * entries are added on subscribe and removed on unsubscribe or stream drop.
     */
    private val subscribers: MutableList<Subscriber> = mutableListOf()
    /**
     * Only getConfiguredPublisher assigns this; when it is null, stats polling skips the
     * publisher.
     */
    var publisher: Publisher? = null
        private set
    /**
     * When true, onDisconnected does not start reconnection and onStreamReceived ignores new
     * streams.
     */
    var sessionDisconnectInitiated = false

    /**
     * Unsubscribes mediator subscribers on the stream's connection, subscribes a fresh one, then
     * publishes the mediator's publisher with video on.
     */
    private fun replaceSubscriber(session: Session, stream: Stream) {
        connectionMediator.existingSubscribers()
            .filter { it.stream.connection.connectionId == stream.connection.connectionId }
            .forEach {
                try {
                    session.unsubscribe(it)
                    subscribers.remove(it)
                } catch (throwable: Throwable) {
                    // A failed unsubscribe is logged and the loop goes on, but that subscriber
                    // stays in the local list.
                    logger.e(this, "Error unsubscribing subscriber from session: ${throwable.message}")
                }
            }

        connectionMediator.createNewSubscriber(stream)
            .configureSubscriber()
            .also {
                subscribers.add(it)
                session.subscribe(it)
                eventDispatcher.onNewSignalingEvent(session.sessionId, OnRemoteVideoAvailable(it))
                connectionMediator.getOrCreatePublisher()
                    .configurePublisher()
                    .also { publisher ->
                        session.publish(publisher)
                        publisher.publishVideo = true
                    }
            }
    }

    /**
     * Disposing first keeps one pending attempt at a time. Example: with a disconnect at t=0,
     * ticks run at about 2 s, 4 s and so on, and the first tick past 120 s ends the loop.
     */
    internal fun attemptReconnection() {
        reconnectionDisposable?.dispose()
        reconnectionDisposable = Observable.timer(2L, TimeUnit.SECONDS, scheduler)
            .subscribeOnIO()
            .observeOnMain()
            .subscribe({
                // If onConnected already called stopReconnecting, the tick does nothing and the
                // loop ends without rescheduling.
                if (reconnecting)
                    if (reconnectionStartTime.plusSeconds(120).isBefore(Instant.now())) {
                        logger.e(this, "Timed out during reconnection attempts")
                        stopReconnecting()
                        connectionMediator.findSessionsData()
                            .forEach {
                                // Each session the mediator holds gets OnDisconnected, because
                                // reconnection gave up for all of them together.
                                eventDispatcher.onNewSignalingEvent(it.first.sessionId, OnDisconnected)
                            }
                    } else {
                        connectionMediator.findSessionsData()
                            .forEach {
                                // The pair's second element supplies the token used to reconnect
                                // its session.
                                it.first.connect(it.second.token)
                            }
                        // Schedules the next tick after the connect calls are issued, without
                        // waiting for their outcome.
                        attemptReconnection()
                    }
            }, {
                logger.e(this,
                    "Unexpected exception while attempting TokBox reconnection:${it.message}")
            })
    }

    /**
     * Disposes both timers but leaves the reconnecting flag unchanged.
     */
    fun clearResources() {
        rtcStatsDisposable?.dispose()
        rtcStatsDisposable = null
        reconnectionDisposable?.dispose()
        reconnectionDisposable = null
    }

    /**
     * apply returns the same publisher for chaining. The listener's onStartFetchingRtcReport
     * callback is what starts the stats interval.
     */
    fun Publisher.configurePublisher() = apply {
        setPublisherListener(PublisherListener(eventDispatcher, videoCallStatistics, logger,
            onStartFetchingRtcReport = { updateRtcStatsReport() }))
        setCameraListener(CameraListener(eventDispatcher, logger))
    }

    fun Subscriber.configureSubscriber() = apply {
        // The renderer may be absent, in which case no style is set; otherwise video is scaled to
        // fit.
        renderer?.setStyle(BaseVideoRenderer.STYLE_VIDEO_SCALE, BaseVideoRenderer.STYLE_VIDEO_FIT)
        setSubscriberListener(SubscriberListener(eventDispatcher, logger, videoCallStatistics))
        setStreamListener(StreamListener(eventDispatcher, logger))
        setVideoListener(VideoListener(eventDispatcher, logger))
    }

    /**
     * Stores the configured publisher so stats polling includes it.
     */
    fun getConfiguredPublisher() =
        connectionMediator.getOrCreatePublisher()
            .configurePublisher()
            .also {
                publisher = it
            }

    override fun onConnected(session: Session?) {
        // Any session that connects ends the reconnection loop for all sessions.
        stopReconnecting()
        logger.d(this, "Session connected: sessionId: ${session?.sessionId}")
        session?.sessionId?.also { eventDispatcher.onSessionConnected(it) }
    }

    override fun onDisconnected(session: Session?) {
        logger.d(this, "Session disconnected: sessionId: ${session?.sessionId}")
        session?.apply {
            // This return exits onDisconnected itself, because apply is inline, so one outage
            // starts only one loop.
            if (sessionDisconnectInitiated || reconnecting) return

            reconnecting = true
            attemptReconnection()
        }
    }

    override fun onError(session: Session?, error: OpentokError?) {
        logger.e(this, "TokBox Session error: sessionId=${session?.sessionId}, error=${error?.formattedString()}")
        // Errors are dispatched only when a session id is present; otherwise they are only logged.
        session?.sessionId?.also {
            eventDispatcher.onOpenTokError(it, error)
        }
    }

    override fun onStreamDropped(session: Session?, stream: Stream?) {
        logger.d(this, "Subscriber stream dropped for sessionId: ${session?.sessionId}")
        session?.apply {
            connectionMediator.existingSubscribers().filter {
                // The elvis operator binds tighter than ==, so a dropped stream with no connection
                // id is compared with "". Example: dropping connection c1 removes subscribers on
                // c1 and any subscriber whose stream is null.
                it.stream?.connection?.connectionId == stream?.connection?.connectionId ?: ""
                        || it.stream == null
            }.forEach {
                try {
                    session.unsubscribe(it)
                    subscribers.remove(it)
                } catch (throwable: Throwable) {
                    logger.e(this@OpenTokSessionListener, "Error unsubscribing subscriber from session: ${throwable.message}")
                }
            }

            // Also clears local entries whose unsubscribe threw above, or that the mediator list
            // did not hold.
            subscribers.removeAll {
                it.stream.connection.connectionId == stream?.connection?.connectionId
            }

            eventDispatcher.onStreamDropped(this.sessionId)
        }
    }

    override fun onStreamReceived(session: Session?, stream: Stream?) {
        if (sessionDisconnectInitiated) {
            logger.d(
                this,
                "Provider stream received for sessionId: ${session?.sessionId}. SDK is trying to end the session, so this stream will be ignored."
            )
            return
        }

        logger.d(this, "Provider stream received for sessionId: ${session?.sessionId}")
        session?.apply {
            // Returns from onStreamReceived, so a session without an id never gets a subscriber.
            if (sessionId == null) return

            connectionMediator.existingSubscribers().filter {
                it.stream?.connection?.connectionId == stream?.connection?.connectionId ?: ""
                        || it.stream == null
            }.forEach {
                try {
                    session.unsubscribe(it)
                    subscribers.remove(it)
                } catch (throwable: Throwable) {
                    logger.e(this@OpenTokSessionListener, "Error unsubscribing subscriber from session: ${throwable.message}")
                }
            }
            connectionMediator.createNewSubscriber(stream)
                .configureSubscriber()
                .also {
                    subscribers.add(it)
                    subscribe(it)
                    // Announces the new subscriber so listeners can attach its video.
                    eventDispatcher.onNewSignalingEvent(this.sessionId, OnRemoteVideoAvailable(it))
                }

        }
    }

    fun onPause() {
    }

    /**
     * Returns true whenever both arguments are non-null, even if replaceSubscriber threw and only
     * logged the error.
     */
    fun resumeVideoIfBackgroundStreamAvailable(newSession: Session?, newStream: Stream?): Boolean {
        if (newSession != null && newStream != null) {
            try {
                replaceSubscriber(newSession, newStream)
            } catch (ex: Exception) {
                logger.e(this, ex)
            }
            return true
        }

        return false
    }

    fun stopReconnecting() {
        reconnecting = false
        reconnectionDisposable?.dispose()
        reconnectionDisposable = null
    }

    /**
     * Each call restarts the interval, so the first tick comes 10 s later. Ticks only request
     * reports and use no return value here.
     */
    fun updateRtcStatsReport() {
        rtcStatsDisposable?.dispose()
        rtcStatsDisposable = Observable.interval(10L, TimeUnit.SECONDS, scheduler)
            .subscribeOnIO()
            .observeOnMain()
            .subscribe({
                subscribers
                    .forEach { it.getRtcStatsReport() }
                publisher
                    ?.getRtcStatsReport()
            }, {
                // An error ends the interval, so polling stays stopped until this method is called
                // again.
                logger.wtf(this, "Unexpected exception during RTC stats report gathering:$it")
            })
    }
}
