/*
 * Holds the light theme palette as static, non-final long fields, each produced at class
 * initialisation by ColorKt.Color from a packed literal. Getters on the single INSTANCE read those
 * fields directly, so any reassignment is seen by every later call. It mirrors DarkColorScheme
 * field for field, and only the brand and on-brand entries differ between the two.
 */
package providence.nassau.mobile.swedishhealth.mvvm.util.theme;

import androidx.compose.ui.graphics.ColorKt;

/**
 * Base Light Theme Colors
 */
public final class LightColorScheme {

    /**
     * The sole instance; it exists as a receiver for the getters, since no field belongs to an
     * instance.
     */
    public static final LightColorScheme INSTANCE = new LightColorScheme();

    // BrandColors
    public static long colorPrimary = ColorKt.Color(4280236081L);
    public static long colorPrimaryVariant = ColorKt.Color(4280051474L);

    /**
     * Brand colours, along with colorOnPrimary and colorOnSecondary, are the only entries whose
     * literals differ from DarkColorScheme.
     */
    public static long colorSecondary = ColorKt.Color(4287935120L);
    public static long colorSecondaryVariant = ColorKt.Color(4278199139L);

    //Surface Colors
    public static long colorOnPrimary = ColorKt.Color(4278203278L);
    public static long colorOnSecondary = ColorKt.Color(4281555876L);

    /**
     * Every field from here down uses the same literal as its DarkColorScheme counterpart, so
     * edits meant for both themes must be made twice.
     */
    public static long colorSurface = ColorKt.Color(4280295456L);
    public static long colorOnSurface = ColorKt.Color(4282269246L);

    public static long colorBackground = ColorKt.Color(4293519849L);
    public static long colorOnBackground = ColorKt.Color(4278203278L);

    /**
     * Within this class, colorError repeats the literal of colorOnSecondary and colorOnError
     * repeats colorPrimaryVariant, just as colorOnPrimary repeats colorOnBackground.
     */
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
     * The private constructor keeps INSTANCE unique and initialises nothing, because all values
     * live in static fields.
     */
    private LightColorScheme() {}

    //region Getters

    public long getColorBlack() {
        // Getters return the live static value, so a field reassigned elsewhere is what callers
        // receive here.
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
        // Like the other getters, this returns the current static field and has no separate
        // default.
        return colorWhite;
    }
    //endregion


}
