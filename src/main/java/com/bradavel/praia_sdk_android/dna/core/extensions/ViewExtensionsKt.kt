/*
 * Hides the soft keyboard for this view's window, and does nothing when the input service is
 * unavailable.
 */
package com.bradavel.praia_sdk_android.dna.core.extensions

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

internal fun View.hideKeyboard() {
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.hideSoftInputFromWindow(windowToken, 0)
}
