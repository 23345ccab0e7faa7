/*
 * Wraps construction of LineHeightSpan.Standard, which fixes each line's height to the given pixel
 * value.
 */
package org.prilenex.coreui.components;

import android.text.style.LineHeightSpan;

public abstract class LineHeightSpanFactory {
    public static LineHeightSpan.Standard create(int lineHeight) {
        return new LineHeightSpan.Standard(lineHeight);
    }
}
