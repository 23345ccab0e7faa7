/*
 * Renders a clickable card holding one row, with the caller's text on the left and a
 * right-pointing drawable on the right. The card receives onClick, and the text and image add no
 * handlers of their own. Semantics tags on the card, the text and the image let tests find each
 * part.
 */
package org.prilenex.healthcontent.presentation.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import org.prilenex.coreui.components.BaseTextStyle
import org.prilenex.coreui.components.ProvAppText
import org.prilenex.coreui.components.ProvCard
import org.prilenex.coreui.extensions.semanticsTag
import org.prilenex.coreui.theme.AppTheme
import org.prilenex.healthcontent.R

@Composable
fun CardViewAll(
  text: String,
  onClick: () -> Unit,
) {
  // onClick is passed only to ProvCard, so the row content relies on the card for tap handling.
  ProvCard(
    modifier = Modifier
      .semanticsTag("CardViewAll"),
    onClick = onClick,
  ) {
    // fillMaxWidth is what lets SpaceBetween push the arrow to the far edge. With wrapped width,
    // the text and the arrow would sit next to each other.
    Row(
      modifier = Modifier
        .fillMaxWidth()
        .padding(AppTheme.dimens.extraLarge),
      horizontalArrangement = Arrangement.SpaceBetween,
      verticalAlignment = Alignment.CenterVertically
    ) {
      ProvAppText(
        modifier = Modifier
          .semanticsTag("ViewAllText"),
        text = text,
        style = BaseTextStyle.MediumMedium
      )
      Image(
        painter = painterResource(R.drawable.right_vector),
        contentDescription = "Right Arrow",
        modifier = Modifier
          .semanticsTag("RightArrow"),
      )
    }
  }
}
