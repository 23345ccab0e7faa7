/*
 * Scrolls a nested scroll view to a child that is not visible, then focuses that child.
 */
package com.bradavel.praia_sdk_android.dna.core.extensions

import android.graphics.Rect
import android.view.View
import androidx.core.widget.NestedScrollView

internal fun NestedScrollView.ensureViewVisibleAndFocused(view: View) {
    val rect = Rect()
    this.getHitRect(rect)
    if (!view.getLocalVisibleRect(rect))
        // The scroll target is the view's bottom edge.
        this.smoothScrollTo(0, view.bottom)
    view.requestFocus()
}
