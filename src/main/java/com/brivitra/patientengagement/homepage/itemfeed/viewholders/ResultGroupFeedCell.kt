/*
 * Feed cell for a ResultGroupFeedItem: after the base binding it sets a semi-bold title, shows or
 * hides a detail line, a themed new-comment chip and a watermark. findViews must fill the lateinit
 * views before bind runs.
 */
package com.brivitra.patientengagement.homepage.itemfeed.viewholders

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.brivitra.patientengagement.core.session.ContextProvider
import com.brivitra.patientengagement.core.session.IPETheme
import com.brivitra.patientengagement.core.ui.MyChartTextView
import com.brivitra.patientengagement.core.utilities.StringUtils
import com.brivitra.patientengagement.homepage.R
import com.brivitra.patientengagement.homepage.itemfeed.webservice.items.AbstractFeedItem
import com.brivitra.patientengagement.homepage.itemfeed.webservice.items.ResultGroupFeedItem

class ResultGroupFeedCell : FeedCell {

    private lateinit var _resultGroupText: MyChartTextView
    private lateinit var _waterMark: ImageView
    private lateinit var _chipHolder: FrameLayout
    private lateinit var _chipText: MyChartTextView

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Fills the chip's GradientDrawable with the organization's informational background color; it
     * returns without change if there is no organization theme or the background is another
     * drawable type.
     */
    private fun applyChipColor() {
        val themeProvider= ContextProvider.getThemeForCurrentOrganization()?:return
        val drawable = _chipHolder.background as? GradientDrawable ?: return
        drawable.setColor(
            themeProvider.getBrandedColor(context, IPETheme.BrandedColor.INFORMATIONAL_BACKGROUND_COLOR)
        )
    }

    override fun bind(item: AbstractFeedItem) {
        super.bind(item)
        if (item !is ResultGroupFeedItem) return

        titleTextView.setSemiBoldText(item.titleDisplayText)

        // Text that is null, empty or only whitespace hides the line and clears it, so no earlier
        // text is left behind when the cell is bound again.
        if (!StringUtils.isNullOrWhiteSpace(item.resultGroupDetailsText)) {
            _resultGroupText.text = item.resultGroupDetailsText
            _resultGroupText.visibility = View.VISIBLE
        } else {
            _resultGroupText.text = null
            _resultGroupText.visibility = View.GONE
        }

        // The chip is tinted only when it is shown.
        if (item.shouldShowNewCommentText()) {
            _chipHolder.visibility = View.VISIBLE
            _chipText.text = item.newCommentText
            applyChipColor()
        } else {
            _chipHolder.visibility = View.GONE
        }

        _waterMark.visibility = if (item.shouldShowWatermark()) View.VISIBLE else View.GONE
    }

    override fun findViews() {
        super.findViews()
        _resultGroupText = findViewById(R.id.wp_hmp_feed_result_group_text)
        _waterMark = findViewById(R.id.wp_watermark)
        _chipHolder = findViewById(R.id.wp_hmp_feed_result_group_chip)
        _chipText = findViewById(R.id.wp_hmp_feed_result_group_chip_text)
    }

}
