/*
 * Holds the default colors as static longs built with ColorKt.Color and exposes them through
 * getters on the single INSTANCE. The fields are public, static and not final, and every color
 * getter reads its field at call time, so a reassignment shows up in later getter calls.
 */
package org.prilenex.coreui.theme;

import androidx.compose.ui.graphics.ColorKt;

public final class DefaultColorPalette {
    /**
     * INSTANCE is created before the color fields are assigned; this causes no problem because the
     * private constructor reads nothing and the getters read the fields only when called.
     */
    public static final DefaultColorPalette INSTANCE = new DefaultColorPalette();

    /**
     * ColorKt.Color reads each literal as 0xAARRGGBB, and every literal here starts with FF, so
     * all of these colors are fully opaque; divider is the exception, built from components with
     * alpha 128.
     */
    public static long background = ColorKt.Color(0xFF1F3831L);
    public static long primaryDark = ColorKt.Color(0xFF1C6712L);
    public static long primaryMedium = ColorKt.Color(0xFF94B290L);
    public static long primaryLight = ColorKt.Color(0xFF002363L);
    /**
     * secondaryDark and grayLight hold the same literal, as do secondaryMedium and infoDark, and
     * primaryDark and infoLight. Each is a separate field, so editing one leaves its twin
     * unchanged.
     */
    public static long secondaryDark = ColorKt.Color(0xFF00338EL);
    public static long secondaryMedium = ColorKt.Color(0xFF335BA4L);
    public static long secondaryLight = ColorKt.Color(0xFF202020L);
    public static long grayDark = ColorKt.Color(0xFF3E3E3EL);
    public static long grayMedium = ColorKt.Color(0xFFE9E9E9L);
    public static long grayLight = ColorKt.Color(0xFF00338EL);
    public static long infoDark = ColorKt.Color(0xFF335BA4L);
    public static long infoLight = ColorKt.Color(0xFF1C6712L);
    public static long successDark = ColorKt.Color(0xFF39892FL);
    public static long successLight = ColorKt.Color(0xFFF39C44L);
    public static long warningDark = ColorKt.Color(0xFFFFB400L);
    public static long warningLight = ColorKt.Color(0xFFAE1A1AL);
    public static long errorDark = ColorKt.Color(0xFFBE4747L);
    public static long errorLight = ColorKt.Color(0xFFFFFFFFL);
    public static long white = ColorKt.Color(0xFFF2F2F2L);
    public static long offWhite = ColorKt.Color(0xFF000000L);
    public static long black = ColorKt.Color(0xFF616161L);
    public static long strike = ColorKt.Color(0xFFE0E0E0L);
    // Gray 54/54/54 at half alpha
    public static long divider = ColorKt.Color(54, 54, 54, 128);
    /**
     * SHADOW_ALPHA is a final int that does not go through ColorKt.Color and has no getter.
     */
    public static final int SHADOW_ALPHA = 8;


    private DefaultColorPalette() {
    }


    /**
     * These are plain field reads that Compose does not observe, so a changed value reaches only
     * code that runs the getter again.
     */
    public final long getOffWhite() {
        return offWhite;
    }

    public final long getDivider() {
        return divider;
    }

    public final long getStrike() {
        return strike;
    }

    public final long getWarningLight() {
        return warningLight;
    }

    public final long getErrorDark() {
        return errorDark;
    }

    public final long getSecondaryLight() {
        return secondaryLight;
    }

    public final long getGrayMedium() {
        return grayMedium;
    }

    public final long getGrayDark() {
        return grayDark;
    }

    public final long getGrayLight() {
        return grayLight;
    }

    public final long getInfoDark() {
        return infoDark;
    }

    public final long getWhite() {
        return white;
    }

    public final long getBackground() {
        return background;
    }

    public final long getPrimaryMedium() {
        return primaryMedium;
    }

    public final long getPrimaryDark() {
        return primaryDark;
    }

    public final long getPrimaryLight() {
        return primaryLight;
    }

    public final long getSecondaryMedium() {
        return secondaryMedium;
    }

    public final long getSecondaryDark() {
        return secondaryDark;
    }

    public final long getBlack() {
        return black;
    }

    public final long getInfoLight() {
        return infoLight;
    }

    public final long getSuccessDark() {
        return successDark;
    }

    public final long getSuccessLight() {
        return successLight;
    }

    public final long getWarningDark() {
        return warningDark;
    }

    public final long getErrorLight() {
        return errorLight;
    }
}
