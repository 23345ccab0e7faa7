// Stand-in for the Epic MyChart SDK (homepage feed): the date, time and provider of a visit in a feed cell.
package com.brivitra.patientengagement.homepage.itemfeed.views

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

class FeedVisitDetailsControl @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs) {
    class VisitDetails(val dateText: String?, val timeText: String?, val providerName: String?)

    fun showVisitDetails(details: VisitDetails?) {
        text = listOfNotNull(details?.dateText, details?.timeText, details?.providerName).joinToString("\n")
        visibility = if (text.isNullOrEmpty()) GONE else VISIBLE
    }
}
