/*
 * Defines the design tokens the core UI reads. ThemeConfig holds base colors and colors derived
 * from them. The palettes, size and type scales, the Barlow font family and the textStyle helper
 * build on those values. The AppTheme object reads colors, sizing and typography from composition
 * locals. The AppTheme function forwards to ProvAppTheme, with each argument defaulting to what
 * the current locals provide, and setLocalColors swaps the local that AppTheme.colors reads. The
 * file-level JvmName makes Java callers see these top-level members on ThemeKt.
 */
@file:JvmName("ThemeKt")

package org.prilenex.coreui.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import org.prilenex.coreui.R

/**
 * The colors a theme supplies. The members below the overridable ones derive from them, so a host
 * theme (DefaultProvAppColors, the app's brand colors) sets only the base colors.
 */
interface ThemeConfig {
    /**
     * The base colors have no default, so every implementation must supply all of them.
     */
    val background: Color
    val surface: Color
    val primaryDark: Color
    val primaryMedium: Color
    val primaryLight: Color
    val grayDark: Color
    val grayMedium: Color
    val grayLight: Color
    val infoDark: Color
    val white: Color
    val black: Color
    val strike: Color
    val divider: Color
    val cardShadow: Color

    /**
     * The derived members are getters evaluated on each read; overriding primaryDark alone changes
     * primary, mainDark, checkBoxChecked and interactionNeutralPrimary together, and each can
     * still be overridden on its own.
     */
    val primary: Color get() = primaryDark
    val onPrimary: Color get() = white
    val mainDark: Color get() = primaryDark
    val disabled: Color get() = grayMedium
    val checkBoxChecked: Color get() = primaryDark
    val checkBoxBorder: Color get() = grayDark
    val interactionNeutralPrimary: Color get() = primaryDark
    /**
     * backgroundPrimary follows background, and backgroundTertiary, voidLevel1 and disabled follow
     * the gray shades.
     */
    val backgroundPrimary: Color get() = background
    val backgroundTertiary: Color get() = grayMedium
    val voidLevel1: Color get() = grayLight
    val onBackground: Color get() = black
    val textPrimary: Color get() = black
    val textSecondary: Color get() = grayDark
    /**
     * Two hops: textPrimaryColor reads textPrimary, which reads black, so overriding textPrimary
     * also changes textPrimaryColor.
     */
    val textPrimaryColor: Color get() = textPrimary
    val textSecondaryColor: Color get() = textSecondary
    /**
     * The discount text uses the medium primary shade, not the dark one that primary uses.
     */
    val textDiscountColor: Color get() = primaryMedium
}

/** Colors shared by every brand. */
object CoreColors {
    /**
     * Black at the alpha DefaultColorPalette gives for shadows; ColorPalette and ProvTheme.colors
     * reuse this same value.
     */
    val cardShadow: Color = Color(0, 0, 0, DefaultColorPalette.SHADOW_ALPHA)
}

/** The default palette: the values DefaultColorPalette holds, as Compose colors. */
object ColorPalette {
    val primaryDark = Color(DefaultColorPalette.primaryDark.toULong())
    val primaryMedium = Color(DefaultColorPalette.primaryMedium.toULong())
    val primaryLight = Color(DefaultColorPalette.primaryLight.toULong())
    val secondaryDark = Color(DefaultColorPalette.secondaryDark.toULong())
    val secondaryMedium = Color(DefaultColorPalette.secondaryMedium.toULong())
    val secondaryLight = Color(DefaultColorPalette.secondaryLight.toULong())
    val grayDark = Color(DefaultColorPalette.grayDark.toULong())
    val grayMedium = Color(DefaultColorPalette.grayMedium.toULong())
    val grayLight = Color(DefaultColorPalette.grayLight.toULong())
    val infoDark = Color(DefaultColorPalette.infoDark.toULong())
    val infoLight = Color(DefaultColorPalette.infoLight.toULong())
    val successDark = Color(DefaultColorPalette.successDark.toULong())
    val successLight = Color(DefaultColorPalette.successLight.toULong())
    val warningDark = Color(DefaultColorPalette.warningDark.toULong())
    val warningLight = Color(DefaultColorPalette.warningLight.toULong())
    val errorDark = Color(DefaultColorPalette.errorDark.toULong())
    val errorLight = Color(DefaultColorPalette.errorLight.toULong())
    val white = Color(DefaultColorPalette.white.toULong())
    val offWhite = Color(DefaultColorPalette.offWhite.toULong())
    val black = Color(DefaultColorPalette.black.toULong())
    val strike = Color(DefaultColorPalette.strike.toULong())
    val divider = Color(DefaultColorPalette.divider.toULong())
    /**
     * The palette reuses the shared shadow and does not build its own, so every card shadow stays
     * the same.
     */
    val cardShadow = CoreColors.cardShadow
}

/** Default sizes ProvAppSizing starts from. */
object SizeDefaults {
    /**
     * smallSpacing, mediumSpacing and largeSpacing are sp and so grow with the user's font scale,
     * while spacing1 to spacing9 are dp and do not.
     */
    val title = 20.sp
    val heroHeading = 28.sp
    val heading1 = 24.sp
    val heading2 = 18.sp
    val description = 16.sp
    val link = 16.sp
    val body = 16.sp
    val small = 14.sp
    val inputText = 16.sp
    val dropdown = 16.sp
    val inputLabel = 14.sp
    val extraSmallFontSize = 10.sp
    val mediumFontSize = 14.sp
    val largeFontSize = 18.sp
    val extraLargeFontSize = 20.sp
    val extraExtraLargeFontSize = 28.sp
    val smallSpacing = 4.sp
    val mediumSpacing = 8.sp
    val largeSpacing = 16.sp
    /**
     * The spacing steps go 2, 4, 8, 12, 16, 20, 24, 32 and 40 dp.
     */
    val spacing1 = 2.dp
    val spacing2 = 4.dp
    val spacing3 = 8.dp
    val spacing4 = 12.dp
    val spacing5 = 16.dp
    val spacing6 = 20.dp
    val spacing7 = 24.dp
    val spacing8 = 32.dp
    val spacing9 = 40.dp
    val borderSize = 1.dp
    val borderSize4 = 4.dp
    val radius1 = 2.dp
    val radius2 = 4.dp
    val radius3 = 6.dp
    val radius4 = 8.dp
    val radius5 = 12.dp
    val radius6 = 16.dp
    val radius7 = 24.dp
    val cardShadowElevation = 4.dp
    /**
     * 48.dp is the minimum height for a regular button and 32.dp for a small one.
     */
    val buttonMinHeight = 48.dp
    val smallButtonMinHeight = 32.dp
}

/** Font sizes, line-height multipliers and letter spacings of ProvAppTypography. */
object TypeScale {
    /**
     * Several sizes repeat SizeDefaults: heroHeadingSize 28.sp, heading1Size 24.sp and bodySize
     * 16.sp.
     */
    val topBarTitleSize = 18.sp
    val heroHeadingSize = 28.sp
    val heading1Size = 24.sp
    val heading2Size = 18.sp
    val descriptionSize = 16.sp
    val linkSize = 16.sp
    val bodySize = 16.sp
    val smallSize = 14.sp
    val mediumSize = 14.sp
    val extraExtraLargeSize = 28.sp
    /**
     * These multipliers are plain factors, not TextUnits; a 16.sp size times 1.4 would give a
     * 22.4.sp line height.
     */
    val headingLineHeightMultiplier = 1.3f
    val bodyLineHeightMultiplier = 1.4f
    /**
     * Letter spacing is given in sp, so it scales with the font size setting.
     */
    val heading1LetterSpacing = 0.25.sp
    val heading2LetterSpacing = 0.32.sp
}

/** The Barlow family: one file per weight. */
val barlowFontFamily = FontFamily(
    Font(R.font.font_barlow_regular, FontWeight.Normal),
    Font(R.font.font_barlow_medium, FontWeight.Medium),
    Font(R.font.font_barlow_semibold, FontWeight.SemiBold),
    Font(R.font.font_barlow_bold, FontWeight.Bold),
    Font(R.font.font_barlow_light, FontWeight.Light),
)

/** A Barlow text style. */
fun textStyle(
    fontWeight: FontWeight = FontWeight.Normal,
    fontStyle: FontStyle = FontStyle.Normal,
    fontSize: TextUnit,
    lineHeight: TextUnit,
    letterSpacing: TextUnit = TextUnit.Unspecified,
): TextStyle = TextStyle(
    fontSize = fontSize,
    fontWeight = fontWeight,
    fontStyle = fontStyle,
    fontFamily = barlowFontFamily,
    letterSpacing = letterSpacing,
    lineHeight = lineHeight,
)

/** Spacing steps of the content screens. */
data class ProvAppDimens(
    val extraSmall: Dp = 4.dp,
    val small: Dp = 8.dp,
    val regular: Dp = 12.dp,
    val medium: Dp = 16.dp,
    val large: Dp = 24.dp,
    val extraLarge: Dp = 32.dp,
    val spacing4: Dp = 4.dp,
    val spacing8: Dp = 8.dp,
    val spacing12: Dp = 12.dp,
    val spacing16: Dp = 16.dp,
    val spacing20: Dp = 20.dp,
    val spacing24: Dp = 24.dp,
)

/** Spacing between list items and sections. */
data class ProvAppSpacing(
    val l: Dp = 16.dp,
    val sectionSpacing: Dp = 24.dp,
)

/** What the screens read of the current theme. */
object AppTheme {
    // A composable getter: it can only be read inside composition and returns the nearest provided
    // LocalColors value.
    val colors: ThemeConfig
        @Composable get() = LocalColors.current

    // Like colors, sizing and typography come from the nearest provider of their composition
    // locals.
    val dimensions: ProvAppSizing
        @Composable get() = LocalDimensions.current

    val typography: ProvAppTypography
        @Composable get() = LocalTypography.current

    // dimens and spacing are plain instances created once, not composition locals, so no theme can
    // provide other values for them.
    val dimens = ProvAppDimens()

    val spacing = ProvAppSpacing()

    /** Replaces the colors every theme reads (HealthContentSdk.init hands in the host's). */
    fun setLocalColors(colors: ProvidableCompositionLocal<ThemeConfig>) {
        // Replaces the local itself, so only reads of AppTheme.colors made after this call use the
        // new local.
        LocalColors = colors
    }
}

/** The theme under the app's name, as the app's screens call it. */
@Composable
fun AppTheme(
    colors: ThemeConfig = AppTheme.colors,
    dimensions: ProvAppSizing = AppTheme.dimensions,
    typography: ProvAppTypography = AppTheme.typography,
    content: @Composable () -> Unit,
) = ProvAppTheme(colors, dimensions, typography, content)

/** Content inside ProvAppTheme with its defaults. */
@Composable
fun ThemedContent(content: @Composable () -> Unit) = ProvAppTheme(content = content)

/** Colors, spacing and type of the cards and tags. */
object ProvTheme {
    // The lowercase object names let callers write ProvTheme.colors.surfaceB as if reading a
    // property.
    object colors {
        val surfaceB: Color = Color.White
        /**
         * An opaque light gray as an ARGB Long; FF is the alpha byte.
         */
        val neutralTint05: Color = Color(0xFFE9E9E9)
        val cardShadow: Color = CoreColors.cardShadow
    }

    object spacing {
        val borderWidth: Dp = 1.dp
        /**
         * Matches cardShadowElevation in SizeDefaults, 4.dp.
         */
        val cardElevation: Dp = 4.dp
        val cardRadius: Dp = 8.dp
        val flatCardRadius: Dp = 8.dp
        val tagPadding: Dp = 4.dp
        val tagRadius: Dp = 4.dp
    }

    object typography {
        /**
         * lineHeight equals fontSize at 12.sp, so a one-line tag adds no extra height beyond the
         * text.
         */
        val tagLabel: TextStyle = textStyle(fontWeight = FontWeight.SemiBold, fontSize = 12.sp, lineHeight = 12.sp)
    }
}
