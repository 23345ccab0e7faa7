// Stand-in for the Epic MyChart SDK (WPAPIHomepage): the MyChart home screen, opened in the stand-in's MyChartActivity with any
// pending deep link.
package epic.mychart.android.library.api.classes;

import android.content.Context;
import android.content.Intent;
import epic.mychart.android.library.api.enums.WPAPIAccessResult;
import epic.mychart.android.library.api.interfaces.IWPDeepLink;
import epic.mychart.android.library.customactivities.MyChartActivity;

public final class WPAPIHomepage {
    private WPAPIHomepage() {}

    public static Intent makeHomepageIntent(Context context, IWPDeepLink deepLink) {
        Intent intent = new Intent(context, MyChartActivity.class).putExtra(MyChartActivity.EXTRA_HOMEPAGE, true);
        if (deepLink != null) {
            intent.putExtra(MyChartActivity.EXTRA_URL, deepLink.getUrl());
        }
        return intent;
    }

    public static WPAPIAccessResult accessResultForHomepage() {
        return MyChartSession.isSignedIn() ? WPAPIAccessResult.ACCESS_ALLOWED : WPAPIAccessResult.NOT_LOGGED_IN;
    }
}
