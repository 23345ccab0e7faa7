package org.prilenex.coreui.theme;

import androidx.compose.ui.unit.h;
import androidx.compose.ui.unit.v;

/**
 * Single holder of fixed sizes. The private constructor leaves INSTANCE as the only object, and
 * every getter returns a static final field.
 */
public final class DefaultSizing {
    public static final DefaultSizing INSTANCE = new DefaultSizing();

    /**
     * The letter spacings come from v.d with fractional inputs, while the text sizes below come
     * from v.f with whole numbers.
     */
    public static final long letterSpacingTight = v.d(0.25);
    public static final long letterSpacingLoose = v.d(0.32);
    public static final float lineHeightTight = 1.4F;
    public static final float lineHeightLoose = 1.3F;

    /**
     * Only the number in a name sets the size. The Medium, Semibold and Bold variants hold the
     * same value as the plain field, for example textSize16Bold equals textSize16. Weight has to
     * be supplied separately.
     */
    public static final long textSize24 = v.f(24);
    public static final long textSize60 = v.f(60);
    public static final long textSize20 = v.f(20);
    public static final long textSize18 = v.f(18);
    public static final long textSize12 = v.f(12);
    public static final long textSize16 = v.f(16);
    public static final long textSize14 = v.f(14);
    public static final long textSize12Medium = v.f(12);
    public static final long textSize18Medium = v.f(18);
    public static final long textSize16Medium = v.f(16);
    public static final long textSize16Semibold = v.f(16);
    public static final long textSize10 = v.f(10);
    public static final long textSize16Bold = v.f(16);
    public static final long textSize20Bold = v.f(20);
    public static final long textSize24Bold = v.f(24);
    public static final long textSize28 = v.f(28);

    /**
     * spacing4, spacing8 and spacing16 are longs built like the text sizes. They are not the float
     * spacing*Dp values and can't be used where a float is expected.
     */
    public static final long spacing4 = v.f(4);
    public static final long spacing8 = v.f(8);
    public static final long spacing16 = v.f(16);
    /**
     * The *Dp fields are floats from h.h, so they are a different kind of value from the long
     * spacing4/8/16.
     */
    public static final float spacing2Dp = h.h(2);
    public static final float spacing4Dp = h.h(4);
    public static final float spacing8Dp = h.h(8);
    public static final float spacing12Dp = h.h(12);
    public static final float spacing16Dp = h.h(16);
    public static final float spacing24Dp = h.h(24);
    public static final float spacing32Dp = h.h(32);
    public static final float spacing48Dp = h.h(48);
    public static final float spacing64Dp = h.h(64);

    /**
     * A border width of 1 here is h.h(1), the same kind of value as the Dp spacings.
     */
    public static final float borderWidth1 = h.h(1);

    public static final float spacing20Dp = h.h(20);
    /**
     * The icon sizes repeat values used by other fields, for example iconSize8Dp equals
     * spacing8Dp. Changing one doesn't change the other.
     */
    public static final float iconSize4Dp = h.h(4);
    public static final float iconSize8Dp = h.h(8);
    public static final float iconSize12Dp = h.h(12);
    public static final float iconSize20Dp = h.h(20);
    public static final float iconSize24Dp = h.h(24);
    public static final float iconSize32Dp = h.h(32);
    public static final float iconSize40Dp = h.h(40);
    public static final float radiusDp23 = h.h(23);
    public static final float radiusDp44 = h.h(44);
    public static final float heightDp32 = h.h(32);

    private DefaultSizing() {
    }

    public final float getIconSize12Dp() {
        return iconSize12Dp;
    }

    public final float getSpacing20Dp() {
        return spacing20Dp;
    }

    public final float getRadiusDp44() {
        return radiusDp44;
    }

    public final float getRadiusDp23() {
        return radiusDp23;
    }

    public final long getTextSize12() {
        return textSize12;
    }

    public final long getTextSize16Medium() {
        return textSize16Medium;
    }

    public final long getTextSize28() {
        return textSize28;
    }

    public final long getTextSize24Bold() {
        return textSize24Bold;
    }

    public final long getTextSize10() {
        return textSize10;
    }

    public final long getTextSize20() {
        return textSize20;
    }

    public final long getTextSize18() {
        return textSize18;
    }

    public final long getTextSize60() {
        return textSize60;
    }

    public final long getTextSize16Semibold() {
        return textSize16Semibold;
    }

    public final long getTextSize18Medium() {
        return textSize18Medium;
    }

    public final long getTextSize20Bold() {
        return textSize20Bold;
    }

    public final long getSpacing16() {
        return spacing16;
    }

    public final float getSpacing2Dp() {
        return spacing2Dp;
    }

    public final float getSpacing4Dp() {
        return spacing4Dp;
    }

    public final float getSpacing8Dp() {
        return spacing8Dp;
    }

    public final float getSpacing12Dp() {
        return spacing12Dp;
    }

    public final float getSpacing16Dp() {
        return spacing16Dp;
    }

    public final float getSpacing24Dp() {
        return spacing24Dp;
    }

    public final float getSpacing32Dp() {
        return spacing32Dp;
    }

    public final float getSpacing48Dp() {
        return spacing48Dp;
    }

    public final float getSpacing64Dp() {
        return spacing64Dp;
    }

    public final long getTextSize14() {
        return textSize14;
    }

    public final long getTextSize16() {
        return textSize16;
    }

    public final long getTextSize24() {
        return textSize24;
    }

    public final long getTextSize12Medium() {
        return textSize12Medium;
    }

    public final long getTextSize16Bold() {
        return textSize16Bold;
    }

    public final long getLetterSpacingTight() {
        return letterSpacingTight;
    }

    public final long getLetterSpacingLoose() {
        return letterSpacingLoose;
    }

    public final long getSpacing4() {
        return spacing4;
    }

    public final long getSpacing8() {
        return spacing8;
    }

    public final float getBorderWidth1() {
        return borderWidth1;
    }

    public final float getIconSize4Dp() {
        return iconSize4Dp;
    }

    public final float getIconSize8Dp() {
        return iconSize8Dp;
    }

    public final float getIconSize20Dp() {
        return iconSize20Dp;
    }

    public final float getIconSize24Dp() {
        return iconSize24Dp;
    }

    public final float getIconSize32Dp() {
        return iconSize32Dp;
    }

    public final float getIconSize40Dp() {
        return iconSize40Dp;
    }

    public final float getHeightDp32() {
        return heightDp32;
    }

    public final float getLineHeightLoose() {
        return lineHeightLoose;
    }

    public final float getLineHeightTight() {
        return lineHeightTight;
    }
}
