// Stand-in for the Epic MyChart SDK (IWPPushNotificationsListener): answers a push-notification status request.
package epic.mychart.android.library.api.interfaces.listeners;

import epic.mychart.android.library.api.enums.WPAPIPushNotificationsStatus;
import epic.mychart.android.library.api.enums.WPAPISetPushNotificationsStatusResult;

public interface IWPPushNotificationsListener {
    void onPushNotificationsStatusReturned(WPAPIPushNotificationsStatus status);

    void onSetPushNotificationsStatusResultReturned(WPAPISetPushNotificationsStatusResult status);
}
