package org.prilenex.coreui.theme

import androidx.compose.ui.graphics.t1

/**
 * Every default comes from ColorPalette, and background and surface both start as white. Only the
 * override properties belong to ThemeConfig. The secondary, success, warning and error colors,
 * infoLight and offWhite exist only here, so code holding a ThemeConfig cannot reach them. Use
 * copy() to replace single colors.
 */
data class DefaultProvAppColors (
    override val background: t1 = ColorPalette.white,
    override val surface: t1 = ColorPalette.white,
    override val primaryDark: t1 = ColorPalette.primaryDark,
    override val primaryMedium: t1 = ColorPalette.primaryMedium,
    override val primaryLight: t1 = ColorPalette.primaryLight,
    val secondaryDark: t1 = ColorPalette.secondaryDark,
    val secondaryMedium: t1 = ColorPalette.secondaryMedium,
    val secondaryLight: t1 = ColorPalette.secondaryLight,
    override val grayDark: t1 = ColorPalette.grayDark,
    override val grayMedium: t1 = ColorPalette.grayMedium,
    override val grayLight: t1 = ColorPalette.grayLight,
    override val infoDark: t1 = ColorPalette.infoDark,
    val infoLight: t1 = ColorPalette.infoLight,
    val successDark: t1 = ColorPalette.successDark,
    val successLight: t1 = ColorPalette.successLight,
    val warningDark: t1 = ColorPalette.warningDark,
    val warningLight: t1 = ColorPalette.warningLight,
    val errorDark: t1 = ColorPalette.errorDark,
    val errorLight: t1 = ColorPalette.errorLight,
    override val white: t1 = ColorPalette.white,
    val offWhite: t1 = ColorPalette.offWhite,
    override val black: t1 = ColorPalette.black,
    override val strike: t1 = ColorPalette.strike,
    override val divider: t1 = ColorPalette.divider,
    override val cardShadow: t1 = ColorPalette.cardShadow,
) : ThemeConfig
