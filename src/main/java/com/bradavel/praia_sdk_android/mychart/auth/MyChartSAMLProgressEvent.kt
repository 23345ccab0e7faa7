package com.bradavel.praia_sdk_android.mychart.auth

/**
 * @param loginStatus - current progress status of the MyChart login.
 */
data class MyChartSamlProgressEvent(
    val loginStatus: MyChartLoginProgressStatus
)
