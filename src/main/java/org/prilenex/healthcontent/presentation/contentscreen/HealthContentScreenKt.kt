/*
 * Renders the health content screen from a ContentViewState and reports every user action through
 * one onEvent callback. HealthContentRouter wraps the body in the top bar and picks an error,
 * loading or success body from the state. For Success, HealthContentScreen lays out each content
 * section in a lazy list, with its item cards and an optional view-all card. Item positioning and
 * clicks are sent as events carrying the item index, the section index and the section title.
 * Private sample categories, items and sections at the end give fixed content in the same shape.
 */
package org.prilenex.healthcontent.presentation.contentscreen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import org.prilenex.coreui.components.BaseTextStyle
import org.prilenex.coreui.components.ErrorScreen
import org.prilenex.coreui.components.ProvAppText
import org.prilenex.coreui.components.ProvAppTopBar
import org.prilenex.coreui.extensions.semanticsTag
import org.prilenex.coreui.theme.AppTheme
import org.prilenex.coreui.util.UIText
import org.prilenex.coreui.util.asString
import org.prilenex.healthcontent.domain.model.Category
import org.prilenex.healthcontent.domain.model.ContentItem
import org.prilenex.healthcontent.domain.model.ContentType
import org.prilenex.healthcontent.presentation.components.CardViewAll
import org.prilenex.coreui.components.LoadingIndicator
import org.prilenex.healthcontent.presentation.components.ContentItemCard

@Composable
public fun HealthContentRouter(
  state: ContentViewState,
  onEvent: (HealthContentScreenEvent) -> Unit,
) {
  // Each menu lambda is built only when the matching menu object is non-null. Otherwise null is
  // passed, so the top bar gets no handler for an absent menu.
  ProvAppTopBar(
    topBarState = state.topBarState,
    onRightMenuClick = if (state.topBarState.rightTopBarMenu != null) {
      { onEvent(HealthContentScreenEvent.InterestScreenClicked) }
    } else {
      null
    },
    onLeftMenuClick = if (state.topBarState.leftTopBarMenu != null) {
      { onEvent(HealthContentScreenEvent.OnBackClicked) }
    } else {
      null
    },
  ) { paddingValues ->
    when (state) {
      is ContentViewState.Error -> {
        ErrorScreen(
          title = state.title,
          errorMessage = state.message,
          onRetry = { onEvent(HealthContentScreenEvent.OnRetryClicked) },
        )
      }

      is ContentViewState.Loading -> LoadingIndicator()

      is ContentViewState.Success -> {
        // Only the Success body applies the scaffold's paddingValues; the Error and Loading bodies
        // do not receive them.
        HealthContentScreen(
          modifier = Modifier.padding(paddingValues),
          success = state,
          onEvent = onEvent,
        )
      }
    }
  }
}

@Composable
private fun HealthContentScreen(
  modifier: Modifier = Modifier,
  success: ContentViewState.Success,
  onEvent: (HealthContentScreenEvent) -> Unit,
) {
  // The caller's modifier is chained after fillMaxSize and the semantics tag. Spacing l serves
  // both as the outer padding and as the gap between sections.
  LazyColumn(
    modifier = Modifier
      .fillMaxSize()
      .semanticsTag("HealthContentScreenTags_lazy_column")
      .then(modifier),
    contentPadding = PaddingValues(AppTheme.spacing.l),
    verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.l),
  ) {
    val sections = success.contentSections

    // sectionIndex is the position in contentSections, while index below counts items within one
    // section. For example, Morning Yoga in the sample data would report item 0 of section 1.
    itemsIndexed(sections) { sectionIndex, section ->
      Column(
        modifier = Modifier
          .fillMaxWidth()
          .semanticsTag("HealthContentScreenTags_column_item"),
        verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.sectionSpacing),
      ) {
        // The section heading is hidden while a single section is shown in full
        if (success.viewMode !is ContentViewMode.ViewAll) {
          ProvAppText(
            text = section.title.asString(),
            style = BaseTextStyle.Heading1,
          )
        }
        // The title is resolved once per section and reused in every item, click and view-all
        // event.
        val sectionTitle = section.title.asString()
        Column(
          modifier = Modifier
            .semanticsTag("HealthContentScreenTags_content_items")
            .fillMaxSize(),
          verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.l),
        ) {
          // Items are placed with forEachIndexed in a plain Column, so every card in a section is
          // composed together with that section's lazy item.
          section.items.forEachIndexed { index, item ->
            ContentItemCard(
              Modifier.onGloballyPositioned {
                // onGloballyPositioned runs again whenever the card's layout position changes, as
                // it does during scrolling. OnItemShown can therefore be sent more than once for
                // the same item.
                onEvent(
                  HealthContentScreenEvent.OnItemShown(item, index, sectionIndex, sectionTitle),
                )
              },
              item,
              item.category.name,
            ) {
              onEvent(
                HealthContentScreenEvent.OnContentItemClick(item, index, sectionIndex, sectionTitle),
              )
            }
          }
        }
        // The view-all card appears only when viewAllText is non-null.
        section.viewAllText?.let { viewAll ->
          CardViewAll(viewAll.asString()) {
            // Tapping it sends an event only if the section has a category; with a null category
            // the tap does nothing.
            section.category?.let { category ->
              onEvent(HealthContentScreenEvent.OnViewAllClick(category, sectionTitle))
            }
          }
        }
      }
    }
  }
}

private val dietCategory = Category("546", 1, "Diet")
private val fitnessCategory = Category("484", 3, "Fitness")

/**
 * Each timestamp is taken from System.currentTimeMillis when the property is first initialised.
 */
private val dietItems =
  listOf(
    ContentItem(
      "1L",
      1,
      dietCategory,
      ContentType.ARTICLE,
      "Jane Doe",
      "Healthy Eating",
      "https://content.example/orange.jpg",
      "https://example.com/healthy_eating",
      "5 min",
      System.currentTimeMillis(),
    ),
    ContentItem(
      "2L",
      2,
      dietCategory,
      ContentType.ARTICLE,
      "John Smith",
      "Vitamins",
      "https://content.example/orange.jpg",
      "https://example.com/vitamins",
      "3 min",
      System.currentTimeMillis(),
    ),
  )

private val fitnessItems =
  listOf(
    ContentItem(
      "3L",
      1,
      fitnessCategory,
      ContentType.ARTICLE,
      "Alex Lee",
      "Morning Yoga",
      "https://content.example/orange.jpg",
      "https://example.com/yoga",
      "10 min",
      System.currentTimeMillis(),
    ),
  )

/**
 * The Nutrition section has two items and a view-all card. The Exercise section has one item and
 * no view-all card, so it also never produces OnViewAllClick.
 */
private val sampleSections =
  listOf(
    ContentSection(
      title = UIText.DynamicText("Nutrition"),
      category = dietCategory,
      items = dietItems,
      viewAllText = UIText.DynamicText("View all Nutrition"),
    ),
    ContentSection(
      title = UIText.DynamicText("Exercise"),
      category = fitnessCategory,
      items = fitnessItems,
      viewAllText = null, // No "View All" for this one
    ),
  )
