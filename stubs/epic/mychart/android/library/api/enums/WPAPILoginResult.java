// Stand-in for the Epic MyChart SDK (WPAPILoginResult): how a MyChart login ended; a failed login's result Intent carries it.
package epic.mychart.android.library.api.enums;

import android.content.Context;
import android.content.Intent;

public enum WPAPILoginResult {
    SUCCESS(null),
    USER_CANCELED("The MyChart login was canceled."),
    TERMS_AND_CONDITION_DECLINED("The MyChart terms and conditions were declined."),
    LOGIN_FAILED("The MyChart login failed.");

    /** The extra of a login result Intent naming the result; EXTRA_MESSAGE may add the server's words. */
    public static final String EXTRA_RESULT = "epic.mychart.android.library.LOGIN_RESULT";
    public static final String EXTRA_MESSAGE = "epic.mychart.android.library.LOGIN_MESSAGE";

    private final String message;

    WPAPILoginResult(String message) {
        this.message = message;
    }

    /** Null for a successful login; otherwise the result Intent's message, else this result's own. */
    public String getErrorMessage(Context context, Intent data) {
        if (this == SUCCESS) {
            return null;
        }
        String detail = data == null ? null : data.getStringExtra(EXTRA_MESSAGE);
        return detail != null ? detail : message;
    }
}
