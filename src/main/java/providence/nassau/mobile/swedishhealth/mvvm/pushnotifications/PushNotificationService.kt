/*
 * Receives push messages through the messaging base class and keeps any deep link it is handed. If
 * a payload is present and not empty, it logs only an encrypted form of it. Valid notifications go
 * to the SDK push handler together with the application context and the current activity. New
 * tokens go to that same handler after the base class has handled them.
 */
package providence.nassau.mobile.swedishhealth.mvvm.pushnotifications

import com.google.firebase.messaging.RemoteMessage
import com.bradavel.praia_sdk_android.PraiaSdk
import com.bradavel.praia_sdk_android.pushnotification.PushNotificationManager
import com.bradavel.praia_sdk_android.pushnotification.models.MyChartNotification
import com.bradavel.praia_sdk_android.pushnotification.utils.AesEncryptor
import epic.mychart.android.library.api.classes.WPAPIFirebaseMessagingService
import epic.mychart.android.library.api.interfaces.IWPDeepLink
import org.koin.core.component.KoinComponent
import org.prilenex.logging.LogManager
import providence.nassau.mobile.swedishhealth.SwedishHealthApplication

class PushNotificationService : WPAPIFirebaseMessagingService(), KoinComponent {

  /**
   * Looked up from the SDK on first access and reused for every later message and token.
   */
  private val notificationHandler: PushNotificationManager by lazy {
    PraiaSdk.getPushNotificationService()
  }

  /**
   * Only a non-null link overwrites this, so it keeps the last link received.
   */
  var deepLink: IWPDeepLink? = null

  override fun onMessageReceived(remoteMessage: RemoteMessage, deepLinkIfAvailable: IWPDeepLink?) {
    LogManager.instance.info("PushNotificationService: onMessageReceived")

    //store the deeplink for later use if its available
    if (deepLinkIfAvailable != null) {
      this.deepLink = deepLinkIfAvailable
    }
    //log the payload if we get one
    val payload = remoteMessage.data["payload"]
    if (payload != null && payload.isNotEmpty()) {
      LogManager.instance.info("PushNotificationService: onMessageReceived: MyChart Message Received")
      // The raw payload never reaches the log, only this encrypted form.
      val encrypted = AesEncryptor.encrypt(payload)
      LogManager.instance.info("PushNotificationService: onMessageReceived Payload: $encrypted")
    }
    val applicationContext = SwedishHealthApplication.application.applicationContext
    // Invalid messages stop here, after the deep link and payload steps above, and show nothing.
    val notification = MyChartNotification(remoteMessage).takeIf { it.isValid() } ?: return
    notificationHandler.showNotification(
      applicationContext,
      SwedishHealthApplication.application.currentActivity,
      notification
    )
  }

  override fun onNewToken(token: String) {
    super.onNewToken(token)
    notificationHandler.updateFcmToken(token)
  }
}
