/*
 * Drives the two-factor web workflow inside the shared web view fragment by reacting to its
 * navigation, logout and close callbacks. Completion is decided only from the current URL, through
 * MyChartWebWorkflowStep. Back navigation on a completed page closes the web view. A forced logout
 * first shows a non-cancelable alert and runs the base logout only after OK is tapped. Closing
 * after completion sends a local broadcast so account settings refresh.
 */
package com.brivitra.patientengagement.authentication

import android.content.Context

import com.brivitra.patientengagement.core.mychartweb.MyChartWebViewFragment
import com.brivitra.patientengagement.core.mychartweb.MyChartWebViewFragmentManager
import com.brivitra.patientengagement.core.session.ContextProvider
import com.brivitra.patientengagement.core.utilities.AlertUtil
import com.brivitra.patientengagement.core.utilities.broadcast.BroadcastManager

class TwoFactorFragmentManager: MyChartWebViewFragmentManager() {
    private fun isWorkflowComplete(fragment: MyChartWebViewFragment): Boolean {
        val step = MyChartWebWorkflowStep.fromUrl(fragment.currentUrl)
        // Both completion steps count as finished, so a URL for either one ends the workflow.
        return step == MyChartWebWorkflowStep.COMPLETE || step == MyChartWebWorkflowStep.COMPLETE_AND_CLOSE
    }

    override fun onBackNavigationStarted(fragment: MyChartWebViewFragment) {
        // Before completion nothing happens here and super is not called, so back navigation is
        // not passed on.
        if (isWorkflowComplete(fragment))
            onMyChartRequestsClose(fragment)
    }

    override fun onForcedLogout(fragment: MyChartWebViewFragment) {
        // Without an attached context no alert can be built, so the base logout runs at once.
        val context: Context = fragment.context ?: return super.onForcedLogout(fragment)

        // Navigation stays off while the alert is up and is turned back on only in the OK handler,
        // just before logging out.
        fragment.setNavigationEnabled(false)
        
        val alertFragment = AlertUtil.makeAlertFragment(
            context,
            ContextProvider.getThemeForCurrentOrganization(),
            context.getString(R.string.wp_two_factor_error_must_logout_title),
            context.getString(R.string.wp_two_factor_error_must_logout_message),
            false
        )
        alertFragment.addOKButton(context) { _, _ ->
            fragment.setNavigationEnabled(true)
            // The logout is delayed until the user acknowledges the message.
            super.onForcedLogout(fragment)
        }
        alertFragment.show(fragment.childFragmentManager, null)
    }

    override fun onWebViewWillClose(fragment: MyChartWebViewFragment, listener: MyChartWebViewFragment.OnAsyncActionCompleteListener?) {
        // The refresh broadcast is sent only after completion, but super.onWebViewWillClose runs
        // in every case, so the close itself still proceeds.
        if (isWorkflowComplete(fragment))
            fragment.context?.let { broadcastContext ->
                BroadcastManager.sendLocalBroadcast(broadcastContext, "epic.mychart.android.library.broadcast.IMyChartRefComponentAPI#ACTION_REFRESH_ACCOUNT_SETTINGS")
            }

        super.onWebViewWillClose(fragment, listener)
    }

    override fun supportsH2GLaunchContext(): Boolean {
        return false
    }
}
