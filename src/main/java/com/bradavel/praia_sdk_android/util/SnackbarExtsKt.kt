/*
 * Turns a Snackbar's action into an icon-only button. A one-space label makes setAction show the
 * action view and wire its click to callback. The text is then cleared, and the tinted drawable is
 * placed at the start of the view.
 */
package com.bradavel.praia_sdk_android.util

import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView
import com.google.android.material.snackbar.Snackbar

fun Snackbar.setActionDrawable(
    drawable: Drawable,
    callback: ((view: View) -> Unit)
): Snackbar {
    setAction(" ") {
        callback.invoke(it)
    }
    val actionText =
        view.findViewById(com.google.android.material.R.id.snackbar_action) as TextView
    actionText.text = ""
    drawable.setTintMode(PorterDuff.Mode.SRC_ATOP)
    actionText.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
    return this
}
