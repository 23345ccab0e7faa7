/*
 * Feed cell that shows a MyChartCentralFeedItem's header and summary text in two text views.
 */
package com.brivitra.patientengagement.homepage.itemfeed.viewholders

import android.content.Context
import android.util.AttributeSet
import com.brivitra.patientengagement.core.ui.MyChartTextView
import com.brivitra.patientengagement.homepage.R
import com.brivitra.patientengagement.homepage.itemfeed.webservice.items.AbstractFeedItem
import com.brivitra.patientengagement.homepage.itemfeed.webservice.items.MyChartCentralFeedItem

class MyChartCentralFeedCell : FeedCell {

    private lateinit var _headerText: MyChartTextView
    private lateinit var _summaryText: MyChartTextView

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * The lateinit text views must have been set by findViews before this runs; the base class
     * binds first, and items of other types get nothing more.
     */
    override fun bind(item: AbstractFeedItem) {
        super.bind(item)
        if (item !is MyChartCentralFeedItem) return
        _headerText.text = item.headerText
        _summaryText.text = item.summaryText
    }

    /**
     * Calls the base lookup first, then finds the two views for this layout.
     */
    override fun findViews() {
        super.findViews()
        _headerText = findViewById(R.id.wp_feed_mychart_central_header_text)
        _summaryText = findViewById(R.id.wp_feed_mychart_central_summary_text)
    }
}
