/*
 * Holds wait-time localization data, which Jackson maps from JSON and Android can parcel, and
 * turns its modality and map key into a lookup string.
 */
package org.elroro.services.virtualvisit.models

import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.parcelize.Parcelize

@Parcelize
data class WaitTimeLocalizationInfo(
    @JsonProperty("modality")
    val modality: String = "Unknown",
    @JsonProperty("waitTimeMapKey")
    val waitTimeMapKey: String,
    @JsonProperty("timeMinSeconds")
    val timeMinSeconds: Int? = null,
    @JsonProperty("timeMaxSeconds")
    val timeMaxSeconds: Int? = null
): Parcelable

/**
 * Example: modality "video" and waitTimeMapKey "short" give "waitingRoom_waittime_video_short".
 */
fun WaitTimeLocalizationInfo.key(): String =
    "waitingRoom_waittime_${modality}_${waitTimeMapKey}"
