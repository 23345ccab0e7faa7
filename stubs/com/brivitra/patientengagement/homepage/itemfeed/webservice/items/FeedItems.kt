// Stand-in for the Epic MyChart SDK (homepage feed): the feed items the feed cells show.
package com.brivitra.patientengagement.homepage.itemfeed.webservice.items

import com.brivitra.patientengagement.homepage.itemfeed.views.FeedVisitDetailsControl

class MyChartCentralFeedItem(val headerText: String?, val summaryText: String?) : AbstractFeedItem(headerText)

class VideoVisitFeedItem(val visitTypeDisplayText: String?, val visitDetails: FeedVisitDetailsControl.VisitDetails?, isExternal: Boolean = false) :
    AbstractFeedItem(visitTypeDisplayText, isExternal)

class ResultGroupFeedItem(val titleDisplayText: String?, val resultGroupDetailsText: String?, val newCommentText: String?, isExternal: Boolean = false) :
    AbstractFeedItem(titleDisplayText, isExternal) {
    fun shouldShowNewCommentText(): Boolean = !newCommentText.isNullOrBlank()
}

class H2GMessageFeedItem(val orgStatus: Status, val loadedOrgNames: Set<String>?) : AbstractFeedItem() {
    enum class Status { NoSuccessfulOrg, LessThanTwoSuccessfulOrgs, MoreThanTwoSuccessfulOrgs, OldServer }
}
