/*
 * Stores virtual visit state in SecureCache so that screens and activities can pass it along: the
 * current visit ID, a pending new session with its region, reason and analytic tag, and a deeplink
 * marker. Callers write state with the setters and startNewSession, then read it with the consume
 * methods. Each consume method clears its flag or tag, so a second call finds nothing.
 * startVisitActivity stores the visit ID and launches the visit, and handleActivityResult must
 * later receive the matching result to log the outcome, clear the ID and return to the dashboard.
 */
package com.bradavel.praia_sdk_android.services.virtualvisit

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.navigation.NavController
import com.bradavel.praia_sdk_android.R
import com.bradavel.praia_sdk_android.analytics.events.AnalyticsTracker
import com.bradavel.praia_sdk_android.analytics.events.VirtualVisitCompletedData
import com.bradavel.praia_sdk_android.analytics.events.VirtualVisitView
import com.bradavel.praia_sdk_android.dal.cache.SecureCache
import com.bradavel.praia_sdk_android.di.KoinAware
import com.bradavel.praia_sdk_android.exts.getKoinScope
import com.bradavel.praia_sdk_android.modules.AppScopes
import com.bradavel.praia_sdk_android.ui.scheduling.reasonforvisit.ReasonForVisitViewModel
import com.bradavel.praia_sdk_android.ui.virtualvisit.landing.VirtualVisitLandingViewModel
import org.koin.core.component.inject

class VisitSession : KoinAware {
    companion object {
        /**
         * These are cache keys. NEW_SESSION_REGION_ID and VIRTUAL_VISIT_REGION_ID are separate
         * entries, so setRegionId does not change the region that consumeNewSession applies.
         */
        private const val NEW_SESSION = "newSession"
        private const val NEW_SESSION_REGION_ID = "newSessionRegionID"
        private const val NEW_SESSION_REASON = "newSessionReason"
        private const val NEW_SESSION_ANALYTIC_TAG = "newSessionAnalyticTag"
        private const val NEW_SESSION_FROM_DEEPLINK = "newSessionFromDeeplink"
        private const val VISIT_ID = "visitID"
        private const val VIRTUAL_VISIT_REGION_ID = "virtualVisitRegionId"
    }

    private val cache: SecureCache by inject()
    /**
     * This flag is held only in memory, not in the cache, so a new VisitSession starts at false.
     * When it is true, isVisitActive returns false even while an ID is stored.
     */
    var visitFlag:Boolean = false

    fun getVisitId(): String {
        return cache.getString(VISIT_ID, "")
    }

    /**
     * Called with no arguments, this clears the stored ID to an empty string and resets visitFlag
     * to false, which is how handleActivityResult ends a visit.
     */
    fun saveVisitID(visitId:String? = null, visitFlag:Boolean = false) {
        cache.putString(VISIT_ID, visitId ?: "")
        this.visitFlag = visitFlag
    }

    fun hasVisitId(): Boolean {
        // A whitespace-only ID counts as no ID.
        return getVisitId().isNotBlank()
    }

    fun isVisitActive(): Boolean {
        return hasVisitId() && !visitFlag
    }

    fun startVisitActivity(activity: Activity, visitID: String, intent: Intent) {
        AnalyticsTracker.trackView(VirtualVisitView.VirtualVisitStartedView())
        // This also resets visitFlag to false, so the new visit counts as active.
        saveVisitID(visitID)
        // handleActivityResult checks for the same request code, so the two values must stay equal
        // or the result is ignored.
        activity.startActivityForResult(intent, 21457)
    }

    fun getReasonForVisit(): String {
        return cache.getString(NEW_SESSION_REASON, "")
    }

    /**
     * This uses the same key as the reason written by startNewSession, so each call overwrites the
     * other.
     */
    fun setReasonForVisit(reasonForVisit: String) {
        cache.putString(NEW_SESSION_REASON, reasonForVisit)
    }

    fun getRegionId(): String {
        return cache.getString(VIRTUAL_VISIT_REGION_ID, "")
    }

    fun setRegionId(region: String) {
        cache.putString(VIRTUAL_VISIT_REGION_ID, region)
    }

    fun startNewSession(stateCode: String, reasonForVisit: String, analyticTag: String) {
        cache.putBoolean(NEW_SESSION, true)
        cache.putString(NEW_SESSION_REGION_ID, stateCode)
        cache.putString(NEW_SESSION_REASON, reasonForVisit)
        cache.putString(NEW_SESSION_ANALYTIC_TAG, analyticTag)
    }

    fun enableDeeplinkSession() {
        cache.putBoolean(NEW_SESSION_FROM_DEEPLINK, true)
    }

    fun disableDeeplinkSession() {
        cache.putBoolean(NEW_SESSION_FROM_DEEPLINK, false)
    }

    /**
     * Returns the stored tag at most once. With tag "abc", the first call gives ["abc"] and later
     * calls give an empty list until startNewSession stores another tag.
     */
    fun consumeAnalyticTags(): List<CharSequence> {
        val analyticTag: CharSequence = cache.getString(NEW_SESSION_ANALYTIC_TAG, "")
        cache.putString(NEW_SESSION_ANALYTIC_TAG, "")
        return if (analyticTag.isNotEmpty()) {
            listOf(analyticTag)
        } else {
            emptyList()
        }
    }

    fun consumeNewSession(): Boolean {
        val flag = cache.getBoolean(NEW_SESSION, false)
        // The flag is cleared before the view models are filled, so the pre-fill runs once for
        // each startNewSession.
        cache.putBoolean(NEW_SESSION, false)

        if (flag) {
            val context: Context = getKoin().get()

            // Pre-fill the virtual visit landing screen from the stored session.
            val landingViewModel: VirtualVisitLandingViewModel =
                getKoinScope(AppScopes.VirtualAppointmentFlow).get()
            landingViewModel.regionOverride = cache.getString(NEW_SESSION_REGION_ID, "")
            landingViewModel.title = context.getString(R.string.chatbot_virtual_landing_title)
            landingViewModel.description = context.getString(R.string.chatbot_virtual_landing_desc)
            landingViewModel.isShowRegion = false

            // Pre-select reason for visit
            val reasonForVisitViewModel: ReasonForVisitViewModel =
                getKoinScope(AppScopes.SchedulingFlow).get()
            reasonForVisitViewModel.text = cache.getString(NEW_SESSION_REASON, "")
        }

        return flag
    }

    fun consumeDeeplinkSession(): Boolean {
        val enabled: Boolean = cache.getBoolean(NEW_SESSION_FROM_DEEPLINK, false)
        // Reset right after reading, so a deeplink session is reported only once.
        disableDeeplinkSession()
        return enabled
    }

    fun handleActivityResult(
        navController: NavController,
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        // Results for other request codes are left to other handlers.
        if (requestCode != 21457) {
            return
        }

        // Any other result code falls through, keeping the visit ID and not navigating.
        when (resultCode) {
            Activity.RESULT_OK -> {
                AnalyticsTracker.trackView(VirtualVisitView.VisitCompletedView())
                saveVisitID()
                // Return to the dashboard
                val deeplink = "com.bradavel://dashboardFragment"
                navController.navigate(Uri.parse(deeplink))
                // The completion data is logged only for RESULT_OK, after navigating back.
                AnalyticsTracker.trackData(VirtualVisitCompletedData())
            }
            Activity.RESULT_CANCELED -> {
                AnalyticsTracker.trackView(VirtualVisitView.VisitIncompleteView())
                saveVisitID()
                // Return to the dashboard
                val deeplink = "com.bradavel://dashboardFragment"
                navController.navigate(Uri.parse(deeplink))
            }
        }
    }
}
