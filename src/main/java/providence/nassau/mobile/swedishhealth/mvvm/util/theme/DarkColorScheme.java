package providence.nassau.mobile.swedishhealth.mvvm.util.theme;

import androidx.compose.ui.graphics.v1;

/**
 * Base Dark Theme Colors
 */
public final class DarkColorScheme {
    /**
     * The private constructor makes this the only instance. Getters read the static fields, so
     * INSTANCE and direct static access always agree.
     */
    public static final DarkColorScheme INSTANCE = new DarkColorScheme();

    // BrandColors
    public static long colorPrimary = v1.d(4278477462L);
    /**
     * Public, static and not final, so any assignment changes the color for all readers, getters
     * included.
     */
    public static long colorPrimaryVariant = v1.d(4278218921L);

    public static long colorSecondary = v1.d(4288204538L);
    public static long colorSecondaryVariant = v1.d(4278204257L);

    //Surface Colors
    public static long colorOnPrimary = v1.d(4278207866L);
    public static long colorOnSecondary = v1.d(4283670235L);

    /**
     * Every value from here down equals its LightColorScheme counterpart, and only the six fields
     * above differ. Each class has its own fields, so editing one scheme leaves the other
     * unchanged.
     */
    public static long colorSurface = v1.d(4280295456L);
    public static long colorOnSurface = v1.d(4282269246L);

    public static long colorBackground = v1.d(4293519849L);
    public static long colorOnBackground = v1.d(4278203278L);

    public static long colorError = v1.d(4281555876L);
    public static long colorOnError = v1.d(4280051474L);

    //Misc
    public static long colorTextHint = v1.d(4284572001L);
    public static long colorTextSecondary = v1.d(4281960751L);
    public static long colorDivider = v1.d(4294155332L);
    public static long colorOverlay = v1.d(4294947840L);
    public static long colorIcon = v1.d(4289600026L);
    public static long colorMuted = v1.d(4290660167L);
    public static long colorWhite = v1.d(4294967295L);
    public static long colorSurfaceVariant = v1.d(4294111986L);

    public static long colorBlack = v1.d(4278190080L);
    public static long colorDisabled = v1.d(4292927712L);

    private DarkColorScheme() {}

    //region Getters

    public long getColorBlack() {
        return colorBlack;
    }

    public long getColorDisabled() {
        return colorDisabled;
    }

    public long getColorIcon() {
        return colorIcon;
    }

    public long getColorMuted() {
        return colorMuted;
    }

    public long getColorSurface() {
        return colorSurface;
    }

    public long getColorBackground() {
        return colorBackground;
    }

    public long getColorOnSurface() {
        return colorOnSurface;
    }

    public long getColorOnBackground() {
        return colorOnBackground;
    }

    public long getColorError() {
        return colorError;
    }

    public long getColorSurfaceVariant() {
        return colorSurfaceVariant;
    }

    public long getColorPrimary() {
        return colorPrimary;
    }

    public long getColorSecondary() {
        return colorSecondary;
    }

    public long getColorPrimaryVariant() {
        return colorPrimaryVariant;
    }

    public long getColorSecondaryVariant() {
        return colorSecondaryVariant;
    }

    public long getColorOnSecondary() {
        return colorOnSecondary;
    }

    public long getColorOnPrimary() {
        return colorOnPrimary;
    }

    public long getColorTextHint() {
        return colorTextHint;
    }

    public long getColorOnError() {
        return colorOnError;
    }

    public long getColorTextSecondary() {
        return colorTextSecondary;
    }

    public long getColorDivider() {
        return colorDivider;
    }

    public long getColorOverlay() {
        return colorOverlay;
    }

    public long getColorWhite() {
        return colorWhite;
    }
    //endregion

}
