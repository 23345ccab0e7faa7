/*
 * Triggers an Apptentive engagement for an event and logs the outcome in its callback. Only a
 * shown interaction is also reported to the CEP analytics destination, using the event's screen
 * and category.
 */
package providence.nassau.mobile.swedishhealth.mvvm.util.apptentive

import apptentive.com.android.feedback.Apptentive
import apptentive.com.android.feedback.EngagementResult
import com.bradavel.analytics.AnalyticClient
import com.bradavel.analytics.types.AnalyticDestination
import org.prilenex.logging.LogManager
import providence.nassau.mobile.swedishhealth.mvvm.analytics.ApptentiveAnalyticEvent

open class ApptentiveEventTracker(
    private val analyticClient: AnalyticClient,
    private val logManager: LogManager,
    private val apptentive: Apptentive
) {
    /**
     * Passes the event's value code, and the result arrives through the callback, which hands it
     * and the original event to handleResult.
     */
    open fun engage(apptentiveEvent: ApptentiveEvent) {
        Apptentive.engage(
            apptentiveEvent.value
        ) { result ->
            handleResult(result, apptentiveEvent)
        }
    }

    /**
     * Only InteractionShown produces an analytics record. The not-shown, error and exception
     * outcomes are just logged, the last two as warnings.
     */
    fun handleResult(result: EngagementResult, event: ApptentiveEvent) {
        when (result) {
            is EngagementResult.InteractionShown -> {
                // The survey event carries screen and category from the enum, not the value code.
                analyticClient.log(
                    ApptentiveAnalyticEvent.ApptentiveSurveyEvent(
                        screen = event.screen,
                        category = event.category
                    ), AnalyticDestination.CEP
                )
                logManager.info("Interaction shown engaging with Apptentive")
            }

            is EngagementResult.InteractionNotShown -> {
                logManager.info("Interaction not shown engaging with Apptentive: ${result.description}")
            }

            is EngagementResult.Error -> {
                logManager.warning("Error engaging with Apptentive: ${result.message}")

            }

            is EngagementResult.Exception -> {
                logManager.warning("Exception engaging with Apptentive ${result.error.message}")
            }
        }
    }
}
