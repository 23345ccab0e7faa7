// Stand-in for the Epic MyChart SDK (IWPOnLoginListener): the activity a login answers, with the login's result and any deep link.
package epic.mychart.android.library.api.interfaces.listeners;

import android.content.Intent;
import epic.mychart.android.library.api.interfaces.IWPDeepLink;

public interface IWPOnLoginListener {
    void onActivityResult(int requestCode, int resultCode, Intent data, IWPDeepLink deepLink);
}
