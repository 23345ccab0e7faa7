// Stand-in for the Epic MyChart SDK (deep links): the alert shown for a deep link of another organization; onClose runs when it is closed.
package epic.mychart.android.library.deeplink

class DeepLinkAlertProvider(val orgId: String, val onClose: () -> Unit)
