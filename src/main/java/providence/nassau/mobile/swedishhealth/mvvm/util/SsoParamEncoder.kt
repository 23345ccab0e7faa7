/*
 * Serializes an SSOParam to JSON with Jackson, then Base64-encodes the UTF-8 bytes, without line
 * breaks, into one string.
 */
package providence.nassau.mobile.swedishhealth.mvvm.util

import android.util.Base64
import com.fasterxml.jackson.databind.ObjectMapper
import com.bradavel.analytics.tealium.SSOParam

fun SSOParam.encodeSsoParam(): String {

    val ssoParamJson = ObjectMapper().writeValueAsString(this)

    return Base64.encodeToString(ssoParamJson.toByteArray(), Base64.NO_WRAP)
}
