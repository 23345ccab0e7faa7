/*
 * Draws one selectable category as a bordered, full-width row with a checkbox and a label. The
 * caller owns the selected state: the row only shows the selected value it is given and reports
 * taps through onClick. The row's toggleable modifier and the checkbox both call the same onClick,
 * so a tap on either asks the caller to flip the state.
 */
package org.prilenex.healthcontent.presentation.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import org.prilenex.coreui.components.BaseTextStyle
import org.prilenex.coreui.components.ProvAppCheckBox
import org.prilenex.coreui.components.ProvAppText
import org.prilenex.coreui.extensions.semanticsTag
import org.prilenex.coreui.theme.AppTheme

@Composable
fun CategoryItem(
  label: String,
  selected: Boolean,
  onClick: () -> Unit
) {
  // toggleable discards the new value it is given and just calls onClick, so the caller must
  // invert selected itself. Role.Checkbox makes accessibility services announce the whole row as a
  // checkbox.
  Row(
    modifier = Modifier
      .semanticsTag("CategoryItem")
      .fillMaxWidth()
      .wrapContentHeight()
      .toggleable(
        value = selected,
        enabled = true,
        role = Role.Checkbox,
        onValueChange = { onClick() }
      )
      .border(
        border = BorderStroke(AppTheme.dimens.small, AppTheme.colors.primary),
        shape = RoundedCornerShape(AppTheme.dimens.large)
      ),
    horizontalArrangement = Arrangement.Center,
    verticalAlignment = Alignment.CenterVertically
  ) {
    // The checkbox mirrors selected and sends its own taps to the same onClick as the row.
    ProvAppCheckBox(
      isChecked = selected,
      onCheckedChange = onClick
    )
    ProvAppText(
      text = label,
      modifier = Modifier
        .semanticsTag("CategoryItemText"),
      style = BaseTextStyle.Medium
    )
  }
}
