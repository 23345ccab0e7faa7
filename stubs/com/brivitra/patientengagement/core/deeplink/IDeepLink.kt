// Stand-in for the Epic MyChart SDK (core deep links): a link into a MyChart feature with its launch options and parameters.
package com.brivitra.patientengagement.core.deeplink

interface IDeepLink {
    fun getFeature(): String?
    fun getOrganizationId(): String?
    fun getLaunchOptions(): MutableSet<DeepLinkOption>
    fun getParams(): MutableMap<DeepLinkParam, Any>
}
