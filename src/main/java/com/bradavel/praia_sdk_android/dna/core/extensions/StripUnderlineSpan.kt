/*
 * An underline span whose draw state turns underlining off, so it hides the underline on links.
 */
package com.bradavel.praia_sdk_android.dna.core.extensions

import android.text.TextPaint
import android.text.style.UnderlineSpan

class StripUnderlineSpan : UnderlineSpan() {

    override fun updateDrawState(tp: TextPaint) {
        tp.isUnderlineText = false
    }
}
