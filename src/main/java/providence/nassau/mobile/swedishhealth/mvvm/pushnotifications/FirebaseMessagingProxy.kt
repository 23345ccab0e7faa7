/*
 * Routes incoming Firebase messages through the SDK proxy service, using an injected
 * PushNotificationService as its fallback after giving that service this proxy as its base
 * context.
 */
package providence.nassau.mobile.swedishhealth.mvvm.pushnotifications

import com.bradavel.praia_sdk_android.exts.setBaseContext
import com.bradavel.praia_sdk_android.pushnotification.FirebaseMessagingProxyService
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class FirebaseMessagingProxy : FirebaseMessagingProxyService(), KoinComponent {
  private val pushNotificationService: PushNotificationService by inject()

  init {
    pushNotificationService.setBaseContext(this)
    setFallbackService(pushNotificationService)
  }
}
