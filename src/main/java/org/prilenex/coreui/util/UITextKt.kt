/*
 * Turns a UIText into a string during composition, formatting resources with their stored args.
 */
package org.prilenex.coreui.util

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

@Composable
fun UIText.asString(): String {
    return when (this) {
        is UIText.DynamicText -> this.text
        is UIText.ResourceText -> stringResource(id = resId, *args)
    }
}
