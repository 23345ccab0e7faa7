package org.prilenex.coreui.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

/**
 * Every default comes from SizeDefaults. cardShadowRadius has no default of its own and reuses
 * radius4, so changing radius4 there changes card shadows too. The text sizes and the fields named
 * FontSize or Spacing are typed TextUnit, while spacing1 to spacing9, borders, radii, shadow and button
 * heights are typed Dp. The two groups cannot be swapped. Use copy() to replace single values.
 */
data class ProvAppSizing(
    val title: TextUnit = SizeDefaults.title,
    val heroHeading: TextUnit = SizeDefaults.heroHeading,
    val heading1: TextUnit = SizeDefaults.heading1,
    val heading2: TextUnit = SizeDefaults.heading2,
    val description: TextUnit = SizeDefaults.description,
    val link: TextUnit = SizeDefaults.link,
    val body: TextUnit = SizeDefaults.body,
    val small: TextUnit = SizeDefaults.small,
    val inputText: TextUnit = SizeDefaults.inputText,
    val dropdown: TextUnit = SizeDefaults.dropdown,
    val inputLabel: TextUnit = SizeDefaults.inputLabel,

    val extraSmallFontSize: TextUnit = SizeDefaults.extraSmallFontSize,
    val mediumFontSize: TextUnit = SizeDefaults.mediumFontSize,
    val largeFontSize: TextUnit = SizeDefaults.largeFontSize,
    val extraLargeFontSize: TextUnit = SizeDefaults.extraLargeFontSize,
    val extraExtraLargeFontSize: TextUnit = SizeDefaults.extraExtraLargeFontSize,
    val smallSpacing: TextUnit = SizeDefaults.smallSpacing,
    val mediumSpacing: TextUnit = SizeDefaults.mediumSpacing,
    val largeSpacing: TextUnit = SizeDefaults.largeSpacing,
    val spacing1: Dp = SizeDefaults.spacing1,
    val spacing2: Dp = SizeDefaults.spacing2,
    val spacing3: Dp = SizeDefaults.spacing3,
    val spacing4: Dp = SizeDefaults.spacing4,
    val spacing5: Dp = SizeDefaults.spacing5,
    val spacing6: Dp = SizeDefaults.spacing6,
    val spacing7: Dp = SizeDefaults.spacing7,
    val spacing8: Dp = SizeDefaults.spacing8,
    val spacing9: Dp = SizeDefaults.spacing9,
    val borderSize: Dp = SizeDefaults.borderSize,
    val borderSize4: Dp = SizeDefaults.borderSize4,
    val radius1: Dp = SizeDefaults.radius1,
    val radius2: Dp = SizeDefaults.radius2,
    val radius3: Dp = SizeDefaults.radius3,
    val radius4: Dp = SizeDefaults.radius4,
    val radius5: Dp = SizeDefaults.radius5,
    val radius6: Dp = SizeDefaults.radius6,
    val radius7: Dp = SizeDefaults.radius7,
    val cardShadowRadius: Dp = SizeDefaults.radius4,
    val cardShadowElevation: Dp = SizeDefaults.cardShadowElevation,
    val buttonMinHeight: Dp = SizeDefaults.buttonMinHeight,
    val smallButtonMinHeight: Dp = SizeDefaults.smallButtonMinHeight
) {
    // The steps the buttons, error screen and interest screen read, taken from the spacing scale.
    val s: Dp get() = spacing2
    val m: Dp get() = spacing3
    val l: Dp get() = spacing5
    val SpacingSMedium: Dp get() = spacing3
    val SpacingMedium: Dp get() = spacing5
    val buttonBorderWidth: Dp get() = borderSize
    val buttonHorizontalPadding: Dp get() = spacing5
    val buttonVerticalPadding: Dp get() = spacing3
    val smallButtonSize: Dp get() = smallButtonMinHeight
    val smallButtonHorizontalPadding: Dp get() = spacing3
    val smallButtonVerticalPadding: Dp get() = spacing1
}
