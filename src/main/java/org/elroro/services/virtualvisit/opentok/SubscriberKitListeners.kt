/*
 * Turns an OpenTok subscriber's callbacks into session-keyed events and copies its statistics into
 * a shared VideoCallStatistics. SubscriberListener wires the statistics side: on a connect with a
 * non-blank session id, it attaches its three stats listeners to the subscriber and then emits
 * OnSubscriberConnected, so stats flow only after such a connect. Every callback that emits an
 * event first logs, then passes through VirtualEventDispatcher only when the subscriber, its
 * session and a non-blank session id are all present; otherwise the callback ends after logging.
 * The stats listeners built from one VideoCallStatistics all write into that one object, and they
 * skip null samples.
 */
package org.elroro.services.virtualvisit.opentok

import com.opentok.android.OpentokError
import com.opentok.android.SubscriberKit

import org.elroro.logs.Logger
import org.elroro.services.virtualvisit.video.models.VideoCallStatistics
import org.elroro.services.virtualvisit.video.models.VirtualEvents

/**
 * Listeners attached to OpenTok subscribers that forward their events to a [VirtualEventDispatcher]
 * and their statistics to a [VideoCallStatistics].
 */
internal object SubscriberKitListeners {

    /**
     * Each non-null audio sample is folded into the shared subscriber audio stats; the subscriber
     * argument is never read, so samples from every subscriber this instance is attached to land
     * in the same object.
     */
    internal class AudioStatsListener(private val videoCallStatistics: VideoCallStatistics) :
        SubscriberKit.AudioStatsListener {
        override fun onAudioStats(subscriber: SubscriberKit?, stats: SubscriberKit.SubscriberAudioStats?) {
            if (stats != null) {
                videoCallStatistics.subscriberAudioStats.updateWithAudioStats(stats)
            }
        }
    }

    /**
     * Only the latest RTC stats report is kept, replacing the previous string; a null report
     * leaves the last value in place.
     */
    internal class RtcStatsListener(private val videoCallStatistics: VideoCallStatistics) :
        SubscriberKit.SubscriberRtcStatsReportListener {
        override fun onRtcStatsReport(subscriber: SubscriberKit?, stats: String?) {
            if (stats != null) {
                videoCallStatistics.subscriberRtcStats = stats
            }
        }
    }

    /**
     * Forwards stream drop and recovery. The disconnect event carries the stream's connection id,
     * so consumers can tell which remote connection dropped; the reconnect event carries none.
     */
    internal class StreamListener(
        private val eventDispatcher: VirtualEventDispatcher,
        private val logger: Logger
    ) : SubscriberKit.StreamListener {

        override fun onDisconnected(subscriberKit: SubscriberKit?) {
            logger.d(
                this,
                "TokBox SubscriberKitStream onDisconnected; is-SubscriberKit-null=${subscriberKit == null}; is-SubscriberKit-sessionId-null=${subscriberKit?.session?.sessionId == null}"
            )
            // isNullOrBlank is true for a null subscriber, a null session, a null id or a blank
            // id, so the block below runs only when the !! on the next line cannot fail. Example:
            // a session id of "" or "  " skips dispatch and leaves just the log line.
            if (subscriberKit?.session?.sessionId.isNullOrBlank().not()) {
                val sessionId = subscriberKit?.session?.sessionId!!
                // subscriberKit is non-null here because the !! above succeeded, which lets stream
                // be read without a safe call.
                val connectionId = subscriberKit.stream.connection.connectionId
                eventDispatcher.onNewSignalingEvent(
                    sessionId,
                    VirtualEvents.OnSubscriberStreamDisconnected(connectionId)
                )
            }
        }

        override fun onReconnected(subscriberKit: SubscriberKit?) {
            logger.d(
                this,
                "TokBox SubscriberKitStream onReconnected; is-SubscriberKit-null=${subscriberKit == null}; is-SubscriberKit-sessionId-null=${subscriberKit?.session?.sessionId == null}"
            )
            if (subscriberKit?.session?.sessionId.isNullOrBlank().not()) {
                val sessionId = subscriberKit?.session?.sessionId!!
                eventDispatcher.onNewSignalingEvent(sessionId, VirtualEvents.OnSubscriberStreamReconnected)
            }
        }
    }

    /**
     * Owns one set of stats listeners built from the given statistics object and hands the same
     * set to every subscriber it sees connect.
     */
    internal class SubscriberListener(
        private val eventDispatcher: VirtualEventDispatcher,
        private val logger: Logger,
        videoCallStatistics: VideoCallStatistics
    ) : SubscriberKit.SubscriberListener {

        /**
         * Created once per SubscriberListener, so repeated onConnected calls attach these same
         * instances instead of new ones.
         */
        private val rtcStatsListener = RtcStatsListener(videoCallStatistics)
        private val audioStatsListener = AudioStatsListener(videoCallStatistics)
        private val videoStatsListener = VideoStatsListener(videoCallStatistics)

        override fun onConnected(subscriberKit: SubscriberKit?) {
            logger.d(
                this,
                "TokBox SubscriberKit onConnected; is-SubscriberKit-null=${subscriberKit == null}; is-SubscriberKit-sessionId-null=${subscriberKit?.session?.sessionId == null}"
            )
            // The null check comes first, so session can be read directly; if it fails, no stats
            // listeners are attached and no connected event is emitted.
            if (subscriberKit != null && subscriberKit.session.sessionId.isNullOrBlank().not()) {
                subscriberKit.setRtcStatsReportListener(rtcStatsListener)
                subscriberKit.setAudioStatsListener(audioStatsListener)
                subscriberKit.setVideoStatsListener(videoStatsListener)
                val sessionId = subscriberKit.session.sessionId
                // Emitted only after all three stats listeners are set, so by the time this event
                // is pushed the subscriber is already reporting into the shared statistics.
                eventDispatcher.onNewSignalingEvent(sessionId, VirtualEvents.OnSubscriberConnected)
            }
        }

        override fun onDisconnected(subscriberKit: SubscriberKit?) {
            logger.d(
                this,
                "TokBox SubscriberKit onDisconnected; is-SubscriberKit-null=${subscriberKit == null}; is-SubscriberKit-sessionId-null=${subscriberKit?.session?.sessionId == null}"
            )
            if (subscriberKit?.session?.sessionId.isNullOrBlank().not()) {
                val sessionId = subscriberKit?.session?.sessionId!!
                eventDispatcher.onNewSignalingEvent(sessionId, VirtualEvents.OnSubscriberDisconnected)
            }
        }

        /**
         * Errors go through onOpenTokError, which wraps the error, possibly null, in
         * OnOpenTokError; an error from a subscriber with no usable session id is only logged.
         */
        override fun onError(subscriberKit: SubscriberKit?, error: OpentokError?) {
            logger.d(
                this,
                "TokBox SubscriberKit onError; is-SubscriberKit-null=${subscriberKit == null}; is-SubscriberKit-sessionId-null=${subscriberKit?.session?.sessionId == null}; error=${error?.formattedString()}"
            )
            if (subscriberKit?.session?.sessionId.isNullOrBlank().not()) {
                val sessionId = subscriberKit?.session?.sessionId!!
                eventDispatcher.onOpenTokError(sessionId, error)
            }
        }
    }

    /**
     * Only video-disabled and video-enabled are forwarded, each tagged with the stream's
     * connection id; data-received and the two warning callbacks are logged and go no further.
     */
    internal class VideoListener(
        private val eventDispatcher: VirtualEventDispatcher,
        private val logger: Logger
    ) : SubscriberKit.VideoListener {
        override fun onVideoDataReceived(subscriber: SubscriberKit?) {
            logger.d(
                this,
                "TokBox SubscriberKit VideoListener onVideoDataReceived"
            )
        }

        override fun onVideoDisableWarning(subscriber: SubscriberKit?) {
            logger.d(
                this,
                "TokBox SubscriberKit VideoListener onVideoDisableWarning"
            )
        }

        override fun onVideoDisableWarningLifted(subscriber: SubscriberKit?) {
            logger.d(
                this,
                "TokBox SubscriberKit VideoListener onVideoDisableWarningLifted"
            )
        }

        /**
         * The reason string is logged but is not part of the dispatched event, so consumers see
         * only that video stopped, not why.
         */
        override fun onVideoDisabled(subscriberKit: SubscriberKit?, reason: String?) {
            logger.d(
                this,
                "TokBox SubscriberKit VideoListener onVideoDisabled; is-SubscriberKit-null=${subscriberKit == null}; is-SubscriberKit-sessionId-null=${subscriberKit?.session?.sessionId == null}; reason=$reason"
            )
            if (subscriberKit?.session?.sessionId.isNullOrBlank().not()) {
                val sessionId = subscriberKit?.session?.sessionId!!
                val connectionId = subscriberKit.stream.connection.connectionId
                eventDispatcher.onNewSignalingEvent(
                    sessionId,
                    VirtualEvents.OnSubscriberVideoDisabled(connectionId)
                )
            }
        }

        override fun onVideoEnabled(subscriberKit: SubscriberKit?, reason: String?) {
            logger.d(
                this,
                "TokBox SubscriberKit VideoListener onVideoEnabled; is-SubscriberKit-null=${subscriberKit == null}; is-SubscriberKit-sessionId-null=${subscriberKit?.session?.sessionId == null}; reason=$reason"
            )
            if (subscriberKit?.session?.sessionId.isNullOrBlank().not()) {
                val sessionId = subscriberKit?.session?.sessionId!!
                val connectionId = subscriberKit.stream.connection.connectionId
                eventDispatcher.onNewSignalingEvent(
                    sessionId,
                    VirtualEvents.OnSubscriberVideoEnabled(connectionId)
                )
            }
        }
    }

    /**
     * Works like the audio stats listener: each non-null video sample updates the shared
     * subscriber video stats, whichever subscriber sent it.
     */
    internal class VideoStatsListener(private val videoCallStatistics: VideoCallStatistics) :
        SubscriberKit.VideoStatsListener {
        override fun onVideoStats(subscriber: SubscriberKit?, stats: SubscriberKit.SubscriberVideoStats?) {
            if (stats != null) {
                videoCallStatistics.subscriberVideoStats.updateWithVideoStats(stats)
            }
        }
    }
}
