/*
 * Collects the app's named text styles into one value, which the theme passes down through its
 * typography local. Each style is a constructor property whose default is built by textStyle from
 * TypeScale sizes, weights and spacing. A caller can therefore replace single styles and keep the
 * rest. Line heights follow two patterns: equal to the font size, which adds no extra leading, or
 * the size scaled by a heading or body multiplier.
 */
package org.prilenex.coreui.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.times

/**
 * As a data class it compares by value and offers copy, so a variant such as copy(body = other)
 * keeps every other default. Each lineHeight is a TextUnit times a plain number, so scaling keeps
 * the unit: a 20.sp size with a multiplier of 1.2 would give 24.sp. heading2Bold writes the
 * product as multiplier times size. That order needs the imported times extension because the
 * number is on the left, and it gives the same line height as heading2.
 */
data class ProvAppTypography(
    val topBarTitle: TextStyle =
        textStyle(
            fontWeight = FontWeight.SemiBold,
            fontSize = TypeScale.topBarTitleSize,
            lineHeight = TypeScale.topBarTitleSize,
        ),
    val heroHeading: TextStyle =
        textStyle(
            fontWeight = FontWeight.Light,
            fontSize = TypeScale.heroHeadingSize,
            lineHeight = TypeScale.heroHeadingSize,
        ),
    val heading1: TextStyle =
        textStyle(
            fontWeight = FontWeight.SemiBold,
            fontSize = TypeScale.heading1Size,
            lineHeight = TypeScale.heading1Size * TypeScale.headingLineHeightMultiplier,
            letterSpacing = TypeScale.heading1LetterSpacing,
        ),
    val heading2: TextStyle =
        textStyle(
            fontWeight = FontWeight.SemiBold,
            fontSize = TypeScale.heading2Size,
            lineHeight = TypeScale.heading2Size * TypeScale.headingLineHeightMultiplier,
            letterSpacing = TypeScale.heading2LetterSpacing,
        ),
    val description: TextStyle =
        textStyle(
            fontSize = TypeScale.descriptionSize,
            lineHeight = TypeScale.descriptionSize * TypeScale.headingLineHeightMultiplier,
        ),
    val link: TextStyle =
        textStyle(
            fontWeight = FontWeight.SemiBold,
            fontSize = TypeScale.linkSize,
            lineHeight = TypeScale.linkSize,
        ),
    val body: TextStyle =
        textStyle(
            fontSize = TypeScale.bodySize,
            lineHeight = TypeScale.bodySize * TypeScale.bodyLineHeightMultiplier,
        ),
    val bodySemibold: TextStyle =
        textStyle(
            fontWeight = FontWeight.SemiBold,
            fontSize = TypeScale.bodySize,
            lineHeight = TypeScale.bodySize,
        ),
    val bodyItalic: TextStyle =
        textStyle(
            fontStyle = FontStyle.Italic,
            fontSize = TypeScale.bodySize,
            lineHeight = TypeScale.bodySize,
        ),
    val smallBold: TextStyle =
        textStyle(
            fontWeight = FontWeight.Bold,
            fontSize = TypeScale.smallSize,
            lineHeight = TypeScale.smallSize,
        ),
    val small: TextStyle =
        textStyle(
            fontSize = TypeScale.smallSize,
            lineHeight = TypeScale.smallSize * TypeScale.bodyLineHeightMultiplier,
        ),
    val medium: TextStyle =
        textStyle(
            fontSize = TypeScale.mediumSize,
            lineHeight = TypeScale.mediumSize,
        ),
    val mediumMedium: TextStyle =
        textStyle(
            fontWeight = FontWeight.Medium,
            fontSize = TypeScale.mediumSize,
            lineHeight = TypeScale.mediumSize,
        ),
    val mediumSemibold: TextStyle =
        textStyle(
            fontWeight = FontWeight.SemiBold,
            fontSize = TypeScale.mediumSize,
            lineHeight = TypeScale.mediumSize,
        ),
    val extraExtraLargeMedium: TextStyle =
        textStyle(
            fontWeight = FontWeight.Medium,
            fontSize = TypeScale.extraExtraLargeSize,
            lineHeight = TypeScale.extraExtraLargeSize,
        ),
    val heading2Bold: TextStyle =
        textStyle(
            fontWeight = FontWeight.Bold,
            fontSize = TypeScale.heading2Size,
            lineHeight = TypeScale.headingLineHeightMultiplier * TypeScale.heading2Size,
            letterSpacing = TypeScale.heading2LetterSpacing,
        ),
)
