// Stand-in for the Epic MyChart SDK (WPAPIPushNotifications): turns MyChart push notifications on or off for the signed-in account.
package epic.mychart.android.library.api.classes;

import android.content.Context;
import epic.mychart.android.library.api.enums.WPAPISetPushNotificationsStatusResult;
import epic.mychart.android.library.api.interfaces.listeners.IWPPushNotificationsListener;

public final class WPAPIPushNotifications {
    private WPAPIPushNotifications() {}

    /** Push can be on only while somebody is signed in. */
    public static void setPushNotificationsStatus(Context context, IWPPushNotificationsListener listener, boolean enabled) {
        MyChartSession.pushEnabled = enabled && MyChartSession.isSignedIn();
        listener.onSetPushNotificationsStatusResultReturned(MyChartSession.pushEnabled
                ? WPAPISetPushNotificationsStatusResult.TURNED_ON : WPAPISetPushNotificationsStatusResult.TURNED_OFF);
    }
}
