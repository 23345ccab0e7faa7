package org.prilenex.coreui.theme

import androidx.compose.ui.unit.h
import androidx.compose.ui.unit.u

/**
 * Every default comes from SizeDefaults. cardShadowRadius has no default of its own and reuses
 * radius4, so changing radius4 there changes card shadows too. The text sizes and the fields named
 * FontSize or Spacing are typed u, while spacing1 to spacing9, borders, radii, shadow and button
 * heights are typed h. The two groups cannot be swapped. Use copy() to replace single values.
 */
data class ProvAppSizing(
    val title: u = SizeDefaults.title,
    val heroHeading: u = SizeDefaults.heroHeading,
    val heading1: u = SizeDefaults.heading1,
    val heading2: u = SizeDefaults.heading2,
    val description: u = SizeDefaults.description,
    val link: u = SizeDefaults.link,
    val body: u = SizeDefaults.body,
    val small: u = SizeDefaults.small,
    val inputText: u = SizeDefaults.inputText,
    val dropdown: u = SizeDefaults.dropdown,
    val inputLabel: u = SizeDefaults.inputLabel,

    val extraSmallFontSize: u = SizeDefaults.extraSmallFontSize,
    val mediumFontSize: u = SizeDefaults.mediumFontSize,
    val largeFontSize: u = SizeDefaults.largeFontSize,
    val extraLargeFontSize: u = SizeDefaults.extraLargeFontSize,
    val extraExtraLargeFontSize: u = SizeDefaults.extraExtraLargeFontSize,
    val smallSpacing: u = SizeDefaults.smallSpacing,
    val mediumSpacing: u = SizeDefaults.mediumSpacing,
    val largeSpacing: u = SizeDefaults.largeSpacing,
    val spacing1: h = SizeDefaults.spacing1,
    val spacing2: h = SizeDefaults.spacing2,
    val spacing3: h = SizeDefaults.spacing3,
    val spacing4: h = SizeDefaults.spacing4,
    val spacing5: h = SizeDefaults.spacing5,
    val spacing6: h = SizeDefaults.spacing6,
    val spacing7: h = SizeDefaults.spacing7,
    val spacing8: h = SizeDefaults.spacing8,
    val spacing9: h = SizeDefaults.spacing9,
    val borderSize: h = SizeDefaults.borderSize,
    val borderSize4: h = SizeDefaults.borderSize4,
    val radius1: h = SizeDefaults.radius1,
    val radius2: h = SizeDefaults.radius2,
    val radius3: h = SizeDefaults.radius3,
    val radius4: h = SizeDefaults.radius4,
    val radius5: h = SizeDefaults.radius5,
    val radius6: h = SizeDefaults.radius6,
    val radius7: h = SizeDefaults.radius7,
    val cardShadowRadius: h = SizeDefaults.radius4,
    val cardShadowElevation: h = SizeDefaults.cardShadowElevation,
    val buttonMinHeight: h = SizeDefaults.buttonMinHeight,
    val smallButtonMinHeight: h = SizeDefaults.smallButtonMinHeight
)
