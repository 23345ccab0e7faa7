/*
 * Declares resume and pause callbacks taking an Activity, a settable Kotlin lock action, and a
 * query for the current lock state.
 */
package providence.nassau.mobile.swedishhealth.mvvm.util.autolock;

import android.app.Activity;

public interface AutoLockListener {

    void onActivityResume(Activity activity);

    void onActivityPause(Activity activity);

    void setOnLockAction(kotlin.jvm.functions.Function0<kotlin.Unit> lockAction);

    boolean isLocked();

}
