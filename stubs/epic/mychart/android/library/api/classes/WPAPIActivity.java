// Stand-in for the Epic MyChart SDK (WPAPIActivity): opens a MyChart screen by its deep link URL in the stand-in's MyChartActivity,
// for a signed-in person.
package epic.mychart.android.library.api.classes;

import android.content.Context;
import android.content.Intent;
import epic.mychart.android.library.api.enums.WPAPIAccessResult;
import epic.mychart.android.library.api.enums.WPAPIActivityIdentifier;
import epic.mychart.android.library.api.interfaces.IWPPerson;
import epic.mychart.android.library.customactivities.MyChartActivity;

public final class WPAPIActivity {
    private WPAPIActivity() {}

    /** Null when nobody is signed in or the URL is empty. */
    public static Intent makeIntentForActivity(String url, Context context) {
        if (!MyChartSession.isSignedIn() || url == null || url.isEmpty()) {
            return null;
        }
        return new Intent(context, MyChartActivity.class).putExtra(MyChartActivity.EXTRA_URL, url);
    }

    public static WPAPIAccessResult accessResultForActivity(String url, IWPPerson person) {
        synchronized (MyChartSession.class) {
            if (!MyChartSession.isSignedIn() || !MyChartSession.persons.contains(person)) {
                return WPAPIAccessResult.NOT_LOGGED_IN;
            }
        }
        return WPAPIActivityIdentifier.nameFromUrl(url) != null ? WPAPIAccessResult.ACCESS_ALLOWED
                : WPAPIAccessResult.NOT_AVAILABLE;
    }
}
