// Stand-in for the Epic MyChart SDK (WPAPIFirebaseMessagingService): a FirebaseMessagingService that hands each message on with the
// MyChart deep link its data names under "deepLink" (or null).
package epic.mychart.android.library.api.classes;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import epic.mychart.android.library.api.interfaces.IWPDeepLink;

public class WPAPIFirebaseMessagingService extends FirebaseMessagingService {
    public static final String DATA_DEEP_LINK = "deepLink";

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        final String url = remoteMessage.getData().get(DATA_DEEP_LINK);
        onMessageReceived(remoteMessage, url == null || url.isEmpty() ? null : (IWPDeepLink) () -> url);
    }

    public void onMessageReceived(RemoteMessage remoteMessage, IWPDeepLink deepLinkIfAvailable) {
    }

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
    }
}
