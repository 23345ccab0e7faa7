/*
 * Holds the dark theme palette as static long fields, each set once at class initialisation by
 * passing a packed literal to Compose's ColorKt.Color. Instance getters on the single INSTANCE
 * read those static fields directly. Callers using INSTANCE and callers reading the fields
 * therefore see the same values. The fields are not final, so an assignment anywhere changes what
 * every later getter call returns.
 */
package providence.nassau.mobile.swedishhealth.mvvm.util.theme;

import androidx.compose.ui.graphics.ColorKt;

/**
 * Base Dark Theme Colors
 */
public final class DarkColorScheme {
    /**
     * The only instance, because the constructor is private; it serves just as a receiver for the
     * getters, since all state is static.
     */
    public static final DarkColorScheme INSTANCE = new DarkColorScheme();

    // BrandColors
    public static long colorPrimary = ColorKt.Color(4278477462L);
    public static long colorPrimaryVariant = ColorKt.Color(4278218921L);

    /**
     * These two entries, the primary pair and the two on-colours below are the only entries whose
     * literals differ from LightColorScheme.
     */
    public static long colorSecondary = ColorKt.Color(4288204538L);
    public static long colorSecondaryVariant = ColorKt.Color(4278204257L);

    //Surface Colors
    public static long colorOnPrimary = ColorKt.Color(4278207866L);
    public static long colorOnSecondary = ColorKt.Color(4283670235L);

    /**
     * From here to the last field, each literal matches the same-named field in LightColorScheme,
     * so a change meant for both themes must be made in both classes.
     */
    public static long colorSurface = ColorKt.Color(4280295456L);
    public static long colorOnSurface = ColorKt.Color(4282269246L);

    public static long colorBackground = ColorKt.Color(4293519849L);
    public static long colorOnBackground = ColorKt.Color(4278203278L);

    public static long colorError = ColorKt.Color(4281555876L);
    public static long colorOnError = ColorKt.Color(4280051474L);

    //Misc
    public static long colorTextHint = ColorKt.Color(4284572001L);
    public static long colorTextSecondary = ColorKt.Color(4281960751L);
    public static long colorDivider = ColorKt.Color(4294155332L);
    public static long colorOverlay = ColorKt.Color(4294947840L);
    public static long colorIcon = ColorKt.Color(4289600026L);
    public static long colorMuted = ColorKt.Color(4290660167L);
    public static long colorWhite = ColorKt.Color(4294967295L);
    public static long colorSurfaceVariant = ColorKt.Color(4294111986L);

    public static long colorBlack = ColorKt.Color(4278190080L);
    public static long colorDisabled = ColorKt.Color(4292927712L);

    /**
     * Kept private so INSTANCE stays the only instance; it sets nothing because every field is
     * static.
     */
    private DarkColorScheme() {}

    //region Getters

    public long getColorBlack() {
        // Each getter returns the static field's current value with no copy or fallback, so it
        // reflects any reassignment made since class initialisation.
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
