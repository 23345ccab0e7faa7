package org.elroro.services.virtualvisit.video.models

import android.os.Parcelable

import androidx.annotation.RequiresApi

import com.opentok.android.PublisherKit

import kotlinx.parcelize.Parcelize

import java.time.Instant

/**
 * Network statistics for a publisher. Does not retrieve an RTC Stats report.
 *
 * Properties
packetsLost : Long
Stat indicating the number of packets lost.

packetsSent : Long
Stat indicating the total number of packets sent.

bytesSent : Long
Gets bytes sent.

bandwidthBitsPerSecond : Long
Outgoing bandwidth usage in bits per second, measured over the last update interval.

packetLossRatio : Double
Stat indicating the ratio of packet loss.

timeStamp : Double
Stat indicating the time in milliseconds since the UNIX epoch.

startTime : Double
Stat indicating the time in milliseconds since the UNIX epoch. Indicates the start time of stats collection.

updateInterval : Long
The amount of time to wait between requests for network stats. Measured in milliseconds. Default value is 3000
 *
 * This class uses Instant methods added in API 26.
 */
@Parcelize
data class PublisherNetworkStats(
    var connectionId: String,
    var subscriberId: String,
    var packetsLost: Long = 0,
    var packetsSent: Long = 0,
    var bytesSent: Long = 0,
    var bandwidthBitsPerSecond: Long = 0,
    var packetLossRatio: Double = 0.0,
    internal var timeStamp: Double = 0.0,
    internal var startTime: Double = 0.0,
    internal val updateInterval: Long = 3000
) : Parcelable {
    /**
     * Needs API 26 for Instant; the fraction of a millisecond is dropped.
     */
    @RequiresApi(26)
    fun getLastUpdated(): Instant {
        return Instant.ofEpochMilli(timeStamp.toLong())
    }

    @RequiresApi(26)
    fun getStartTime(): Instant {
        return Instant.ofEpochMilli(startTime.toLong())
    }

    /**
     * The first sample, when timeStamp is 0.0, only sets the baseline. Later samples are ignored
     * until updateInterval ms have passed since the last accepted one.
     */
    internal fun updateWithAudioStats(stats: PublisherKit.PublisherAudioStats) {
        // Locks on this object so the baseline fields change together.
        synchronized(this) {
            if (timeStamp != 0.0) {
                val timeChange = stats.timeStamp - timeStamp

                if (timeChange >= updateInterval) {
                    var newBitsSent = stats.audioBytesSent - bytesSent
                    // Example: 375000 new bytes over 3000 ms gives 8*375000/3 = 1000000 bits per
                    // second.
                    bandwidthBitsPerSecond = ((8*newBitsSent) / (timeChange/1000.0)).toLong()

                    // While no packets have been sent, the previous ratio is kept.
                    if(stats.audioPacketsSent != 0L){
                        var loss = stats.audioPacketsLost - packetsLost
                        // The window counts packets sent plus lost. Example: 95 sent and 5 lost
                        // gives a ratio of 5/100 = 0.05.
                        var interval = (stats.audioPacketsSent - packetsSent) + loss
                        // Division by zero not allowed
                        if(interval > 0){
                            packetLossRatio = (loss.toDouble()/interval.toDouble())
                        }
                    }
                    // The baseline moves only when a window is accepted, so each delta covers the
                    // full time elapsed.
                    packetsLost = stats.audioPacketsLost
                    packetsSent = stats.audioPacketsSent
                    timeStamp = stats.timeStamp
                    bytesSent = stats.audioBytesSent
                }
            } else {
                // Packet counters are not set as a baseline here, so the first window counts
                // packets from zero.
                timeStamp = stats.timeStamp
                startTime = stats.startTime.toDouble()
                bytesSent = stats.audioBytesSent
            }
        }
    }

    internal fun updateWithVideoStats(stats: PublisherKit.PublisherVideoStats) {
        synchronized(this) {
            if (timeStamp != 0.0) {
                var timeChange = stats.timeStamp - timeStamp
                if(timeChange >= updateInterval) {
                    var newBitsSent = stats.videoBytesSent - bytesSent
                    bandwidthBitsPerSecond = ((8*newBitsSent) / (timeChange/1000.0)).toLong()
                    if(stats.videoPacketsSent != 0L){
                        var loss = stats.videoPacketsLost - packetsLost
                        var interval = (stats.videoPacketsSent - packetsSent) + loss
                        // Division by zero not allowed
                        if(interval > 0){
                            packetLossRatio = (loss.toDouble()/interval.toDouble())
                        }
                    }
                    packetsLost = stats.videoPacketsLost
                    packetsSent = stats.videoPacketsSent
                    timeStamp = stats.timeStamp
                    bytesSent = stats.videoBytesSent
                }
            } else {
                timeStamp = stats.timeStamp
                startTime = stats.startTime.toDouble()
                bytesSent = stats.videoBytesSent
            }
        }
    }
}
