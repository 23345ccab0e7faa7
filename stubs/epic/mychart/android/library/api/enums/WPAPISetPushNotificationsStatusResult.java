// Stand-in for the Epic MyChart SDK (WPAPISetPushNotificationsStatusResult): the outcome of turning MyChart push notifications on or off.
package epic.mychart.android.library.api.enums;

public enum WPAPISetPushNotificationsStatusResult {
    TURNED_ON, TURNED_OFF
}
