/*
 * Feed cell for a VideoVisitFeedItem that shows the visit type as a semi-bold title, hands the
 * visit details to a FeedVisitDetailsControl and toggles a watermark.
 */
package com.brivitra.patientengagement.homepage.itemfeed.viewholders

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import com.brivitra.patientengagement.homepage.R
import com.brivitra.patientengagement.homepage.itemfeed.views.FeedVisitDetailsControl
import com.brivitra.patientengagement.homepage.itemfeed.webservice.items.AbstractFeedItem
import com.brivitra.patientengagement.homepage.itemfeed.webservice.items.VideoVisitFeedItem

class VideoVisitFeedCell : FeedCell {

    /**
     * Nullable until findViews runs; bind dereferences them with !!, so findViews must have been
     * called first or bind throws.
     */
    private var visitDetails: FeedVisitDetailsControl? = null
    private var waterMark: ImageView? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun bind(item: AbstractFeedItem) {
        super.bind(item)
        if (item !is VideoVisitFeedItem) return

        // Items of other types return above, so only video visits reach these three updates.
        titleTextView.setSemiBoldText(item.visitTypeDisplayText)
        visitDetails!!.showVisitDetails(item.visitDetails)
        waterMark!!.visibility = if (item.shouldShowWatermark()) View.VISIBLE else View.GONE
    }

    override fun findViews() {
        super.findViews()
        visitDetails = findViewById(R.id.wp_hmp_visit_display)
        waterMark = findViewById(R.id.wp_watermark)
    }
}
