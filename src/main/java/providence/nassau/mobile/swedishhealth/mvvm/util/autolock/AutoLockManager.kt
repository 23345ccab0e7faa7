package providence.nassau.mobile.swedishhealth.mvvm.util.autolock

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.bradavel.praia_sdk_android.KoinManager
import com.bradavel.praia_sdk_android.dal.cache.SecureCache
import epic.mychart.android.library.customactivities.MyChartActivity
import org.prilenex.featureflag.appconfig.bottomNavigation.TabBarMenus
import org.prilenex.logging.LogManager
import providence.nassau.mobile.swedishhealth.mvvm.BlogsLandingActivity
import providence.nassau.mobile.swedishhealth.mvvm.MainActivity
import providence.nassau.mobile.swedishhealth.mvvm.TabBarController
import providence.nassau.mobile.swedishhealth.mvvm.services.AuthService
import providence.nassau.mobile.swedishhealth.mvvm.tabviews.MyChartLandingActivity
import java.util.Calendar
import java.util.Date

class AutoLockManager(
    private val authService: AuthService,
    private val tabSelector: TabBarController,
    private val securedPreferences: SecureCache
) : AutoLockListener {

    companion object

    private var unlockAction: (() -> Unit)? = null
    private var locked: Boolean = false
    private var firstResumeHandled = false

    override fun setOnLockAction(action: (() -> Unit)?) {
        unlockAction = action
    }

    override fun isLocked(): Boolean {
        // A signed-out user always counts as locked.
        if (!authService.isSignedIn()) return true

        val timeNow = Date().time
        var isLocked = true
        val lastTime = getLastActiveTime()?.time
        if (lastTime != null) {
            val result = timeNow - lastTime as Long  // time elapsed in milliseconds
            // Locks when more than 15 minutes (900,000 ms) have passed since the stored time. For
            // example, 900,001 ms elapsed locks, while exactly 900,000 ms does not. With no stored
            // time, this stays locked.
            isLocked = timeNow - lastTime > 15 * 60 * 1000  // 15 minutes
            LogManager.getInstance()
                .debug("AutoLockManager: autolock $timeNow - $lastTime ($result) > ${15 * 60 * 1000} = $isLocked")
        }
        return isLocked
    }

    private fun isLockedLocally(): Boolean {
        return locked
    }

    private fun getLastActiveTime(): Date? {
        // -1 means no time is stored. saveLockTime also writes -1 for a null date.
        val time = securedPreferences.getLong("autoLockTag", -1)
        if (time == -1L) {
            return null
        }

        return Date(time)
    }

    // Named apart from the private property's own JVM getter, which Kotlin 2 also reserves.
    @JvmName("unlockAction")
    fun getUnlockAction(): (() -> Unit)? {
        return unlockAction
    }

    private fun isMyChartActivity(activity: Activity): Boolean {
        return activity is MyChartActivity || activity is MyChartLandingActivity
    }

    /**
     * Stores a time one day ahead, so the elapsed time is negative and isLocked stays false until
     * then plus 15 minutes, or until a MainActivity pause overwrites it.
     */
    private fun scheduleLockTomorrow() {
        with(Calendar.getInstance()) {
            add(Calendar.DAY_OF_YEAR, 1)
            saveLockTime(this.time)
        }
    }

    fun lockIfRequired(activity: Activity) {
        // only unlock if not locked locally
        if (this.isLockedLocally()) {
            return
        }
        KoinManager.instance.loadCoreModules()
        if (isMyChartActivity(activity) || activity is BlogsLandingActivity) {
            // MyChart and blog screens switch to the Home tab first, then run the unlock action
            // one second later on the main looper. Other activities run it at once.
            tabSelector.setMenus(TabBarMenus.Home)
            Handler(Looper.getMainLooper()).postDelayed({
                getUnlockAction()?.invoke()
            }, 1000)
        } else {
            getUnlockAction()?.invoke()
        }
    }

    private fun saveLockTime(date: Date? = Date()) {
        val time = date?.time ?: -1
        securedPreferences.putLong("autoLockTag", time)
    }

    override fun onActivityPause(activity: Activity) {
        // If we've signed into Main Activity Only then put autoLock time in cache
        if (activity is MainActivity) {
            // Save current time to cache
            if(authService.isSignedIn())
                // Only MainActivity pauses made while signed in record the last active time.
                saveLockTime()
        }
    }

    /**
     * Activities other than MainActivity, blogs and MyChart push the lock time a day ahead and
     * skip the lock check.
     */
    override fun onActivityResume(activity: Activity) {
        // If we're on a non-MyChart activity then don't perform auto-lock behavior
        if (activity !is MainActivity && activity !is BlogsLandingActivity && !isMyChartActivity(
                activity
            )
        ) {
            // Don't auto lock any NON-MYCHART activities
            scheduleLockTomorrow()
            return
        }
        // The first qualifying resume runs lockIfRequired when signed in, without checking elapsed
        // time. Later resumes also require isLocked(), and lock once the resume is done: the main
        // screen sets its lock action only after this application callback.
        if (!firstResumeHandled) {
            firstResumeHandled = true
            if (authService.isSignedIn()) lockIfRequired(activity)
        } else if (authService.isSignedIn() && isLocked()) Handler(Looper.getMainLooper()).post { lockIfRequired(
            activity
        ) }
    }
}
