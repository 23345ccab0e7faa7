/*
 * Holds the OpenTok publisher callbacks. PublisherListener sends publisher errors and local stream
 * lifecycle changes to the dispatcher. When the stream is created, it attaches the three stats
 * listeners, calls onStartFetchingRtcReport and announces the local video view. The stats
 * listeners share one VideoCallStatistics and upsert entries keyed by connectionId into its lists:
 * they update the first entry that matches or append a new one. CameraListener forwards camera
 * changes and only logs camera errors.
 */
package org.elroro.services.virtualvisit.opentok

import com.opentok.android.OpentokError
import com.opentok.android.Publisher
import com.opentok.android.PublisherKit
import com.opentok.android.Stream
import org.elroro.logs.Logger
import org.elroro.services.virtualvisit.video.models.PublisherNetworkStats
import org.elroro.services.virtualvisit.video.models.PublisherRtcStats
import org.elroro.services.virtualvisit.video.models.VideoCallStatistics
import org.elroro.services.virtualvisit.video.models.VirtualEvents

class PublisherKitListeners {
    internal class PublisherListener(
        private val eventDispatcher: VirtualEventDispatcher,
        private val videoCallStatistics: VideoCallStatistics,
        private val logger: Logger,
        private val onStartFetchingRtcReport: () -> Unit
    ) : PublisherKit.PublisherListener {
        override fun onError(publisherKit: PublisherKit?, error: OpentokError?) {
            // If the session id is unavailable, the error is logged but not dispatched.
            val sessionId = publisherKit?.session?.sessionId
            logger.e(
                this,
                "TokBox Publisher error with sessionId=$sessionId and error=${error?.formattedString()}"
            )
            sessionId?.let { eventDispatcher.onOpenTokError(it, error) }
        }

        override fun onStreamCreated(publisherKit: PublisherKit?, stream: Stream?) {
            logger.d(this, "TokBox Publisher onStreamCreated:sessionId=${publisherKit?.session?.sessionId}")
            // The block runs only when the publisher, its session and the session id are all
            // non-null. Inside it, this is the session id string used as the dispatch key. Each
            // stream creation registers fresh listener instances that all write into the same
            // VideoCallStatistics.
            publisherKit?.session?.sessionId?.run {
                publisherKit.setRtcStatsReportListener(RtcStatsListener(videoCallStatistics))
                publisherKit.setAudioStatsListener(AudioStatsListener(videoCallStatistics))
                publisherKit.setVideoStatsListener(VideoStatsListener(videoCallStatistics))
                onStartFetchingRtcReport()
                eventDispatcher.onNewSignalingEvent(this, VirtualEvents.OnLocalVideoAvailable(publisherKit.view))
            }
        }

        override fun onStreamDestroyed(publisherKit: PublisherKit?, stream: Stream?) {
            logger.d(this, "TokBox Publisher onStreamDestroyed sessionId=${publisherKit?.session?.sessionId}")
            // As with creation, nothing is dispatched when the session id is unavailable.
            publisherKit?.session?.sessionId?.run {
                eventDispatcher.onNewSignalingEvent(this, VirtualEvents.OnLocalVideoUnAvailable)
            }
        }
    }

    internal class AudioStatsListener(private val videoCallStatistics: VideoCallStatistics) :
        PublisherKit.AudioStatsListener {
        override fun onAudioStats(
            publisherKit: PublisherKit?,
            statsArray: Array<out PublisherKit.PublisherAudioStats>?
        ) {
            // Entries with a blank connectionId or subscriberId are dropped. Matching uses
            // connectionId only, so two stats with the same connection but different subscriber
            // ids merge into one entry. Example: a batch of A then A appends A once, and the
            // second A is found by firstOrNull and updated in place.
            statsArray?.toList()
                ?.filter { it.connectionId.isNullOrBlank().not() && it.subscriberId.isNullOrBlank().not() }
                ?.forEach { stats ->
                    videoCallStatistics.publisherAudioStats.firstOrNull { it.connectionId == stats.connectionId }
                        ?.also { it.updateWithAudioStats(stats) }
                        ?: videoCallStatistics.publisherAudioStats.add(
                            PublisherNetworkStats(
                                stats.connectionId,
                                stats.subscriberId
                            ).apply { updateWithAudioStats(stats) }
                        )
                }
        }
    }

    internal class VideoStatsListener(private val videoCallStatistics: VideoCallStatistics) :
        PublisherKit.VideoStatsListener {
        override fun onVideoStats(
            publisherKit: PublisherKit?,
            statsArray: Array<out PublisherKit.PublisherVideoStats>?
        ) {
            // Same upsert as the audio listener, but into the separate publisherVideoStats list,
            // so a connection can have one entry in each list.
            statsArray?.toList()
                ?.filter { it.connectionId.isNullOrBlank().not() && it.subscriberId.isNullOrBlank().not() }
                ?.forEach { stats ->
                    videoCallStatistics.publisherVideoStats.firstOrNull { it.connectionId == stats.connectionId }
                        ?.also { it.updateWithVideoStats(stats) }
                        ?: videoCallStatistics.publisherVideoStats.add(
                            PublisherNetworkStats(
                                stats.connectionId,
                                stats.subscriberId
                            ).apply { updateWithVideoStats(stats) }
                        )
                }
        }
    }

    internal class RtcStatsListener(private val videoCallStatistics: VideoCallStatistics) :
        PublisherKit.PublisherRtcStatsReportListener {
        override fun onRtcStatsReport(
            publisherKit: PublisherKit?,
            array: Array<out PublisherKit.PublisherRtcStats>?
        ) {
            // Requires a non-blank report JSON. An existing entry has its jsonArrayOfReports
            // replaced wholesale rather than merged with the previous report.
            array?.toList()
                ?.filter { it.connectionId.isNullOrBlank().not() && it.jsonArrayOfReports.isNullOrBlank().not() }
                ?.forEach { stats ->
                    videoCallStatistics.publisherRtcStats.firstOrNull { it.connectionId == stats.connectionId }
                        ?.also { it.jsonArrayOfReports = stats.jsonArrayOfReports }
                        ?: videoCallStatistics.publisherRtcStats.add(
                            PublisherRtcStats(
                                stats.connectionId,
                                stats.jsonArrayOfReports
                            )
                        )
                }
        }
    }

    internal class CameraListener(
        private val eventDispatcher: VirtualEventDispatcher,
        private val logger: Logger
    ) : Publisher.CameraListener {
        override fun onCameraChanged(publisher: Publisher?, newCameraId: Int) {
            logger.i(this, "onCameraChanged newCameraId = $newCameraId")
            // Unlike the publisher callbacks, this event is dispatched even without a session,
            // with an empty string used as the session id.
            eventDispatcher.onNewSignalingEvent(
                publisher?.session?.sessionId ?: "",
                VirtualEvents.OnCameraChanged
            )
        }

        /**
         * Camera errors are not dispatched, so listeners of the dispatcher never see them.
         */
        override fun onCameraError(publisher: Publisher?, error: OpentokError?) {
            logger.w(this, "onCameraError error = ${error?.formattedString()}")
        }
    }
}
