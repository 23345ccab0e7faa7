package org.prilenex.coreui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The app's button of [buttonType] showing [title]; the form the screens call ProvAppButton in.
 */
@Composable
fun provAppButton(
    modifier: Modifier = Modifier,
    title: String,
    buttonType: ProvAppButtonType,
    enabled: Boolean = true,
    onClick: () -> Unit,
) = ProvAppButton(text = title, type = buttonType, modifier = modifier, enabled = enabled, onClick = onClick)
