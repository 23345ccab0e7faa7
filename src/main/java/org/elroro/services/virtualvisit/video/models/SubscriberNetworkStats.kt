/*
 * Works out subscriber bandwidth and packet-loss ratio from the running totals in OpenTok audio or
 * video stats samples, by subtracting the totals kept from an earlier sample. The first sample
 * only sets a baseline. A later sample is used only after at least updateInterval milliseconds
 * have passed, and it then becomes the new baseline. Both update methods are synchronized on the
 * instance and write the same fields.
 */
package org.elroro.services.virtualvisit.video.models

import android.os.Parcelable
import com.opentok.android.SubscriberKit
import kotlinx.parcelize.Parcelize
import java.time.Instant

@Suppress("SENSELESS_COMPARISON", "Duplicates")
@Parcelize
data class SubscriberNetworkStats(
    var packetsReceived: Long = 0,
    var packetsLost: Long = 0,
    var bytesReceived: Long = 0,
    var bandwidthBitsPerSecond: Long = 0,
    var packetLossRatio: Double = 0.0,
    internal var timeStamp: Double = 0.0,
    internal val updateInterval: Long = 3000
) : Parcelable {


    // region Non Compiler Generated Data Class functions
    val lastUpdated: Instant
        get() = Instant.ofEpochMilli(timeStamp.toLong())



    // endregion

    @Synchronized
    internal fun updateWithAudioStats(stats: SubscriberKit.SubscriberAudioStats) {
        // A zero timeStamp means there is no baseline yet, so the else branch only records the
        // time and byte count.
        if (this.timeStamp != 0.0) {
            val timeDiff = (stats.timeStamp - this.timeStamp).toDouble()
            // A sample that arrives sooner than updateInterval changes nothing, so each delta
            // spans at least that long; e.g. 375000 new bytes over 3000 ms gives 8*375000/3 =
            // 1,000,000 bits per second.
            if (timeDiff >= updateInterval) {
                // measure bandwidth as bitsPerSecond
                this.bandwidthBitsPerSecond =
                    (8 * (stats.audioBytesReceived - this.bytesReceived) / (timeDiff / 1000)).toLong()

                // measure packet loss
                val pr = stats.audioPacketsReceived.toDouble()
                // While no packets have been received at all, the previous loss ratio is left as
                // it is.
                if (pr != 0.0) {
                    val packetsLostInInterval =
                        (stats.audioPacketsLost - this.packetsLost).toDouble()
                    val packetsReceivedInInterval =
                        (stats.audioPacketsReceived - this.packetsReceived).toDouble()
                    val totalPacketsInInterval = packetsReceivedInInterval + packetsLostInInterval
                    // The ratio is lost over lost plus received within the interval, so 5 lost and
                    // 95 received give 0.05; an interval with no packets keeps the old ratio.
                    if (totalPacketsInInterval > 0) {
                        this.packetLossRatio = packetsLostInInterval / totalPacketsInInterval
                    }
                }

                // These totals become the baseline for the next interval, even when no ratio was
                // computed.
                this.packetsLost = stats.audioPacketsLost.toLong()
                this.packetsReceived = stats.audioPacketsReceived.toLong()
                this.timeStamp = stats.timeStamp
                this.bytesReceived = stats.audioBytesReceived.toLong()
            }
        } else {
            this.timeStamp = stats.timeStamp
            this.bytesReceived = stats.audioBytesReceived.toLong()
        }
    }

    /**
     * Uses the same steps as the audio update, but reads the video packet and byte totals.
     */
    @Synchronized
    internal fun updateWithVideoStats(stats: SubscriberKit.SubscriberVideoStats) {
        if (this.timeStamp != 0.0) {
            val timeDiff = (stats.timeStamp - this.timeStamp).toDouble()
            if (timeDiff >= updateInterval) {
                // measure bandwidth as bitsPerSecond
                this.bandwidthBitsPerSecond =
                    (8 * (stats.videoBytesReceived - this.bytesReceived) / (timeDiff / 1000)).toLong()

                // measure packet loss
                val pr = stats.videoPacketsReceived.toDouble()
                if (pr != 0.0) {
                    val packetsLostInInterval =
                        (stats.videoPacketsLost - this.packetsLost).toDouble()
                    val packetsReceivedInInterval =
                        (stats.videoPacketsReceived - this.packetsReceived).toDouble()
                    val totalPacketsInInterval = packetsReceivedInInterval + packetsLostInInterval
                    if (totalPacketsInInterval > 0) {
                        this.packetLossRatio = packetsLostInInterval / totalPacketsInInterval
                    }
                }

                this.packetsLost = stats.videoPacketsLost.toLong()
                this.packetsReceived = stats.videoPacketsReceived.toLong()
                this.timeStamp = stats.timeStamp
                this.bytesReceived = stats.videoBytesReceived.toLong()
            }
        } else {
            this.timeStamp = stats.timeStamp
            this.bytesReceived = stats.videoBytesReceived.toLong()
        }
    }
}
