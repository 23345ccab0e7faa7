/*
 * Collects fixed text and layout measurements as static finals. Text sizes and letter spacings are
 * sp TextUnit longs from TextUnitKt.getSp; spacings, icon sizes, radii and heights are Dp floats
 * from DpKt.getDp; and there are two unitless line-height floats. The singleton INSTANCE exposes
 * each field through a getter that returns it unchanged. Every field is final and set when the
 * class loads, so each getter returns the same value on every call.
 */
package org.prilenex.coreui.theme;

import androidx.compose.ui.unit.DpKt;
import androidx.compose.ui.unit.TextUnitKt;

public final class DefaultSizing {
    /**
     * INSTANCE is built before the other fields are assigned; the private constructor reads none
     * of them, so that order does not matter.
     */
    public static final DefaultSizing INSTANCE = new DefaultSizing();

    /**
     * The letter spacings come from TextUnitKt.getSp with fractional inputs, while the text sizes
     * below come from it with whole numbers.
     */
    public static final long letterSpacingTight = TextUnitKt.getSp(0.25);
    public static final long letterSpacingLoose = TextUnitKt.getSp(0.32);
    /**
     * lineHeightTight and lineHeightLoose are bare floats with no unit attached, unlike the sp
     * fields around them, so nothing here ties them to a font size.
     */
    public static final float lineHeightTight = 1.4F;
    public static final float lineHeightLoose = 1.3F;

    public static final long textSize24 = TextUnitKt.getSp(24);
    public static final long textSize60 = TextUnitKt.getSp(60);
    public static final long textSize20 = TextUnitKt.getSp(20);
    public static final long textSize18 = TextUnitKt.getSp(18);
    public static final long textSize12 = TextUnitKt.getSp(12);
    public static final long textSize16 = TextUnitKt.getSp(16);
    public static final long textSize14 = TextUnitKt.getSp(14);
    /**
     * textSize12Medium holds the same getSp(12) as textSize12. The Medium, Semibold and Bold
     * suffixes add no font weight here, only a size, so a weight must be supplied separately, for
     * example as the fontWeight argument of ProvAppFonts.textStyle.
     */
    public static final long textSize12Medium = TextUnitKt.getSp(12);
    public static final long textSize18Medium = TextUnitKt.getSp(18);
    public static final long textSize16Medium = TextUnitKt.getSp(16);
    /**
     * textSize16, textSize16Medium, textSize16Semibold and textSize16Bold are four equal getSp(16)
     * values, and changing one does not change the others.
     */
    public static final long textSize16Semibold = TextUnitKt.getSp(16);
    public static final long textSize10 = TextUnitKt.getSp(10);
    public static final long textSize16Bold = TextUnitKt.getSp(16);
    /**
     * textSize20Bold and textSize24Bold likewise equal textSize20 and textSize24.
     */
    public static final long textSize20Bold = TextUnitKt.getSp(20);
    public static final long textSize24Bold = TextUnitKt.getSp(24);
    public static final long textSize28 = TextUnitKt.getSp(28);

    /**
     * spacing4, spacing8 and spacing16 are in sp through getSp, so they scale with the user's font
     * size setting, unlike the Dp spacings.
     */
    public static final long spacing4 = TextUnitKt.getSp(4);
    public static final long spacing8 = TextUnitKt.getSp(8);
    public static final long spacing16 = TextUnitKt.getSp(16);
    /**
     * The *Dp fields are floats from DpKt.getDp, so they are a different kind of value from the long
     * spacing4/8/16.
     */
    public static final float spacing2Dp = DpKt.getDp(2);
    public static final float spacing4Dp = DpKt.getDp(4);
    public static final float spacing8Dp = DpKt.getDp(8);
    public static final float spacing12Dp = DpKt.getDp(12);
    public static final float spacing16Dp = DpKt.getDp(16);
    public static final float spacing24Dp = DpKt.getDp(24);
    public static final float spacing32Dp = DpKt.getDp(32);
    public static final float spacing48Dp = DpKt.getDp(48);
    public static final float spacing64Dp = DpKt.getDp(64);

    /**
     * A border width of 1 here is DpKt.getDp(1), the same kind of value as the Dp spacings.
     */
    public static final float borderWidth1 = DpKt.getDp(1);

    public static final float spacing20Dp = DpKt.getDp(20);
    /**
     * Icon sizes repeat spacing values: iconSize4Dp, iconSize8Dp, iconSize12Dp, iconSize24Dp and
     * iconSize32Dp equal the spacing Dp fields with the same number, and heightDp32 is also 32 dp.
     * They stay separate fields, so each can change on its own.
     */
    public static final float iconSize4Dp = DpKt.getDp(4);
    public static final float iconSize8Dp = DpKt.getDp(8);
    public static final float iconSize12Dp = DpKt.getDp(12);
    public static final float iconSize20Dp = DpKt.getDp(20);
    public static final float iconSize24Dp = DpKt.getDp(24);
    public static final float iconSize32Dp = DpKt.getDp(32);
    public static final float iconSize40Dp = DpKt.getDp(40);
    /**
     * radiusDp23 and radiusDp44 are Dp floats like the spacings, not pixel values.
     */
    public static final float radiusDp23 = DpKt.getDp(23);
    public static final float radiusDp44 = DpKt.getDp(44);
    public static final float heightDp32 = DpKt.getDp(32);

    /**
     * Private, so INSTANCE stays the only instance.
     */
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

    /**
     * Returns the same value as getTextSize12Medium.
     */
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

    /**
     * Returns a packed sp TextUnit long for 0.25 sp, not a float in pixels.
     */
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

    /**
     * Returns the bare float 1.3F, with no sp or dp unit attached.
     */
    public final float getLineHeightLoose() {
        return lineHeightLoose;
    }

    public final float getLineHeightTight() {
        return lineHeightTight;
    }
}
