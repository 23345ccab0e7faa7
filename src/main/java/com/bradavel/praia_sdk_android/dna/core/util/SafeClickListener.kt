/*
 * Wraps a click callback so it runs only when at least intervalMillis have passed since the
 * previous click.
 */
package com.bradavel.praia_sdk_android.dna.core.util

import android.os.SystemClock
import android.view.View

import com.bradavel.praia_sdk_android.di.KoinAware

class SafeClickListener(
    private val intervalMillis: Int = 1000,
    private val onSafeClick: (View) -> Unit
) : View.OnClickListener, KoinAware {
    private var lastClickTime: Long = 0

    override fun onClick(v: View?) {
        // Every click, run or ignored, resets the timer, so with a 1000 ms interval, clicks 600 ms
        // apart fire only once.
        val previousClickTime = lastClickTime
        lastClickTime = SystemClock.elapsedRealtime()
        if (v != null && SystemClock.elapsedRealtime() - previousClickTime >= intervalMillis) {
            onSafeClick(v)
        }
    }
}
