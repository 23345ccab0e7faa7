/*
 * Holds a video call's publisher and subscriber statistics and flattens them into an Android
 * Parcel by hand. The three publisher lists are written first, then the subscriber string and the
 * two subscriber objects. CREATOR reads them back in exactly that order, so any change to
 * writeToParcel must be mirrored there. clear reassigns every field to the constructor's defaults.
 */
package org.elroro.services.virtualvisit.video.models

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

/**
 * Video call statistics
 * initialized to default value instead of null
 */
data class VideoCallStatistics(
    var publisherRtcStats: MutableList<PublisherRtcStats> = mutableListOf(),
    var publisherAudioStats: MutableList<PublisherNetworkStats> = mutableListOf(),
    var publisherVideoStats: MutableList<PublisherNetworkStats> = mutableListOf(),
    var subscriberRtcStats: String = "",
    var subscriberAudioStats: SubscriberNetworkStats = SubscriberNetworkStats(),
    var subscriberVideoStats: SubscriberNetworkStats = SubscriberNetworkStats()) : Parcelable {

    /**
     * Assigns fresh lists and objects instead of emptying the current ones, so a list reference
     * taken earlier keeps its old entries.
     */
    internal fun clear() {
        publisherRtcStats = mutableListOf()
        publisherAudioStats = mutableListOf()
        publisherVideoStats = mutableListOf()

        subscriberRtcStats = ""
        subscriberAudioStats = SubscriberNetworkStats()
        subscriberVideoStats = SubscriberNetworkStats()
    }

    /**
     * A subscriber object counts as filled only through its timeStamp, so one with other fields
     * set but a timeStamp of 0.0 adds nothing here.
     */
    internal fun hasStats(): Boolean {
        return publisherRtcStats.isEmpty().not() ||
                publisherAudioStats.isEmpty().not() ||
                publisherVideoStats.isEmpty().not() ||
                subscriberRtcStats.isEmpty().not() ||
                subscriberAudioStats.timeStamp != 0.0 ||
                subscriberVideoStats.timeStamp != 0.0
    }

    /**
     * Folds the six constructor fields in order with the multiplier 31, the same fields the data
     * class equals compares, so equal instances hash alike.
     */
    override fun hashCode(): Int {
        var result = publisherRtcStats.hashCode()
        result = 31 * result + publisherAudioStats.hashCode()
        result = 31 * result + publisherVideoStats.hashCode()
        result = 31 * result + subscriberRtcStats.hashCode()
        result = 31 * result + subscriberAudioStats.hashCode()
        result = 31 * result + subscriberVideoStats.hashCode()
        return result
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each list is written as its size followed by its elements
        dest.writeInt(publisherRtcStats.size)
        for (stats in publisherRtcStats) {
            stats.writeToParcel(dest, flags)
        }
        dest.writeInt(publisherAudioStats.size)
        for (stats in publisherAudioStats) {
            stats.writeToParcel(dest, flags)
        }
        dest.writeInt(publisherVideoStats.size)
        for (stats in publisherVideoStats) {
            stats.writeToParcel(dest, flags)
        }
        // The string goes after all three lists; the reader depends on this position.
        dest.writeString(subscriberRtcStats)
        subscriberAudioStats.writeToParcel(dest, flags)
        subscriberVideoStats.writeToParcel(dest, flags)
    }

    companion object CREATOR : Parcelable.Creator<VideoCallStatistics> {
        override fun createFromParcel(parcel: Parcel): VideoCallStatistics {
            // Each count read here decides how many elements follow; a count of 2 means exactly
            // two PublisherRtcStats are consumed before the audio count is read.
            val rtcCount = parcel.readInt()
            val rtcStats = ArrayList<PublisherRtcStats>(rtcCount)
            for (index in 0 until rtcCount) {
                rtcStats.add(parcelableCreator<PublisherRtcStats>().createFromParcel(parcel))
            }
            val audioCount = parcel.readInt()
            val audioStats = ArrayList<PublisherNetworkStats>(audioCount)
            for (index in 0 until audioCount) {
                audioStats.add(parcelableCreator<PublisherNetworkStats>().createFromParcel(parcel))
            }
            val videoCount = parcel.readInt()
            val videoStats = ArrayList<PublisherNetworkStats>(videoCount)
            for (index in 0 until videoCount) {
                videoStats.add(parcelableCreator<PublisherNetworkStats>().createFromParcel(parcel))
            }
            return VideoCallStatistics(
                rtcStats,
                audioStats,
                videoStats,
                parcel.readString()!!,
                parcelableCreator<SubscriberNetworkStats>().createFromParcel(parcel),
                parcelableCreator<SubscriberNetworkStats>().createFromParcel(parcel)
            )
        }

        /**
         * Returns an array of the requested size with every slot null, as Parcelable.Creator
         * expects.
         */
        override fun newArray(size: Int): Array<VideoCallStatistics?> {
            return arrayOfNulls(size)
        }
    }
}
