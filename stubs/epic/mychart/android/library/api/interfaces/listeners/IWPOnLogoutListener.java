// Stand-in for the Epic MyChart SDK (IWPOnLogoutListener): told when a logout starts and finishes.
package epic.mychart.android.library.api.interfaces.listeners;

import android.app.Activity;

public interface IWPOnLogoutListener {
    boolean shouldUseCustomUI();

    void canDismissUI();

    void onLogoutStarted(Activity activity);

    void onLogoutFinished(Activity activity);
}
