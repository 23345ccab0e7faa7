/*
 * Holds the default color set behind ThemeConfig, with each field defaulting to the matching
 * ColorPalette entry. Fields marked override satisfy ThemeConfig. The others, such as the
 * secondary, success, warning and error shades, infoLight and offWhite, are extras that
 * ThemeConfig does not declare, so callers need this concrete type to read them. As a data class,
 * copy() replaces single colors and keeps the rest.
 */
package org.prilenex.coreui.theme

import androidx.compose.ui.graphics.Color

/**
 * background, surface and white all default to ColorPalette.white, so overriding one leaves the
 * others unchanged.
 */
data class DefaultProvAppColors (
    override val background: Color = ColorPalette.white,
    override val surface: Color = ColorPalette.white,
    override val primaryDark: Color = ColorPalette.primaryDark,
    override val primaryMedium: Color = ColorPalette.primaryMedium,
    override val primaryLight: Color = ColorPalette.primaryLight,
    val secondaryDark: Color = ColorPalette.secondaryDark,
    val secondaryMedium: Color = ColorPalette.secondaryMedium,
    val secondaryLight: Color = ColorPalette.secondaryLight,
    override val grayDark: Color = ColorPalette.grayDark,
    override val grayMedium: Color = ColorPalette.grayMedium,
    override val grayLight: Color = ColorPalette.grayLight,
    override val infoDark: Color = ColorPalette.infoDark,
    val infoLight: Color = ColorPalette.infoLight,
    val successDark: Color = ColorPalette.successDark,
    val successLight: Color = ColorPalette.successLight,
    val warningDark: Color = ColorPalette.warningDark,
    val warningLight: Color = ColorPalette.warningLight,
    val errorDark: Color = ColorPalette.errorDark,
    val errorLight: Color = ColorPalette.errorLight,
    override val white: Color = ColorPalette.white,
    val offWhite: Color = ColorPalette.offWhite,
    override val black: Color = ColorPalette.black,
    override val strike: Color = ColorPalette.strike,
    override val divider: Color = ColorPalette.divider,
    override val cardShadow: Color = ColorPalette.cardShadow,
) : ThemeConfig
