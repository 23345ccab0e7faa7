package com.brivitra.patientengagement.core.compose.button

import android.graphics.drawable.Drawable
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.viewinterop.AndroidView
import com.brivitra.patientengagement.core.images.IImageDataSource
import com.brivitra.patientengagement.core.session.IPETheme
import com.brivitra.patientengagement.core.ui.ImageLoaderImageView
import com.brivitra.patientengagement.core.ui.buttons.ButtonOrientation
import com.brivitra.patientengagement.core.ui.buttons.ButtonPriority
import com.brivitra.patientengagement.core.ui.buttons.ButtonTone
import com.brivitra.patientengagement.core.ui.buttons.ControlType
import com.brivitra.patientengagement.core.ui.buttons.CoreButton

/**
 * A composable wrapper for the [CoreButton] view.
 *
 * @param onClick Called when the button is clicked.
 * @param text The text to be displayed on the button.
 * @param modifier The modifier to be applied to the button.
 * @param type The type of the button.
 * @param controlType The control type override of the button.
 * @param enabled Whether the button is enabled.
 * @param toneColor The color of the tone.
 * @param iconColor The color of the icon.
 * @param textColor The color of the text.
 * @param priority The priority of the button.
 * @param tone The tone of the button.
 * @param theme The theme of the button.
 * @param orientation The orientation of the button.
 * @param drawable The drawable to be displayed on the button.
 * @param iconSize The size of the icon.
 * @param importantForAccessibility The accessibility importance of the button.
 */
@Composable
fun CoreButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    type: CoreButton.ButtonType = CoreButton.ButtonType.STANDARD,
    controlType: ControlType? = null,
    enabled: Boolean = true,
    text: String,
    toneColor: Color? = null,
    iconColor: Color? = null,
    textColor: Color? = null,
    priority: ButtonPriority = ButtonPriority.PRIMARY,
    tone: ButtonTone = ButtonTone.POSITIVE,
    theme: IPETheme? = null,
    orientation: ButtonOrientation = ButtonOrientation.HORIZONTAL,
    drawable: Drawable? = null,
    iconSize: Int? = null,
    importantForAccessibility: Int? = null,
) = CoreButtonInternal(
    onClick = onClick,
    modifier = modifier,
    type = type,
    controlType = controlType,
    enabled = enabled,
    text = text,
    textColor = textColor,
    iconColor = iconColor,
    toneColor = toneColor,
    priority = priority,
    tone = tone,
    theme = theme,
    orientation = orientation,
    drawable = drawable,
    imageSource = null,
    processor = null,
    iconSize = iconSize,
    importantForAccessibility = importantForAccessibility,
)

/**
 * A composable wrapper for the [CoreButton] view.
 *
 * @param onClick Called when the button is clicked.
 * @param text The text to be displayed on the button.
 * @param modifier The modifier to be applied to the button.
 * @param type The type of the button.
 * @param enabled Whether the button is enabled.
 * @param toneColor The color of the tone.
 * @param textColor The color of the text.
 * @param priority The priority of the button.
 * @param tone The tone of the button.
 * @param theme The theme of the button.
 * @param orientation The orientation of the button.
 */
@Composable
@Suppress("LongParameterList")
fun CoreButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    type: CoreButton.ButtonType = CoreButton.ButtonType.STANDARD,
    enabled: Boolean = true,
    text: String,
    toneColor: Color? = null,
    textColor: Color? = null,
    priority: ButtonPriority = ButtonPriority.PRIMARY,
    tone: ButtonTone = ButtonTone.POSITIVE,
    theme: IPETheme? = null,
    orientation: ButtonOrientation = ButtonOrientation.HORIZONTAL,
) = CoreButtonInternal(
    onClick = onClick,
    modifier = modifier,
    type = type,
    controlType = null,
    enabled = enabled,
    text = text,
    textColor = textColor,
    iconColor = null,
    toneColor = toneColor,
    priority = priority,
    tone = tone,
    theme = theme,
    orientation = orientation,
    drawable = null,
    imageSource = null,
    processor = null,
    iconSize = null,
    importantForAccessibility = null,
)

/**
 * A composable wrapper for the [CoreButton] view with an image loader.
 *
 * @param onClick Called when the button is clicked.
 * @param text The text to be displayed on the button.
 * @param modifier The modifier to be applied to the button.
 * @param type The type of the button.
 * @param controlType The control type override of the button.
 * @param enabled Whether the button is enabled.
 * @param toneColor The color of the tone.
 * @param textColor The color of the text.
 * @param priority The priority of the button.
 * @param tone The tone of the button.
 * @param theme The theme of the button.
 * @param orientation The orientation of the button.
 * @param source The image source to be displayed on the button.
 * @param shouldTintIcon Whether the icon should be tinted.
 * @param processor The image processor to be applied to the image.
 */
@Composable
@Suppress("LongParameterList")
fun CoreButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    type: CoreButton.ButtonType = CoreButton.ButtonType.STANDARD,
    controlType: ControlType? = null,
    enabled: Boolean = true,
    text: String,
    toneColor: Color? = null,
    textColor: Color? = null,
    priority: ButtonPriority = ButtonPriority.PRIMARY,
    tone: ButtonTone = ButtonTone.POSITIVE,
    theme: IPETheme? = null,
    orientation: ButtonOrientation = ButtonOrientation.HORIZONTAL,
    source: IImageDataSource? = null,
    shouldTintIcon: Boolean = false,
    processor: ImageLoaderImageView.IImageProcessor? = null,
) = CoreButtonInternal(
    onClick = onClick,
    modifier = modifier,
    type = type,
    controlType = controlType,
    enabled = enabled,
    text = text,
    textColor = textColor,
    iconColor = null,
    toneColor = toneColor,
    priority = priority,
    tone = tone,
    theme = theme,
    orientation = orientation,
    drawable = null,
    imageSource = source,
    shouldTintIcon = shouldTintIcon,
    processor = processor,
    iconSize = null,
    importantForAccessibility = null,
)

/**
 * Shared body for every public CoreButton overload; each overload passes null for the inputs it
 * does not expose, so those features stay off for its callers.
 */
@Composable
@Suppress("LongParameterList", "LongMethod")
private fun CoreButtonInternal(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    type: CoreButton.ButtonType = CoreButton.ButtonType.STANDARD,
    controlType: ControlType? = null,
    enabled: Boolean = true,
    text: String,
    toneColor: Color? = null,
    textColor: Color? = null,
    iconColor: Color? = null,
    priority: ButtonPriority = ButtonPriority.PRIMARY,
    tone: ButtonTone = ButtonTone.POSITIVE,
    theme: IPETheme? = null,
    orientation: ButtonOrientation = ButtonOrientation.HORIZONTAL,
    /** Only one of drawable or imageSource should be provided */
    drawable: Drawable? = null,
    imageSource: IImageDataSource? = null,
    shouldTintIcon: Boolean = false,
    processor: ImageLoaderImageView.IImageProcessor? = null,
    iconSize: Int? = null,
    importantForAccessibility: Int? = null,
) {
    // Rejects a drawable combined with an image source or a processor, throwing
    // IllegalArgumentException during composition. Passing neither is allowed and leaves the
    // button without an icon.
    require(!(drawable != null && (imageSource != null || processor != null))) {
        "Only one of drawable or imageSource should be provided"
    }

    // Marks the Compose node with the Button role, so Compose accessibility reports a button for
    // the wrapped view.
    val finalModifier = modifier.semantics {
        role = Role.Button
    }
    // The factory runs once, when the view is created. The update block runs after that and again
    // on recomposition. iconColor, iconSize, focusability and importantForAccessibility are set
    // only in the factory, so later changes to them do not reach a view that already exists.
    AndroidView(
        factory = { context ->
            CoreButton(context).apply {
                // Lets the view take focus both from keyboard navigation and after touch input.
                isFocusable = true
                isFocusableInTouchMode = true
                // Defaults the view to important for accessibility. This must come before the
                // caller's value below, so a non-null argument replaces this default.
                this.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
                this.type = type
                this.text = text
                // Compose colors are packed to ARGB ints. A null color leaves the override null.
                this.textColorOverride = textColor?.toArgb()
                this.iconColorOverride = iconColor?.toArgb()
                this.toneColorOverride = toneColor?.toArgb()
                this.priority = priority
                this.tone = tone
                this.themeOverride = theme
                this.orientation = orientation
                this.controlTypeOverride = controlType
                // A null iconSize leaves the view's own size untouched.
                iconSize?.let { this.iconSize = iconSize }
                importantForAccessibility?.let { this.importantForAccessibility = importantForAccessibility }

                // A drawable takes precedence over an image source. When neither is given,
                // setIcon(null) clears any icon.
                if (drawable != null) {
                    setIcon(drawable)
                } else if (imageSource != null) {
                    // Only the image-source path receives shouldTintIcon and the processor. The
                    // drawable path ignores the processor, which the require above already keeps
                    // null.
                    setIcon(imageSource, shouldTintIcon, processor)
                } else {
                    setIcon(null)
                }
                this.shouldTintIcon = shouldTintIcon
                // The view's flag is the inverse of the Compose enabled parameter.
                isDisabled = !enabled

                // This listener closes over the onClick from the first composition. The update
                // block installs a new listener, so clicks reach the latest lambda after
                // recomposition.
                setOnClickListener { onClick() }
            }
        },
        modifier = finalModifier,
        update = { button ->
            button.type = type
            button.text = text
            button.textColorOverride = textColor?.toArgb()
            button.toneColorOverride = toneColor?.toArgb()
            button.priority = priority
            button.tone = tone
            button.themeOverride = theme
            button.orientation = orientation
            button.controlTypeOverride = controlType

            if (drawable != null) {
                // Repeats the factory's icon selection, so icon inputs that change after creation
                // are applied to the existing view.
                button.setIcon(drawable)
            } else if (imageSource != null) {
                button.setIcon(imageSource, shouldTintIcon, processor)
            } else {
                button.setIcon(null)
            }
            button.shouldTintIcon = shouldTintIcon
            button.isDisabled = !enabled

            button.setOnClickListener { onClick() }
        },
    )
}
