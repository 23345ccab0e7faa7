package com.bradavel.praia_sdk_android.dna.core.util

import android.view.View

/**
 * Sets a click listener that ignores clicks coming less than 1000 milliseconds after the previous click.
 */
fun View.setOnSafeClickListener(onSafeClick: (View) -> Unit) {
    // Each call creates a new listener, so timing is tracked per view with the default interval.
    val safeClickListener = SafeClickListener {
        onSafeClick(it)
    }
    setOnClickListener(safeClickListener)
}
