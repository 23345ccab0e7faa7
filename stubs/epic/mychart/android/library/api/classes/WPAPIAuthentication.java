// Stand-in for the Epic MyChart SDK (WPAPIAuthentication): a token login signs in the account holder and answers the listener
// activity (posted on the main thread, as an activity result would come) with RESULT_OK, or with a result
// Intent naming the failure; logout signs out and tells the logout listener.
package epic.mychart.android.library.api.classes;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import epic.mychart.android.library.api.enums.WPAPILoginResult;
import epic.mychart.android.library.api.interfaces.listeners.IWPOnLoginListener;
import epic.mychart.android.library.api.interfaces.listeners.IWPOnLogoutListener;

public final class WPAPIAuthentication {
    /** A login result code telling the app the SDK's login flow goes on. */
    public static final int WP_RESULT_CONTINUE_LOGIN = Activity.RESULT_FIRST_USER + 100;

    private WPAPIAuthentication() {}

    public static void loginWithToken(Activity activity, String username, String token, int requestCode) {
        final Intent result = new Intent();
        final int resultCode;
        if (token == null || token.isEmpty() || MyChartSession.interconnectUrl == null) {
            result.putExtra(WPAPILoginResult.EXTRA_RESULT, WPAPILoginResult.LOGIN_FAILED.name());
            resultCode = Activity.RESULT_CANCELED;
        } else {
            MyChartSession.signIn(token);
            result.putExtra(WPAPILoginResult.EXTRA_RESULT, WPAPILoginResult.SUCCESS.name());
            resultCode = Activity.RESULT_OK;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (activity instanceof IWPOnLoginListener) {
                ((IWPOnLoginListener) activity).onActivityResult(requestCode, resultCode, result, null);
            }
        });
    }

    /** The result a login result Intent names, or null when it names none. */
    public static WPAPILoginResult getLoginResult(Intent data) {
        String name = data == null ? null : data.getStringExtra(WPAPILoginResult.EXTRA_RESULT);
        if (name == null) {
            return null;
        }
        try {
            return WPAPILoginResult.valueOf(name);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    public static void setOnLogoutListener(IWPOnLogoutListener listener) {
        MyChartSession.logoutListener = listener;
    }

    public static void logout(Activity activity) {
        final IWPOnLogoutListener listener = MyChartSession.logoutListener;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onLogoutStarted(activity);
            MyChartSession.signOut();
            if (listener != null) listener.onLogoutFinished(activity);
        });
    }
}
