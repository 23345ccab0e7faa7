/*
 * Carries a server wait-time estimate that can be parcelled between Android components and turns
 * it into display text. formatGeneratedAt renders the estimate time as a clock time. formatMessage
 * prefers a string resource looked up by key, and falls back to the server message when
 * localization info or the resource is missing.
 */
package org.elroro.services.virtualvisit.models

import android.content.Context
import android.content.res.Resources
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonProperty

import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.concurrent.TimeUnit

import kotlinx.parcelize.Parcelize
import timber.log.Timber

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

fun WaitTime.formatGeneratedAt(): String {
    // The instant is converted to the device's zone first, so 13:05 UTC reads 1:05 PM on a device
    // set to UTC.
    val formatter = DateTimeFormatter.ofPattern("h:mm a")
        .withZone(ZoneId.systemDefault())
    return formatter.format(generatedAt)
}

fun WaitTime.formatMessage(context: Context): String? {
    val info = waitTimeLocalizationInfo ?: return estimatedWaitTimeMessage

    val resourceKey = info.key()
    val localizedText = context.getStringFromKey(resourceKey) ?: return estimatedWaitTimeMessage

    return if (resourceKey.contains("_template")) {
        // Null bounds count as 0 and seconds truncate to whole minutes, so 150 becomes 2 and 59
        // becomes 0.
        val min = TimeUnit.SECONDS.toMinutes(info.timeMinSeconds?.toLong() ?: 0)
        val max = TimeUnit.SECONDS.toMinutes(info.timeMaxSeconds?.toLong() ?: 0)
        // The template receives the minimum first and the maximum second.
        String.format(localizedText, min, max)
    } else {
        localizedText
    }
}

// Looks up a string resource by its name; null when no such resource exists.
private fun Context.getStringFromKey(key: String): String? =
    try {
        // An unknown name gives identifier 0, which makes getText throw the NotFoundException
        // handled below.
        resources.getText(resources.getIdentifier(key, "string", packageName)).toString()
    } catch (exception: Resources.NotFoundException) {
        Timber.w(exception.message)
        null
    }
