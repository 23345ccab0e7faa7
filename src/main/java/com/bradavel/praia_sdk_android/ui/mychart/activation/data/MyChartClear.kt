package com.bradavel.praia_sdk_android.ui.mychart.activation.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decodes the feature-flag JSON whose "clear-auth-hosts" array lists the host strings that links
 * are matched against.
 */
@Serializable
/**
 * Holder for ClearAuthUrlHosts
 */
data class MyChartClear(
    @SerialName("clear-auth-hosts")
    val clearAuthUrlHostsConfig: List<String>
)
