/*
 * Decides whether the user may continue, based on Play Age Signals. The outcome goes to an
 * onPassed callback or to an onError callback that carries a title, a message, an optional retry
 * action and an analytics block reason. verifyAge is the entry point: when the
 * AgeVerificationEnabled flag is off it passes at once; otherwise it queries AgeSignalsManager and
 * routes the result or failure to the handlers below. Network failures are retried on the given
 * coroutine scope with growing delays, tracked in the shared retryCount field. Other failures map
 * to fixed block messages, or, for code -9, to the build-type ownership check. Once the caller's
 * isActive returns false, results and failures that arrive later are ignored.
 */
package providence.nassau.mobile.swedishhealth.mvvm.ui.account

import android.content.Context
import com.google.android.play.agesignals.AgeSignalsException
import com.google.android.play.agesignals.AgeSignalsManager
import com.google.android.play.agesignals.AgeSignalsRequest
import com.google.android.play.agesignals.AgeSignalsResult
import com.bradavel.praia_sdk_android.AppInfo
import kotlin.math.pow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.prilenex.featureflag.FeatureFlagService
import org.prilenex.featureflag.enums.FeatureFlag
import org.prilenex.logging.LogManager
import providence.nassau.mobile.swedishhealth.R
import providence.nassau.mobile.swedishhealth.mvvm.analytics.SignInAnalyticEvent

/**
 * Manages age verification logic using the Google Play Age Signals API.
 *
 * Covers the following cases:
 *  – Blocking based on the reported verification status and age
 *  – Network errors (automatic retry with exponential backoff up to 3×, then block with a manual retry)
 *  – Technical errors (SDK outdated, Play Store/Play Services errors, generic errors)
 *  – App not owned by Google Play (blocked except for debug and stage builds)
 */
class AgeVerificationManager(
    private val coroutineScope: CoroutineScope,
    private val appInfoProvider: AppInfo,
    private val featureFlagService: FeatureFlagService,
    private val ageSignalsManager: AgeSignalsManager
) {

    companion object {
        /**
         * Number of delayed network retries before the user is blocked and offered a manual retry.
         */
        private const val MAX_RETRY_ATTEMPTS = 3
    }

    /**
     * Counts the network retries in the current chain. It is reset on any successful result, on
     * reaching the limit and when a manual retry starts. It is shared by every verifyAge call on
     * this instance.
     */
    private var retryCount = 0

    /**
     * Handles an app that is not owned by Google Play, based on the current build type.
     *
     * - debug  → access is allowed; calls [onPassed].
     * - stage  → access is allowed; calls [onPassed].
     * - any other build → access is blocked via [onError].
     */
    fun checkAppOwnership(
        context: Context,
        onPassed: () -> Unit,
        onError: (title: String, message: String, retryAction: (() -> Unit)?, blockReason: SignInAnalyticEvent.AgeBlockReason) -> Unit
    ) {
        // The comparison ignores case, so "Debug" or "STAGE" also skip enforcement.
        val buildStage = appInfoProvider.buildType.lowercase()
        val shouldEnforce = buildStage != "debug" && buildStage != "stage"

        if (shouldEnforce) {
            LogManager.getInstance().error(
                message = "AgeVerificationManager: App not owned by Google Play – blocking access."
            )
            val title = context.getString(R.string.age_block_app_not_owned_title)
            val message = context.getString(R.string.age_block_app_not_owned_message)
            onError(title, message, null, SignInAnalyticEvent.AgeBlockReason.APP_NOT_OWNED)
        } else {
            LogManager.getInstance().warning(
                message = "AgeVerificationManager: App not owned by Google Play – allowing access for $buildStage build."
            )
            onPassed()
        }
    }

    private fun retryVerification(
        context: Context,
        isActive: () -> Boolean,
        onPassed: () -> Unit,
        onError: (title: String, message: String, retryAction: (() -> Unit)?, blockReason: SignInAnalyticEvent.AgeBlockReason) -> Unit
    ) {
        // Starting from zero gives the user a fresh set of three automatic retries after they
        // choose the manual retry.
        retryCount = 0
        verifyAge(context, isActive, onPassed, onError)
    }

    private fun retryOnNetworkError(
        context: Context,
        isActive: () -> Boolean,
        onPassed: () -> Unit,
        onError: (title: String, message: String, retryAction: (() -> Unit)?, blockReason: SignInAnalyticEvent.AgeBlockReason) -> Unit
    ) {
        // Checked before scheduling, so the fourth network failure in a row blocks instead of
        // retrying.
        if (retryCount >= MAX_RETRY_ATTEMPTS) {
            retryCount = 0
            LogManager.getInstance().error(
                message = "AgeVerificationManager: Age verification failed after $MAX_RETRY_ATTEMPTS retry attempts due to network error."
            )
            val title = context.getString(R.string.age_block_network_error_title)
            val message = context.getString(R.string.age_block_network_error_message)
            // The retry lambda captures the same callbacks and isActive, so a manual retry reports
            // to the same caller.
            val retry: () -> Unit = {
                retryVerification(context, isActive, onPassed, onError)
            }
            onError(title, message, retry, SignInAnalyticEvent.AgeBlockReason.NETWORK_ERROR)
            return
        }

        // Doubles from 500 ms: retryCount 0, 1 and 2 give 500, 1000 and 2000 ms, about 3.5 s of
        // waiting over the three retries.
        val delayMs = 500L * 2.0.pow(retryCount.toDouble()).toLong()
        LogManager.getInstance().info(
            message = "AgeVerificationManager: Network error – retry attempt ${retryCount + 1}/$MAX_RETRY_ATTEMPTS with ${delayMs}ms delay"
        )
        // Incremented before launching, so the count is already updated if the delayed call fails
        // again.
        retryCount++
        coroutineScope.launch(Dispatchers.Main) {
            // The delay runs on the main dispatcher and ends early if coroutineScope is cancelled;
            // in that case verifyAge is not called.
            delay(delayMs)
            verifyAge(context, isActive, onPassed, onError)
        }
    }

    /**
     * Also used internally for codes -7, -6, -5, -4 and -2. The block carries no retry action.
     */
    fun handlePlayServicesError(
        context: Context,
        errorCode: Int,
        onError: (title: String, message: String, retryAction: (() -> Unit)?, blockReason: SignInAnalyticEvent.AgeBlockReason) -> Unit
    ) {
        LogManager.getInstance().error(
            message = "AgeVerificationManager: Age verification failed with error code $errorCode. Play Store/Play Services issue."
        )
        val title = context.getString(R.string.age_block_play_services_error_title)
        val message = context.getString(R.string.age_block_play_services_error_message)
        onError(title, message, null, SignInAnalyticEvent.AgeBlockReason.PLAY_SERVICES_ERROR)
    }

    /**
     * Reached internally for code -10, and it blocks without a retry action.
     */
    fun handleSdkOutdated(
        context: Context,
        onError: (title: String, message: String, retryAction: (() -> Unit)?, blockReason: SignInAnalyticEvent.AgeBlockReason) -> Unit
    ) {
        LogManager.getInstance().error(
            message = "AgeVerificationManager: Age verification failed – SDK version is outdated. Blocking access."
        )
        val title = context.getString(R.string.age_block_sdk_outdated_title)
        val message = context.getString(R.string.age_block_sdk_outdated_message)
        onError(title, message, null, SignInAnalyticEvent.AgeBlockReason.SDK_OUTDATED)
    }

    fun verifyAge(
        context: Context,
        isActive: () -> Boolean,
        onPassed: () -> Unit,
        onError: (title: String, message: String, retryAction: (() -> Unit)?, blockReason: SignInAnalyticEvent.AgeBlockReason) -> Unit
    ) {
        // When the flag is off, no Play request is made and retryCount is left unchanged.
        if (!featureFlagService.getBooleanFeatureFlag(FeatureFlag.AgeVerificationEnabled)) {
            LogManager.getInstance().info(
                message = "AgeVerificationManager: Age verification feature flag is disabled. Skipping verification."
            )
            onPassed()
            return
        }

        // The request is asynchronous: verifyAge returns at once, and one of the two listeners
        // later decides the outcome.
        ageSignalsManager.checkAgeSignals(AgeSignalsRequest.builder().build())
            .addOnSuccessListener { result ->
                handleAgeSignalsResult(isActive, onError, context, onPassed, result)
            }
            .addOnFailureListener { failure ->
                handleAgeSignalsFailure(isActive, onPassed, context, onError, failure)
            }
    }

    private fun handleAgeSignalsResult(
        isActive: () -> Boolean,
        onError: (title: String, message: String, retryAction: (() -> Unit)?, blockReason: SignInAnalyticEvent.AgeBlockReason) -> Unit,
        context: Context,
        onPassed: () -> Unit,
        result: AgeSignalsResult
    ) {
        // A result that arrives after the caller is inactive is dropped without resetting
        // retryCount.
        if (!isActive()) return
        // Any successful response ends a network retry chain, whatever it decides.
        retryCount = 0
        val status: Int? = result.ageRangeSource()
        val age: Int? = result.ageLower()
        // A null status (Play has no age signals for this user) passes; any other status
        // outside the handled values blocks as unknown
        when (status) {
            0 -> {
                // A null age is not in 0..15, so status 0 with no lower bound passes. For example,
                // ageLower 15 blocks and 16 passes.
                if (age in 0..15) {
                    val title = context.getString(R.string.age_block_ineligible_title)
                    val message = context.getString(R.string.age_block_ineligible_message)
                    onError(title, message, null, SignInAnalyticEvent.AgeBlockReason.AGE_REQUIREMENTS_NOT_MET)
                } else {
                    onPassed()
                }
            }
            // Statuses 4 and 5 block with the same unknown-age text and reason as the else branch.
            5, 4 -> {
                val title = context.getString(R.string.age_block_unknown_title)
                val message = context.getString(R.string.age_block_unknown_message)
                onError(title, message, null, SignInAnalyticEvent.AgeBlockReason.AGE_UNKNOWN)
            }
            // Uses the same age rule as status 0, but the block shows the supervised title and
            // message.
            1 -> {
                if (age in 0..15) {
                    val title = context.getString(R.string.age_block_supervised_title)
                    val message = context.getString(R.string.age_block_supervised_message)
                    onError(title, message, null, SignInAnalyticEvent.AgeBlockReason.AGE_REQUIREMENTS_NOT_MET)
                } else {
                    onPassed()
                }
            }
            // Statuses 2 and 3 block regardless of age. They share the supervised text and differ
            // only in the analytics reason.
            2 -> {
                val title = context.getString(R.string.age_block_supervised_title)
                val message = context.getString(R.string.age_block_supervised_message)
                onError(title, message, null, SignInAnalyticEvent.AgeBlockReason.SUPERVISED_APPROVAL_PENDING)
            }
            3 -> {
                val title = context.getString(R.string.age_block_supervised_title)
                val message = context.getString(R.string.age_block_supervised_message)
                onError(title, message, null, SignInAnalyticEvent.AgeBlockReason.SUPERVISED_APPROVAL_DENIED)
            }
            null -> onPassed()
            else -> {
                val title = context.getString(R.string.age_block_unknown_title)
                val message = context.getString(R.string.age_block_unknown_message)
                onError(title, message, null, SignInAnalyticEvent.AgeBlockReason.AGE_UNKNOWN)
            }
        }
    }

    private fun handleAgeSignalsFailure(
        isActive: () -> Boolean,
        onPassed: () -> Unit,
        context: Context,
        onError: (title: String, message: String, retryAction: (() -> Unit)?, blockReason: SignInAnalyticEvent.AgeBlockReason) -> Unit,
        ex: Exception
    ) {
        // A failure that arrives after the caller is inactive is dropped, so no retry is scheduled
        // and retryCount keeps its value.
        if (!isActive()) return
        if (ex is AgeSignalsException) {
            LogManager.getInstance().error(
                message = "AgeVerificationManager: Age signals check failed with error code ${ex.errorCode}."
            )
            when (ex.errorCode) {
                -7, -6, -5, -4, -2 -> {
                    handlePlayServicesError(context, ex.errorCode, onError)
                }
                -10 -> {
                    handleSdkOutdated(context, onError)
                }
                -9 -> {
                    checkAppOwnership(context, onPassed, onError)
                }
                -1, -8, -100 -> { // these error codes do not block access
                    onPassed()
                }
                -3 -> {
                    // Only code -3 enters the automatic retry path; every other code ends the flow
                    // at once through one of the callbacks.
                    retryOnNetworkError(context, isActive, onPassed, onError)
                }
                else -> {
                    val title = context.getString(R.string.age_block_exception_title)
                    // The exception's own message is shown when present, falling back to the
                    // generic resource text.
                    val message = ex.message ?: context.getString(R.string.age_block_exception_message)
                    onError(title, message, null, SignInAnalyticEvent.AgeBlockReason.UNKNOWN_ERROR)
                }
            }
        } else {
            LogManager.getInstance().error(
                message = "AgeVerificationManager: Age signals check failed with unexpected exception type: ${ex.javaClass.name}"
            )
            // Exceptions that are not AgeSignalsException get no code-based routing and always
            // block with UNKNOWN_ERROR.
            val title = context.getString(R.string.age_block_exception_title)
            val message = ex.message ?: context.getString(R.string.age_block_exception_message)
            onError(title, message, null, SignInAnalyticEvent.AgeBlockReason.UNKNOWN_ERROR)
        }
    }
}
