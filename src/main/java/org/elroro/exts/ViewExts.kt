/*
 * Hides the soft keyboard for this view's window, and does nothing if the input service is
 * unavailable.
 */
package org.elroro.exts

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

internal fun View.hideKeyboard() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    imm?.hideSoftInputFromWindow(windowToken, 0)
}
