/*
 * Holds one upgrade prompt: its texts, the button's deeplink and optional fallback, whether it can
 * be dismissed, and an optional image, readable from JSON and parcelable.
 */
package providence.nassau.mobile.swedishhealth.mvvm.services.upgrade

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class DynamicForceUpgrade(
    val title: String,
    val message: String,
    val positiveAction: String,
    val positiveActionDeeplink: String,
    val positiveActionDeeplinkFallback: String? = null,
    val dismissable: Boolean,
    val secondaryMessage: String? = null,
    val imageUrl: String? = null
) : Parcelable
