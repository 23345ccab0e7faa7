/*
 * Draws one content item as a clickable card. The image spans the full card width on top. Below
 * it, a padded column holds the category label, the title and DescriptionIcon. The card's
 * semantics tag embeds the item's uuid, so cards for items with different uuids can be told apart.
 */
package org.prilenex.healthcontent.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import org.prilenex.coreui.components.BaseTextStyle
import org.prilenex.coreui.components.CardImage
import org.prilenex.coreui.components.ProvAppTag
import org.prilenex.coreui.components.ProvAppText
import org.prilenex.coreui.components.ProvCard
import org.prilenex.coreui.extensions.semanticsTag
import org.prilenex.coreui.theme.AppTheme
import org.prilenex.healthcontent.domain.model.ContentItem

/**
 * A content item as a card: its image, category tag, title and type; the whole card is the click
 * target.
 */
@Composable
fun ContentItemCard(
    modifier: Modifier = Modifier,
    item: ContentItem,
    categoryName: String,
    onClick: () -> Unit,
) {
    // The tag is added to the caller's modifier rather than replacing it, so the caller's size and
    // padding settings still apply.
    ProvCard(modifier = modifier.semanticsTag("ContentItemCard_${item.uuid}"), onClick = onClick) {
        // The image sits outside the padded column, so it is not inset and reaches the card's
        // edges.
        CardImage(url = item.imageUrl, modifier = Modifier.fillMaxWidth())
        // The theme's medium dimension insets the text, and its small dimension separates each
        // child.
        Column(
            modifier = Modifier.padding(AppTheme.dimens.medium),
            verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.small),
        ) {
            // The label comes from the caller, not from the item itself.
            ProvAppTag(label = categoryName)
            ProvAppText(text = item.title, style = BaseTextStyle.Heading2, color = AppTheme.colors.textPrimary)
            DescriptionIcon(item = item)
        }
    }
}
