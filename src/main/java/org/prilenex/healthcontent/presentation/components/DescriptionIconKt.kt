/*
 * Builds the metadata line for a content item: an optional type icon, then text made of the type
 * label, the length in parentheses, a middle dot and the author. The when over item.type does two
 * jobs. It emits the icon composable into the Row as a side effect, and it yields the localized
 * label as its value. ArticleIcon and PodcastIcon draw vector drawables tinted with the theme's
 * onBackground color.
 */
package org.prilenex.healthcontent.presentation.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import org.prilenex.coreui.components.BaseTextStyle
import org.prilenex.coreui.components.ProvAppText
import org.prilenex.coreui.extensions.semanticsTag
import org.prilenex.coreui.theme.AppTheme
import org.prilenex.coreui.util.UIText
import org.prilenex.coreui.util.asString
import org.prilenex.healthcontent.R
import org.prilenex.healthcontent.domain.model.ContentItem
import org.prilenex.healthcontent.domain.model.ContentType

@Composable
fun DescriptionIcon(
  item: ContentItem
) {
  Row(
    modifier = Modifier,
    verticalAlignment = Alignment.CenterVertically,
    horizontalArrangement = Arrangement.spacedBy(space = AppTheme.dimens.medium)
  ) {
    // Video and other content show no icon, only the type label
    val text = when (item.type) {
      // The icon is emitted before the label is returned, so it appears in the Row ahead of the
      // text, with the medium spacedBy gap between them.
      ContentType.ARTICLE -> {
        ArticleIcon()
        UIText.ResourceText(R.string.content_type_article)
      }

      ContentType.PODCAST -> {
        PodcastIcon()
        UIText.ResourceText(R.string.content_type_podcast)
      }

      ContentType.VIDEO -> {
        UIText.ResourceText(R.string.content_type_video)
      }

      ContentType.OTHER -> {
        UIText.ResourceText(R.string.content_type_other)
      }
    }

    // For example, if the label resolves to "Podcast", contentLength is "20 min" and author is
    // "A", the text reads "Podcast (20 min) · A". contentLength is interpolated as it is, so its
    // formatting depends on the model.
    ProvAppText(
      modifier = Modifier
        .semanticsTag("DescriptionIconText"),
      text = "${text.asString()} (${item.contentLength}) \u00b7 ${item.author}",
      style = BaseTextStyle.Body
    )
  }
}

@Composable
fun ArticleIcon() {
  // contentDescription is null, so screen readers skip this icon and rely on the label text beside
  // it.
  Image(
    imageVector = ImageVector.vectorResource(R.drawable.article),
    contentDescription = null,
    modifier = Modifier
      .semanticsTag("DescriptionIconArticleIcon"),
    colorFilter = ColorFilter.tint(AppTheme.colors.onBackground),
  )
}

@Composable
fun PodcastIcon() {
  // The tint uses the same onBackground color as ArticleIcon, so both icons match whatever theme
  // is in use.
  Image(
    imageVector = ImageVector.vectorResource(R.drawable.podcasts),
    contentDescription = null,
    modifier = Modifier
      .semanticsTag("DescriptionIconPodcastIcon"),
    colorFilter = ColorFilter.tint(AppTheme.colors.onBackground),
  )
}
