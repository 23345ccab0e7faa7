// Stand-in for the Epic MyChart SDK (WPAPIPushNotificationsStatus): whether MyChart push notifications are on.
package epic.mychart.android.library.api.enums;

public enum WPAPIPushNotificationsStatus {
    ENABLED, DISABLED
}
