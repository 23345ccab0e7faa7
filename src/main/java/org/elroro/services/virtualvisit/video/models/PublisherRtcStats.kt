package org.elroro.services.virtualvisit.video.models

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * An RTC Stats report from a publisher.
 * connectionId: String = The connection ID for this publisher
 * jsonArrayOfReports: String = The stringified JSON array of all RTC Stats reports received.

 * RTC Stats reports are in the form of a string representation of a JSON array.
 * To use these stats, you must first create a JSONArray instance with the provided report.
 */
@Parcelize
data class PublisherRtcStats(
    val connectionId: String,
    var jsonArrayOfReports: String
) : Parcelable
