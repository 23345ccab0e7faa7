/*
 * Models each analytics event as a subtype of a sealed class that fixes its event name and turns
 * its constructor arguments into a map of string properties when the event is built. Callers need
 * only eventName and properties from the base, while the subtype fields serve equality and
 * inspection.
 */
package org.prilenex.healthcontent.utils

import org.prilenex.healthcontent.domain.model.ContentItem
import org.prilenex.healthcontent.domain.model.ContentType
import org.prilenex.healthcontent.presentation.contentscreen.ContentViewMode
import org.prilenex.healthcontent.presentation.contentwebview.HealthContentWebViewEntryPoint
import org.prilenex.healthcontent.presentation.interestcategory.InterestEntryPoint

/**
 * Both values are fixed at construction, so a property map reflects the arguments as they were
 * when the event was created.
 */
sealed class AnalyticsEvent(
    val eventName: String,
    val properties: Map<String, String>
) {
    data object HealthContentScreenView : AnalyticsEvent("HealthContentScreenView", emptyMap())

    /**
     * card_position is 1-based as section-card, so sectionIndex 0 and contentIndex 2 give "1-3";
     * section_name becomes the literal "View All" whenever the view mode is ViewAll, ignoring
     * sectionName.
     */
    data class ContentItemClick(
        val contentItem: ContentItem,
        val contentIndex: Int,
        val sectionIndex: Int,
        val sectionName: String,
        val viewMode: ContentViewMode,
    ) : AnalyticsEvent(
            eventName = "Wellness - Card Click",
            properties =
                mapOf(
                    "card_topic" to contentItem.title,
                    "card_interest" to contentItem.category.name,
                    "card_position" to "${sectionIndex + 1}-${contentIndex + 1}",
                    "section_name" to
                        if (viewMode is ContentViewMode.ViewAll) {
                            "View All"
                        } else {
                            sectionName
                        },
                ),
        )

    /**
     * Builds exactly the same properties as ContentItemClick and differs only in event name, so a
     * change to one map usually belongs in both.
     */
    data class ContentItemView(
        val contentItem: ContentItem,
        val contentIndex: Int,
        val sectionIndex: Int,
        val sectionName: String,
        val viewMode: ContentViewMode,
    ) : AnalyticsEvent(
            eventName = "Wellness - Card View",
            properties =
                mapOf(
                    "card_topic" to contentItem.title,
                    "card_interest" to contentItem.category.name,
                    "card_position" to "${sectionIndex + 1}-${contentIndex + 1}",
                    "section_name" to
                        if (viewMode is ContentViewMode.ViewAll) {
                            "View All"
                        } else {
                            sectionName
                        },
                ),
        )

    data class ViewAllClick(
        val sectionName: String,
    ) : AnalyticsEvent(
            eventName = "Wellness - View All",
            properties =
                mapOf(
                    "section_name" to sectionName,
                ),
        )

    /**
     * The when has no else branch, so each InterestEntryPoint value needs its own path label here
     * or the code stops compiling.
     */
    data class InterestPageShown(val entry: InterestEntryPoint) : AnalyticsEvent(
        eventName = "Wellness - Interest Page Shown",
        properties = mapOf("event_path" to when (entry) {
            InterestEntryPoint.FROM_CONTENT_SCREEN -> "meatball"
            InterestEntryPoint.FROM_INITIAL_NAV -> "returning user"
            InterestEntryPoint.FROM_NOTIFICATION -> "notification"
        })
    )

    /**
     * num_topics comes from topicSize rather than from the list, and topics is the list's
     * toString, so ["Sleep", "Diet"] is sent as "[Sleep, Diet]".
     */
    data class CategoriesSelectedCTAClick(val buttonName: String, val topicSize: Int, val topicList: List<String>) : AnalyticsEvent(
        eventName = "Wellness - Interest Page - CTA click",
        properties = mapOf("button" to buttonName, "num_topics" to topicSize.toString(), "topics" to topicList.toString())
    )

    /**
     * Uses the same topic encoding as the CTA event, with the count taken from countOfTopics.
     */
    data class CategorySelected(val countOfTopics: Int, val topicList: List<String>) : AnalyticsEvent(
        eventName = "Wellness - Interest Page - Topic Select",
        properties = mapOf("num_topics" to countOfTopics.toString(), "topics" to topicList.toString())
    )

    /**
     * content_type is the ContentType constant name lowercased, and event_path must cover every
     * HealthContentWebViewEntryPoint value for the when to compile.
     */
    data class ContentArticleShown(val path: HealthContentWebViewEntryPoint, val type: ContentType) : AnalyticsEvent(
        eventName = "Wellness - Article Shown",
        properties = mapOf("event_path" to when (path) {
                HealthContentWebViewEntryPoint.FROM_CARD_CLICK -> "wellness_page_click"
                HealthContentWebViewEntryPoint.FROM_NOTIFICATION -> "notification"
            },
            "content_type" to type.name.lowercase()
        )
    )
}
