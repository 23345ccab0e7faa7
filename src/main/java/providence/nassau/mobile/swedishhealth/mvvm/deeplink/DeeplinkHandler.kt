/*
 * Turns an incoming deep-link URL into a DeeplinkAction. handleDeeplink parses the URI, rejects
 * anything not on the configured scheme with host "hostapp", and dispatches by path to the
 * price-estimate or smart-assistant parser. The smart-assistant parser builds a web URL from the
 * configured base URL, flavor and version. Routing problems come back as successful results
 * holding Unsupported or InvalidParameters; only an exception thrown inside the try block becomes
 * a failed Result.
 */
package providence.nassau.mobile.swedishhealth.mvvm.deeplink

import android.net.Uri
import org.prilenex.coreui.extensions.capitalizeFirst
import org.prilenex.logging.LogManager

class DeeplinkHandler(
    private val logger: LogManager,
    private val deeplinkScheme: String,
    private val graceBaseUrl: String,
    private val appFlavor: String,
    private val appVersion: String,
) {

    /**
     * Callers get success for every routed or rejected link and must branch on the action type.
     */
    fun handleDeeplink(url: String): Result<DeeplinkAction> {
        try {
            val uri = Uri.parse(url)
            val scheme = uri.scheme
            val host = uri.host
            // The path includes the leading slash, which is why the cases below start with "/".
            val path = uri.path

            logger.debug("DeeplinkHandlerUseCase: handleDeeplink: scheme=$scheme, host=$host, path=$path")

            // Both checks are exact, so a null scheme or host, or a different letter case, counts
            // as a mismatch.
            if (scheme != deeplinkScheme || host != "hostapp") {
                logger.error(null, "DeeplinkHandlerUseCase: handleDeeplink: Invalid deeplink - scheme=$scheme, host=$host, path=$path")
                return Result.success(DeeplinkAction.Unsupported(scheme, host, path))
            }

            val action = when (path) {
                "/payment_estimation" -> parsePriceEstimationDeeplink(uri)
                "/smart_assistant" -> parseGraceDeeplink(uri)
                else -> {
                    logger.warning("DeeplinkHandlerUseCase: handleDeeplink: Unsupported path - $path")
                    DeeplinkAction.Unsupported(scheme, host, path)
                }
            }

            return Result.success(action)
        } catch (e: Exception) {
            logger.error(message = "DeeplinkHandlerUseCase: handleDeeplink: Error handling deeplink")
            return Result.failure(e)
        }
    }

    fun parseGraceDeeplink(uri: Uri): DeeplinkAction {
        val entrypointKey = uri.getQueryParameter("entrypoint")
        val entrypointObj = DeeplinkEntrypoint.fromKey(entrypointKey)

        if (entrypointObj == null) {
            logger.warning(
                "DeeplinkHandlerUseCase: parseGraceDeeplink: Invalid or missing entrypoint parameter: $entrypointKey",
            )
            // An unknown or missing entrypoint is treated as an unsupported link, not as invalid
            // parameters, and keeps the original URI parts.
            return DeeplinkAction.Unsupported(uri.scheme, uri.host, uri.path)
        }

        logger.debug("DeeplinkHandlerUseCase: parseGraceDeeplink: Creating OpenGrace action with entrypoint=${entrypointObj.key}, title=${entrypointObj.title}")
        val graceUrl = buildGraceUrl(entrypointObj)
        return DeeplinkAction.OpenGrace(graceUrl, entrypointObj.title)
    }

    /**
     * Requires action; view_estimate also needs cohort_id, prepay needs selected_record_id, and
     * selected is optional for both. Example: ?action=prepay&selected_record_id=42 gives
     * PrepayEstimate(null, "42").
     */
    fun parsePriceEstimationDeeplink(uri: Uri): DeeplinkAction {
        val action = uri.getQueryParameter("action")
        val selected = uri.getQueryParameter("selected")
        val selectedRecordId = uri.getQueryParameter("selected_record_id")
        val cohortId = uri.getQueryParameter("cohort_id")

        return when (action) {
            "view_estimate" -> {
                // A present but empty value such as cohort_id= is an empty string, not null, so it
                // passes this check.
                if (cohortId == null) {
                    logger.warning(
                        "DeeplinkHandlerUseCase: parsePriceEstimationDeeplink: Missing required parameter: cohortId for view_estimate",
                    )
                    DeeplinkAction.InvalidParameters("Missing required parameter: cohortId for view_estimate")
                } else {
                    logger.debug("DeeplinkHandlerUseCase: parsePriceEstimationDeeplink: Creating ViewEstimate action")
                    DeeplinkAction.ViewPriceEstimate(selected, cohortId)
                }
            }
            "prepay" -> {
                if (selectedRecordId == null) {
                    logger.warning(
                        "DeeplinkHandlerUseCase: parsePriceEstimationDeeplink: Missing required parameter: selectedRecordId for prepay",
                    )
                    DeeplinkAction.InvalidParameters("Missing required parameter: selectedRecordId for prepay")
                } else {
                    logger.debug("DeeplinkHandlerUseCase: parsePriceEstimationDeeplink: Creating Prepay action")
                    DeeplinkAction.PrepayEstimate(selected, selectedRecordId)
                }
            }
            else -> {
                logger.warning("DeeplinkHandlerUseCase: parsePriceEstimationDeeplink: Invalid or missing action parameter")
                DeeplinkAction.InvalidParameters("Missing or invalid action parameter. Expected 'view_estimate' or 'prepay'")
            }
        }
    }

    /**
     * Appends the fixed parameters in this order to the base URL and keeps any query it already
     * has; appendQueryParameter encodes each value. Example: SymptomChecker adds
     * entrypoint=symptomchecker, then appBrand from appFlavor through capitalizeFirst, appVersion
     * and appPlatform=Android.
     */
    fun buildGraceUrl(entrypoint: DeeplinkEntrypoint): String {
        return Uri.parse(this.graceBaseUrl).buildUpon()
            .appendQueryParameter("tenant", "main")
            .appendQueryParameter("referrer", "examplehealth")
            .appendQueryParameter("customScheme", "examplehealthhc")
            .appendQueryParameter("mobile", "true")
            .appendQueryParameter("unified", "true")
            .appendQueryParameter("entrypoint", entrypoint.key)
            .appendQueryParameter("appBrand", appFlavor.capitalizeFirst())
            .appendQueryParameter("appVersion", appVersion)
            .appendQueryParameter("appPlatform", "Android")
            .build()
            .toString()
    }
}
