package org.elroro.services.virtualvisit.models

import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonProperty

import java.time.ZonedDateTime

import kotlinx.parcelize.Parcelize

/**
 * The JSON key estimateGeneratedAt fills generatedAt; the message and localization info may be
 * absent and then stay null.
 */
@Parcelize
data class WaitTime(
    @JsonProperty("estimatedWaitTimeSeconds")
    val estimatedWaitTimeSeconds: Int,
    @JsonProperty("estimatedWaitTimeMessage")
    val estimatedWaitTimeMessage: String? = null,
    @JsonProperty("estimateGeneratedAt")
    val generatedAt: ZonedDateTime,
    @JsonProperty("waitTimeLocalizationInfo")
    val waitTimeLocalizationInfo: WaitTimeLocalizationInfo? = null
) : Parcelable
