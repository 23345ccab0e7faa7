// Stand-in for the Epic MyChart SDK (WPAPIApplication): the SDK's start; it keeps the application, the activity an idle timeout returns
// to, and lets the app allow or forbid screenshots of an activity.
package epic.mychart.android.library.api.classes;

import android.app.Activity;
import android.app.Application;
import android.view.WindowManager;

public final class WPAPIApplication {
    private static WPAPIApplication instance;

    private final Application application;
    private Class<? extends Activity> idleTimeoutActivityClass;

    private WPAPIApplication(Application application) {
        this.application = application;
    }

    public static synchronized void initializeApplication(Application application) {
        if (instance == null || instance.application != application) {
            instance = new WPAPIApplication(application);
        }
    }

    public static synchronized WPAPIApplication getApplication() {
        return instance;
    }

    public static void setScreenshotEnabled(Activity activity, boolean enabled) {
        if (enabled) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        } else {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
    }

    public void setIdleTimeoutActivityClass(Class<? extends Activity> activityClass) {
        idleTimeoutActivityClass = activityClass;
    }

    public Class<? extends Activity> getIdleTimeoutActivityClass() {
        return idleTimeoutActivityClass;
    }

    public Application getAndroidApplication() {
        return application;
    }
}
