// Stand-in for the Epic MyChart SDK (WPAPIAccessResult): whether the signed-in person may open a MyChart screen.
package epic.mychart.android.library.api.enums;

public enum WPAPIAccessResult {
    ACCESS_ALLOWED, NOT_LOGGED_IN, NOT_AVAILABLE
}
