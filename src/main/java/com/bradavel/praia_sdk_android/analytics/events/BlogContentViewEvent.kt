/*
 * Page-view event for a blog item, reporting its content id under blog_id.
 */
package com.bradavel.praia_sdk_android.analytics.events

import com.bradavel.analytics.types.AnalyticView

class BlogContentViewEvent(contentId: String): AnalyticView("Blog - Content View","Blog - Content") {
    init {
        dataMap["blog_id"] = contentId
    }
}
