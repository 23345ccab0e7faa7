// Stand-in for the Epic MyChart SDK (homepage feed): an item of the home page feed; items of organizations other than the user's show a watermark.
package com.brivitra.patientengagement.homepage.itemfeed.webservice.items

abstract class AbstractFeedItem(val title: String? = null, val isExternal: Boolean = false) {
    fun shouldShowWatermark(): Boolean = isExternal
}
