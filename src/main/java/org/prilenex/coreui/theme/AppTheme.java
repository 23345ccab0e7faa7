/*
 * Gives composable code the current theme colors, sizing and typography through the singleton
 * INSTANCE. Each getter reads one value from the passed $composer with $composer.m, keyed by a
 * ProvAppTheme getter, and casts it to the expected type. The read is bracketed by $composer.S and
 * $composer.M and, only when o.H() is true, by o.Q and o.P.
 */
package org.prilenex.coreui.theme;

import androidx.compose.runtime.l;
import androidx.compose.runtime.o;

public final class AppTheme {
    public static final int STABILITY = 0;
    public static final AppTheme INSTANCE = new AppTheme();

    private AppTheme() {
    }

    public final ThemeConfig getColors(l $composer, int $changed) {
        $composer.S(-424639052);
        if (o.H()) {
            o.Q(-424639052, $changed, -1, "org.prilenex.coreui.theme.ProvAppTheme.<get-colors> (Theme.kt:43)");
        }

        // The cast throws ClassCastException if the value stored under getLocalColors() is not a
        // ThemeConfig.
        ThemeConfig colors = (ThemeConfig) $composer.m(ProvAppTheme.getLocalColors());
        if (o.H()) {
            o.P();
        }

        // M has to follow S on every path, and no early return comes between them.
        $composer.M();
        return colors;
    }

    public final ProvAppSizing getSizing(l $composer, int $changed) {
        $composer.S(630138498);
        if (o.H()) {
            o.Q(630138498, $changed, -1, "org.prilenex.coreui.theme.ProvAppTheme.<get-sizing> (Theme.kt:47)");
        }

        ProvAppSizing sizing = (ProvAppSizing) $composer.m(ProvAppTheme.getLocalDimensions());
        if (o.H()) {
            o.P();
        }

        $composer.M();
        return sizing;
    }

    public final ProvAppTypography getTypography(l $composer, int $changed) {
        $composer.S(487944275);
        if (o.H()) {
            o.Q(487944275, $changed, -1, "org.prilenex.coreui.theme.ProvAppTheme.<get-typography> (Theme.kt:45)");
        }

        ProvAppTypography typography = (ProvAppTypography) $composer.m(ProvAppTheme.getLocalTypography());
        if (o.H()) {
            o.P();
        }

        $composer.M();
        return typography;
    }
}
