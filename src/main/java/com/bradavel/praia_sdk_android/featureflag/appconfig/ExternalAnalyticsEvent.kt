/*
 * Gson-mapped holder for a string list under the key externalAnalyticsEvents, empty by default.
 */
package com.bradavel.praia_sdk_android.featureflag.appconfig

import com.google.gson.annotations.SerializedName

class ExternalAnalyticsEvent {
    @SerializedName("externalAnalyticsEvents")
    var externalAnalyticsEvents: ArrayList<String> = ArrayList()
}
