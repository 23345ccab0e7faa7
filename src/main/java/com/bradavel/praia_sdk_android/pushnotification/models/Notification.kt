package com.bradavel.praia_sdk_android.pushnotification.models

import android.os.Parcelable
import com.bradavel.praia_sdk_android.R

/**
 * A push notification the SDK shows; it travels in the tap intent under "notificationTag".
 */
interface Notification : Parcelable {
    val id: Int
    val channelID: String
    var title: String?
    var message: String?
    var analyticLabel: String?
    var payload: String?
    var deeplink: String?
    var campaignId: String?
    var data: String?
    val smallIcon: Int get() = R.drawable.push_notification_icon

    fun isValid(): Boolean
}
