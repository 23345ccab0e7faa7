package org.prilenex.coreui.components

import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import org.prilenex.coreui.extensions.semanticsTag
import org.prilenex.coreui.theme.AppTheme

/**
 * A Composable to render the app's CheckBox.
 *
 * @param isChecked The boolean that denotes whether the CheckBox is checked or not
 * @param onCheckedChange The callback that is called when the checked state is toggled
 * */
@Composable
fun ProvAppCheckBox(
    isChecked: Boolean,
    onCheckedChange: () -> Unit
) {
    // The value passed back by Checkbox is dropped, so the caller must flip isChecked itself.
    // Because enabled is always true, none of the disabled colors are ever drawn. The
    // indeterminate colors also stay unused, since this Checkbox takes a Boolean. Every instance
    // carries the same "ProvAppCheckBox" tag.
    Checkbox(
        modifier = Modifier.semanticsTag(tag = "ProvAppCheckBox"),
        checked = isChecked,
        onCheckedChange = { onCheckedChange() },
        enabled = true,
        colors = CheckboxColors(
            checkedCheckmarkColor = AppTheme.colors.onPrimary,
            uncheckedCheckmarkColor = AppTheme.colors.onPrimary,
            checkedBoxColor = AppTheme.colors.checkBoxChecked,
            uncheckedBoxColor = AppTheme.colors.onPrimary,
            disabledCheckedBoxColor = AppTheme.colors.checkBoxChecked,
            disabledUncheckedBoxColor = AppTheme.colors.onPrimary,
            disabledIndeterminateBoxColor = AppTheme.colors.onPrimary,
            checkedBorderColor = AppTheme.colors.checkBoxChecked,
            uncheckedBorderColor = AppTheme.colors.checkBoxBorder,
            disabledBorderColor = AppTheme.colors.checkBoxChecked,
            disabledUncheckedBorderColor = AppTheme.colors.checkBoxBorder,
            disabledIndeterminateBorderColor = AppTheme.colors.checkBoxBorder
        )
    )
}
