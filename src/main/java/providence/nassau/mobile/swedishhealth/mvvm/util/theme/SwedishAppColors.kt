/*
 * Mirrors ProvidenceAppColors field for field but takes its defaults from AlternateBrandPalette,
 * so either class can serve as the ThemeConfig with the same property names. cardShadow still
 * defaults to the shared CoreColors value, so it matches across both colour sets unless
 * overridden. Non-override fields such as secondaryDark, infoLight or errorLight are not visible
 * through ThemeConfig, so code that needs them must hold a SwedishAppColors itself.
 */
package providence.nassau.mobile.swedishhealth.mvvm.util.theme

import androidx.compose.ui.graphics.Color
import org.prilenex.coreui.theme.CoreColors
import org.prilenex.coreui.theme.ThemeConfig

/**
 * As a data class, its equality and copy() cover all twenty-five colours, so copy(primaryDark =
 * ...) changes one shade and keeps the rest.
 */
data class SwedishAppColors(
    override val background: Color = AlternateBrandPalette.white,
    override val surface: Color = AlternateBrandPalette.white,
    override val primaryDark: Color = AlternateBrandPalette.primaryDark,
    override val primaryMedium: Color = AlternateBrandPalette.primaryMedium,
    override val primaryLight: Color = AlternateBrandPalette.primaryLight,
    val secondaryDark: Color = AlternateBrandPalette.secondaryDark,
    val secondaryMedium: Color = AlternateBrandPalette.secondaryMedium,
    val secondaryLight: Color = AlternateBrandPalette.secondaryLight,
    override val grayDark: Color = AlternateBrandPalette.grayDark,
    override val grayMedium: Color = AlternateBrandPalette.grayMedium,
    override val grayLight: Color = AlternateBrandPalette.grayLight,
    override val infoDark: Color = AlternateBrandPalette.infoDark,
    val infoLight: Color = AlternateBrandPalette.infoLight,
    val successDark: Color = AlternateBrandPalette.successDark,
    val successLight: Color = AlternateBrandPalette.successLight,
    val warningDark: Color = AlternateBrandPalette.warningDark,
    val warningLight: Color = AlternateBrandPalette.warningLight,
    val errorDark: Color = AlternateBrandPalette.errorDark,
    val errorLight: Color = AlternateBrandPalette.errorLight,
    override val white: Color = AlternateBrandPalette.white,
    val offWhite: Color = AlternateBrandPalette.offWhite,
    override val black: Color = AlternateBrandPalette.black,
    override val strike: Color = AlternateBrandPalette.strike,
    override val divider: Color = AlternateBrandPalette.divider,
    override val cardShadow: Color = CoreColors.cardShadow,
) : ThemeConfig
