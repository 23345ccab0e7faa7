// Stand-in for the Epic MyChart SDK (core deep links): features a deep link names, by the string the link carries.
package com.brivitra.patientengagement.core.deeplink

enum class DeepLinkFeatureIdentifier(val featureString: String) {
    ORG_SELECT("orgselect"),
    TOKEN_LOGIN("tokenlogin")
}
