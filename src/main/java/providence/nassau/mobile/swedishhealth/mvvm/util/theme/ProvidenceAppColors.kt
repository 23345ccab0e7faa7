/*
 * Defines the default brand's colour set for Compose theming as a data class implementing
 * ThemeConfig, with each property defaulting to a DefaultBrandPalette value except cardShadow,
 * which comes from CoreColors. Properties marked override satisfy ThemeConfig. The secondary
 * colours, infoLight, the success, warning and error pairs, and offWhite are extras reachable only
 * through this concrete type. Callers can build it with no arguments or replace single colours
 * through named arguments or copy().
 */
package providence.nassau.mobile.swedishhealth.mvvm.util.theme

import androidx.compose.ui.graphics.Color
import org.prilenex.coreui.theme.CoreColors
import org.prilenex.coreui.theme.ThemeConfig

/**
 * Background and surface both default to the palette's white, so they differ only when a caller
 * passes one explicitly.
 */
data class ProvidenceAppColors(
    override val background: Color = DefaultBrandPalette.white,
    override val surface: Color = DefaultBrandPalette.white,
    override val primaryDark: Color = DefaultBrandPalette.primaryDark,
    override val primaryMedium: Color = DefaultBrandPalette.primaryMedium,
    override val primaryLight: Color = DefaultBrandPalette.primaryLight,
    val secondaryDark: Color = DefaultBrandPalette.secondaryDark,
    val secondaryMedium: Color = DefaultBrandPalette.secondaryMedium,
    val secondaryLight: Color = DefaultBrandPalette.secondaryLight,
    override val grayDark: Color = DefaultBrandPalette.grayDark,
    override val grayMedium: Color = DefaultBrandPalette.grayMedium,
    override val grayLight: Color = DefaultBrandPalette.grayLight,
    override val infoDark: Color = DefaultBrandPalette.infoDark,
    val infoLight: Color = DefaultBrandPalette.infoLight,
    val successDark: Color = DefaultBrandPalette.successDark,
    val successLight: Color = DefaultBrandPalette.successLight,
    val warningDark: Color = DefaultBrandPalette.warningDark,
    val warningLight: Color = DefaultBrandPalette.warningLight,
    val errorDark: Color = DefaultBrandPalette.errorDark,
    val errorLight: Color = DefaultBrandPalette.errorLight,
    override val white: Color = DefaultBrandPalette.white,
    val offWhite: Color = DefaultBrandPalette.offWhite,
    override val black: Color = DefaultBrandPalette.black,
    override val strike: Color = DefaultBrandPalette.strike,
    override val divider: Color = DefaultBrandPalette.divider,
    override val cardShadow: Color = CoreColors.cardShadow,
) : ThemeConfig
