/*
 * Claims custom-scheme links on the MyChart host whose path contains one of six path resources.
 * navigate works only for a logged-in MyChartAuthenticator; it checks the same resources in the
 * same order, asks AppUtilities for the matching URL and posts it as a MyChartNavigation event
 * through PraiaSdk. Every branch returns, so at most one branch runs. If an exception is thrown,
 * it shows an outage dialog on activity, logs a warning and returns false.
 */
package com.bradavel.praia_sdk_android.deeplink.intents

import android.content.Context
import android.content.Intent
import androidx.navigation.NavController
import com.bradavel.praia_sdk_android.R
import com.bradavel.praia_sdk_android.deeplink.DeepLinkIntent
import com.bradavel.praia_sdk_android.exts.showMaterialDialog
import com.bradavel.praia_sdk_android.logging.manager.LogManager
import com.bradavel.praia_sdk_android.mychart.auth.MyChartAuthenticator
import com.bradavel.praia_sdk_android.navigation.NavigationEvent
import com.bradavel.praia_sdk_android.util.AppUtilities
import com.bradavel.praia_sdk_android.PraiaSdk
import org.koin.core.component.get
import org.koin.core.component.inject

class MyChartIntent(intent: Intent): DeepLinkIntent(intent) {
    /**
     * Both dependencies are resolved lazily from Koin on first use, so matches never resolves
     * them.
     */
    val mychartAuth : MyChartAuthenticator by inject()
    private val utilities : AppUtilities by inject()

    /**
     * Scheme and host must both match before any path is checked.
     */
    override fun matches(context: Context): Boolean {
        if(scheme == context.getString(R.string.scheme_custom_link) &&
            host == context.getString(R.string.mychart_deep_link)) {
            // Paths are compared by substring, so any path containing a resource string is
            // claimed, and the first hit returns true.
            path?.let { if(it.contains(context.getString(R.string.mychart_deep_link_inbox_path))) return true }
            path?.let { if(it.contains(context.getString(R.string.mychart_deep_link_testresults_path))) return true }
            path?.let { if(it.contains(context.getString(R.string.mychart_deep_link_personalinformation_path))) return true }
            path?.let { if(it.contains(context.getString(R.string.mychart_deep_link_coveragedetails_path))) return true }
            path?.let { if(it.contains(context.getString(R.string.mychart_deep_link_appointments_path))) return true }
            path?.let { if(it.contains(context.getString(R.string.mychart_deep_link_schedulingappointment_path))) return true }
        }
        return false
    }

    override fun navigate(navController: NavController): Boolean {
        // A claimed link is still reported as unhandled while the user is not logged in to
        // MyChart.
        if(!mychartAuth.isLoggedIn) return false
        path?.let {
            // navigate receives only a NavController, so the Context used for resource lookups
            // comes from Koin.
            val context: Context = get()
            if (it.contains(context.getString(R.string.mychart_deep_link_inbox_path))) {
                try {
                    // A null URL skips navigation but still falls through to return true.
                    utilities.messagesUrl()?.let {
                        // The URL goes to the SDK's navigation object as an event, and no branch
                        // uses navController.
                        PraiaSdk.getNavigation().navigate(
                            NavigationEvent.MyChartNavigation(
                                it
                            )
                        )
                    }
                    return true
                } catch (e: Exception) {
                    // activity is null unless a caller sets it, and in that case only the warning
                    // is logged.
                    activity?.showMaterialDialog(
                            title = R.string.bx_outage_header_mychart
                        )
                    // Any exception from the URL lookup or the navigation call lands here.
                    LogManager.getInstance().logWarn("MyChartIntent: Messages view loading error! ShowMessages returned False")
                }
                // This is reached only after an exception, so a failed load is reported as not
                // handled.
                return false
            }
        }

        // Each later block runs only when every earlier path resource was absent, because each
        // matching block returns.
        path?.let {
            val context: Context = get()
            if(it.contains(context.getString(R.string.mychart_deep_link_testresults_path))) {
                try {
                    // This follows the inbox branch: a null URL still counts as handled.
                    utilities.testResultsUrl()?.let { PraiaSdk.getNavigation().navigate(
                        NavigationEvent.MyChartNavigation(
                            it
                        )
                    ) }
                    return true
                } catch (e: Exception) {
                    activity?.showMaterialDialog(
                            title = R.string.bx_outage_header_mychart
                        )
                    LogManager.getInstance().logWarn("MyChartIntent: Test results view loading error! ShowTestResults returned False")
                }
                return false
            }
        }

        path?.let {
            val context: Context = get()
            // Personal information uses the same lookup, navigate and return-true flow, and falls
            // back to the outage dialog on failure.
            if(it.contains(context.getString(R.string.mychart_deep_link_personalinformation_path))) {
                try {
                    utilities.personalInformationUrl()?.let { PraiaSdk.getNavigation().navigate(
                        NavigationEvent.MyChartNavigation(
                            it
                        )
                    ) }
                    return true
                } catch (e: Exception) {
                    activity?.showMaterialDialog(
                            title = R.string.bx_outage_header_mychart
                        )
                    LogManager.getInstance().logWarn("MyChartIntent: Account settings view loading error! ShowPersonalInfo returned False")
                }
                return false
            }
        }

        path?.let {
            val context: Context = get()
            if(it.contains(context.getString(R.string.mychart_deep_link_coveragedetails_path))) {
                try {
                    utilities.insuranceCoverageDetailsUrl()?.let { PraiaSdk.getNavigation().navigate(
                        NavigationEvent.MyChartNavigation(
                            it
                        )
                    )
                    }
                    return true
                } catch (e: Exception) {
                    activity?.showMaterialDialog(
                            title =  R.string.bx_outage_header_mychart
                        )

                    LogManager.getInstance().logWarn("MyChartIntent: Insurance view loading error! ShowCoverageDetails returned False")
                }
                return false
            }
        }

        path?.let {
            val context: Context = get()
            // Appointments is checked before scheduling, so a path containing both resources takes
            // the appointments branch.
            if(it.contains(context.getString(R.string.mychart_deep_link_appointments_path))) {
                try {
                    utilities.appointmentListUrl()?.let {
                        PraiaSdk.getNavigation().navigate(
                            NavigationEvent.MyChartNavigation(
                                it
                            )
                        )
                    }
                    return true
                } catch (e: Exception) {
                    activity?.showMaterialDialog(
                            title = R.string.bx_outage_header_mychart
                        )
                    // This branch takes its warning text from a string resource instead of a
                    // literal.
                    LogManager.getInstance().logWarn(get<Context>().getString(R.string.AppointmentNavigationFailure))
                }
                return false
            }
        }

        path?.let {
            val context: Context = get()
            if(it.contains(context.getString(R.string.mychart_deep_link_schedulingappointment_path))) {
                try {
                    utilities.schedulingUrl()?.let {
                        PraiaSdk.getNavigation().navigate(
                            NavigationEvent.MyChartNavigation(
                                it
                            )
                        )
                    }
                    return true
                } catch (e: Exception) {
                    activity?.showMaterialDialog(
                            title = R.string.bx_outage_header_mychart
                        )
                    LogManager.getInstance().logWarn("MyChartIntent: Scheduling view loading error! Schedule Appointment returned False")
                }
                return false
            }
        }

        // This is reached when path is null or contains none of the six resources.
        LogManager.getInstance().logWarn("MyChartIntent: not a mychart view.")
        return false
    }
}
