/*
 * Builds barlowFontFamily once when the class loads from five Barlow font resources, each paired
 * with a value from a0.c. textStyle puts that family into a new t0 together with the caller's
 * size, weight, style, line height and letter spacing. textStyle$default fills selected arguments
 * from fixed defaults and then calls textStyle.
 */
package org.prilenex.coreui.theme;

import androidx.compose.ui.text.font.a0;
import androidx.compose.ui.text.font.k;
import androidx.compose.ui.text.font.p;
import androidx.compose.ui.text.font.v;
import androidx.compose.ui.text.t0;
import androidx.compose.ui.unit.u;

import org.prilenex.coreui.R;

public abstract class ProvAppFonts {
    public static final k barlowFontFamily;

    public static final t0 textStyle(a0 fontWeight,
                                     v fontStyle,
                                     long fontSize,
                                     long lineHeight,
                                     long letterSpacing) {
        k fontToUse = barlowFontFamily;
        // Argument order matters: fontSize is second, fontWeight third, fontStyle fourth, the
        // family sixth, letterSpacing eighth and lineHeight eighteenth. Swapping two longs still
        // compiles but puts each value in the wrong slot.
        t0 style = new t0(0L,
            fontSize,
            fontWeight,
            fontStyle,
            null,
            fontToUse,
            null,
            letterSpacing,
            null,
            null,
            null,
            0L,
            null,
            null,
            null,
            0,
            0,
            lineHeight,
            null,
            null,
            null,
            0,
            0,
            null,
            16645969,
            null);
        return style;
    }

    // Bits in mask pick the default for fontWeight (1), fontStyle (2) and letterSpacing (16).
    public static t0 textStyle$default(a0 fontWeight,
                                       v fontStyle,
                                       long fontSize,
                                       long lineHeight,
                                       long letterSpacing,
                                       int mask,
                                       Object marker) {
        // fontSize and lineHeight always come from the arguments, because bits 4 and 8 are not
        // tested, and marker is ignored. With mask 0x13 the weight becomes a0.c.e(), the same
        // value the static block pairs with font_barlow_regular.
        return textStyle((mask & 1) != 0 ? a0.c.e() : fontWeight,
            (mask & 2) != 0 ? v.c(v.b.b()) : fontStyle,
            fontSize,
            lineHeight,
            (mask & 0x10) != 0 ? u.b.a() : letterSpacing);
    }

    static {
        int regularFont = R.font.font_barlow_regular;
        a0.a weights = a0.c;
        barlowFontFamily = androidx.compose.ui.text.font.l.a(p.b(regularFont, weights.e(), 0, 0, 12, null),
            p.b(R.font.font_barlow_medium, weights.d(), 0, 0, 12, null),
            p.b(R.font.font_barlow_semibold, weights.f(), 0, 0, 12, null),
            p.b(R.font.font_barlow_bold, weights.b(), 0, 0, 12, null),
            p.b(R.font.font_barlow_light, weights.c(), 0, 0, 12, null));
    }
}
