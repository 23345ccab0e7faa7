/*
 * Turns an analytics screen event or a Flutter bridge key into its ApptentiveEvent by an exact,
 * case-sensitive match on screen, returning null when nothing matches.
 */
package providence.nassau.mobile.swedishhealth.mvvm.util.apptentive

import com.bradavel.praia_sdk_android.analytics.models.AnalyticsEventModel
import providence.nassau.mobile.swedishhealth.mvvm.flutter.FlutterBridge

fun AnalyticsEventModel.eventForAnalyticsScreen(): ApptentiveEvent? {
    return ApptentiveEvent.entries.find { it.screen == this.analyticsEventType }
}

fun FlutterBridge.MessageAssistAnalyticData.eventForFlutterKey(): ApptentiveEvent? {
    return ApptentiveEvent.entries.find { it.screen == this.key }
}
