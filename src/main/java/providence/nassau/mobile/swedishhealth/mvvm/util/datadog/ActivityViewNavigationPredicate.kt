/*
 * Supplies Datadog RUM with a view name for each activity and accepts every activity for tracking.
 * Resolving the name has a side effect: when the activity's canonical class name contains one of a
 * set of known fragments, a matching MyChart analytics event goes to both the CEP and customer
 * destinations. Because getViewName runs this, an event is logged each time the tracker asks for a
 * name.
 */
package providence.nassau.mobile.swedishhealth.mvvm.util.datadog

import android.app.Activity
import com.datadog.android.rum.tracking.ComponentPredicate
import com.bradavel.analytics.AnalyticClient
import com.bradavel.analytics.types.AnalyticDestination
import org.prilenex.logging.LogManager
import providence.nassau.mobile.swedishhealth.mvvm.analytics.MyChartAnalyticEvent

class ActivityViewNavigationPredicate(
    private val analyticClient: AnalyticClient
) : ComponentPredicate<Activity> {
    override fun getViewName(component: Activity): String? {
        return resolveActivityName(component)
    }

    /**
     * Delegates to acceptActivity, which returns true for every activity, so no activity is
     * excluded from view tracking.
     */
    override fun accept(component: Activity): Boolean {
        return acceptActivity(component)
    }

    fun acceptActivity(activity: Activity): Boolean {
        return true
    }

    /**
     * Uses the canonical class name, which is null for anonymous or local classes; in that case
     * nothing is logged to analytics and the view name is null.
     */
    fun resolveActivityName(activity: Activity): String? {
        // Logs the class name at info level on every call, before any matching.
        LogManager.getInstance()
            .info("ActivityViewNavigationPredicate: Current activity opened is = ${activity.javaClass.canonicalName}")
        // resolve the activity name
        val name = activity.javaClass.canonicalName

        name?.let {
            // Branches are checked in order by unanchored substring match, and only the first
            // match logs. For example, a class named SomeMedicationsActivityHelper would still log
            // Medications.
            when {
                name.contains("MedicationsActivity") -> {
                    analyticClient.log(
                        MyChartAnalyticEvent.Medications(),
                        AnalyticDestination.CEP_AND_CUSTOMER
                    )
                }

                name.contains("HealthSummaryActivity") -> {
                    analyticClient.log(
                        MyChartAnalyticEvent.HealthSummary(),
                        AnalyticDestination.CEP_AND_CUSTOMER
                    )
                }

                name.contains("WebBillingSummaryActivity") -> {
                    analyticClient.log(
                        MyChartAnalyticEvent.Billing(),
                        AnalyticDestination.CEP_AND_CUSTOMER
                    )
                }

                name.contains("WebSchedulingActivity") -> {
                    analyticClient.log(
                        MyChartAnalyticEvent.ScheduleAppointment(),
                        AnalyticDestination.CEP_AND_CUSTOMER
                    )
                }

                name.contains("AccountSettingsActivity") -> {
                    analyticClient.log(
                        MyChartAnalyticEvent.AccountSettings(),
                        AnalyticDestination.CEP_AND_CUSTOMER
                    )
                }

                name.contains("WebFinancialAssistanceActivity") -> {
                    analyticClient.log(
                        MyChartAnalyticEvent.FinancialAssistance(),
                        AnalyticDestination.CEP_AND_CUSTOMER
                    )
                }

                name.contains("WebLettersActivity") -> {
                    analyticClient.log(
                        MyChartAnalyticEvent.Letters(),
                        AnalyticDestination.CEP_AND_CUSTOMER
                    )
                }

                name.contains("AppointmentAvsWebViewActivity") -> {
                    analyticClient.log(
                        MyChartAnalyticEvent.AfterVisitSummary(),
                        AnalyticDestination.CEP_AND_CUSTOMER
                    )
                }

                name.contains("WebCheckInOnlineActivity") -> {
                    analyticClient.log(
                        MyChartAnalyticEvent.ECheckIn(),
                        AnalyticDestination.CEP_AND_CUSTOMER
                    )
                }

                name.contains("WebPatientEstimatesActivity") -> {
                    analyticClient.log(
                        MyChartAnalyticEvent.Estimates(),
                        AnalyticDestination.CEP_AND_CUSTOMER
                    )
                }

                // A name that matches none of these fragments logs nothing, but it is still
                // returned as the view name.
                name.contains("WebCommunityManageMyAccountsActivity") -> {
                    analyticClient.log(
                        MyChartAnalyticEvent.LinkMyAccounts(),
                        AnalyticDestination.CEP_AND_CUSTOMER
                    )
                }

            }
        }
        // The result is the activity's canonical class name, or null when the class has none.
        return name ?: activity.javaClass.canonicalName
    }
}
