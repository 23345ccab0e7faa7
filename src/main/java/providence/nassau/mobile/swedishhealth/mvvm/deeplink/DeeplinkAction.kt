/*
 * Lists the outcomes a deep link can resolve to. DeeplinkHandler returns one of these, carrying
 * the parsed parameters, a validation message, or the URI parts it could not route.
 */
package providence.nassau.mobile.swedishhealth.mvvm.deeplink

sealed class DeeplinkAction {
    data class OpenGrace(val url: String, val title: String) : DeeplinkAction()
    data class ViewPriceEstimate(val selected: String?, val cohortId: String) : DeeplinkAction()
    data class PrepayEstimate(val selected: String?, val selectedRecordId: String) : DeeplinkAction()
    data class InvalidParameters(val message: String) : DeeplinkAction()
    data class Unsupported(val scheme: String?, val host: String?, val path: String?) : DeeplinkAction()
}
