/*
 * Parcelable enum recording whether the web view was opened from a content card or a notification.
 */
package org.prilenex.healthcontent.presentation.contentwebview

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class HealthContentWebViewEntryPoint: Parcelable {
    FROM_CARD_CLICK,
    FROM_NOTIFICATION
}
