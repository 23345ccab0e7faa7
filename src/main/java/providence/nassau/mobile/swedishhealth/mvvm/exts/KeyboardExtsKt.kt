/*
 * Hides the soft keyboard for this view's window, and does nothing when the input method service
 * is not available as an InputMethodManager.
 */
package providence.nassau.mobile.swedishhealth.mvvm.exts

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

fun View.hideKeyboard() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    imm?.let {
        imm.hideSoftInputFromWindow(windowToken, 0)
    }
}
