/*
 * A click listener that drops any click arriving within debounceIntervalMillis of the previous
 * click.
 */
package providence.nassau.mobile.swedishhealth.mvvm.exts

import android.os.SystemClock
import android.view.View

class SafeClickListener(
    private val debounceIntervalMillis: Int = 1000,
    private val onSafeClick: (View) -> Unit
) : View.OnClickListener {
    private var lastClickTime: Long = 0L

    override fun onClick(v: View?) {
        val previousClickTime = lastClickTime
        // Every click resets this time, even a dropped one: with 1000 ms, clicks at 5000, 5600 and
        // 6200 ms run only the first.
        lastClickTime = SystemClock.elapsedRealtime()
        if (v != null && SystemClock.elapsedRealtime() - previousClickTime >= debounceIntervalMillis) {
            onSafeClick(v)
        }
    }
}
