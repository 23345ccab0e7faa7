/*
 * Installs a SafeClickListener with the default 1000 ms interval, replacing any existing click
 * listener.
 */
package providence.nassau.mobile.swedishhealth.mvvm.exts

import android.view.View

fun View.setSafeClickListener(onSafeClick: (View) -> Unit) {
    val safeClickListener = SafeClickListener {
        onSafeClick(it)
    }
    setOnClickListener(safeClickListener)
}
