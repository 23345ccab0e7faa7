// Stand-in for the Epic MyChart SDK (homepage feed): the base of a feed cell view: binds an item's title into the cell's title view (the
// first MyChartTextView of the cell, or one it adds).
package com.brivitra.patientengagement.homepage.itemfeed.viewholders

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

import com.brivitra.patientengagement.core.ui.MyChartTextView
import com.brivitra.patientengagement.homepage.itemfeed.webservice.items.AbstractFeedItem

abstract class FeedCell : LinearLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    init {
        orientation = VERTICAL
    }

    lateinit var titleTextView: MyChartTextView
        private set

    override fun onFinishInflate() {
        super.onFinishInflate()
        findViews()
    }

    open fun findViews() {
        titleTextView = (0 until childCount).map { getChildAt(it) }.filterIsInstance<MyChartTextView>().firstOrNull()
            ?: MyChartTextView(context).also { addView(it, 0) }
    }

    open fun bind(item: AbstractFeedItem) {
        if (!::titleTextView.isInitialized) findViews()
        titleTextView.text = item.title
    }
}
