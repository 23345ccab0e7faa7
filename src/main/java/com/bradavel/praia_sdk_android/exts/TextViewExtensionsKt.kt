package com.bradavel.praia_sdk_android.exts

import android.text.style.ClickableSpan
import android.widget.TextView
import androidx.annotation.ColorRes
import com.bradavel.praia_sdk_android.R
import com.bradavel.praia_sdk_android.dna.core.extensions.setupLinksAndRemoveUnderline as setupSpanLinks

/**
 * Given a TextView, allow the underline to be removed and special text spans to be customized.
 */
fun TextView.setupLinksAndRemoveUnderline(
    span: ClickableSpan? = null,
    @ColorRes colorRes: Int = R.color.colorLink,
    removeUnderline: Boolean = true
) {

    // Passes all three arguments unchanged to the dna core extension imported as setupSpanLinks.
    setupSpanLinks(span, colorRes, removeUnderline)
}
