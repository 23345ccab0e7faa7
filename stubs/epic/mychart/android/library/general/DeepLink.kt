// Stand-in for the Epic MyChart SDK (deep links): a MyChart deep link read from its URL: the feature is the "feature" query value, else the
// last path segment, else the host; the organization is the "orgId" query value.
package epic.mychart.android.library.general

import android.net.Uri

import com.brivitra.patientengagement.core.deeplink.DeepLinkOption
import com.brivitra.patientengagement.core.deeplink.DeepLinkParam
import com.brivitra.patientengagement.core.deeplink.IDeepLink

class DeepLink(val url: String) : IDeepLink {
    private val uri: Uri = Uri.parse(url)
    private val launchOptions: MutableSet<DeepLinkOption> = mutableSetOf()
    private val params: MutableMap<DeepLinkParam, Any> = mutableMapOf()

    override fun getFeature(): String? = uri.getQueryParameter("feature") ?: uri.lastPathSegment ?: uri.host

    override fun getOrganizationId(): String? = uri.getQueryParameter("orgId")

    fun isOrgAgnostic(): Boolean = uri.getBooleanQueryParameter("orgAgnostic", false)

    override fun getLaunchOptions(): MutableSet<DeepLinkOption> = launchOptions

    override fun getParams(): MutableMap<DeepLinkParam, Any> = params
}
