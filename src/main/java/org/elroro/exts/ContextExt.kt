/*
 * Cancels all of the app's posted notifications, and does nothing if the service is unavailable.
 */
package org.elroro.exts

import android.app.NotificationManager
import android.content.Context

fun Context.dismissNotifications() {
    (getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager)?.cancelAll()
}
