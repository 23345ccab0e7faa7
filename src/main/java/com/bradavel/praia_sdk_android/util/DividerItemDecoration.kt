/*
 * Adds spacing and divider lines between the items of a linear RecyclerView. The drawable comes
 * from the theme's listDivider attribute in init; if it is missing, a warning is logged and both
 * getItemOffsets and onDraw do nothing. For VERTICAL, getItemOffsets puts spacing between items
 * but not at the outer edges, and onDraw calls drawHorizontal to paint a line across each child's
 * bottom edge. For HORIZONTAL, each item gets spacing on both sides, and drawVertical paints a
 * line down each child's right edge.
 */
package com.bradavel.praia_sdk_android.util

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bradavel.praia_sdk_android.logging.manager.LogManager
import kotlin.math.roundToInt

/**
 * Provides a drawable divider in the RecyclerView
 */
class DividerItemDecoration(context: Context, orientation: Int, private val spacing: Int = 0) :
    RecyclerView.ItemDecoration() {
    private var divider: Drawable? = null
    /**
     * Only LinearLayoutManager.HORIZONTAL or VERTICAL are accepted; any other value throws
     * IllegalArgumentException, including when set after construction.
     */
    var orientation = 0
        set(orientation) {
            require(!(orientation != LinearLayoutManager.HORIZONTAL && orientation != LinearLayoutManager.VERTICAL)) {
                "Invalid orientation. It should be either HORIZONTAL or VERTICAL"
            }
            field = orientation
        }
    /**
     * Reused for every child in both draw methods.
     */
    private val bounds = Rect()
    private fun drawVertical(canvas: Canvas, parent: RecyclerView) {
        canvas.save()
        val top: Int
        val bottom: Int
        // With clipToPadding the divider spans only the padded area and the canvas is clipped to
        // it; otherwise it spans the whole parent.
        if (parent.clipToPadding) {
            top = parent.paddingTop
            bottom = parent.height - parent.paddingBottom
            canvas.clipRect(
                parent.paddingLeft, top, parent.width - parent.paddingRight,
                bottom
            )
        } else {
            top = 0
            bottom = parent.height
        }
        val childCount = parent.childCount
        // Stops one short of the last child, so no divider follows the last visible item; with 0
        // or 1 children nothing is drawn.
        for (i in 0 until childCount - 1) {
            val child = parent.getChildAt(i)
            val layoutManager = parent.layoutManager
            layoutManager?.getDecoratedBoundsWithMargins(child, bounds)
            // Adding the translation makes the divider move with a child that is shifted, for
            // example during an item animation.
            val right = bounds.right + child.translationX.roundToInt()
            divider?.let { divider ->
                divider.setBounds(right - divider.intrinsicWidth, top, right, bottom)
                divider.draw(canvas)
            }
        }
        canvas.restore()
    }

    private fun drawHorizontal(canvas: Canvas, parent: RecyclerView) {
        canvas.save()
        val left: Int
        val right: Int
        if (parent.clipToPadding) {
            left = parent.paddingLeft
            right = parent.width - parent.paddingRight
            canvas.clipRect(
                left, parent.paddingTop, right,
                parent.height - parent.paddingBottom
            )
        } else {
            left = 0
            right = parent.width
        }
        val childCount = parent.childCount
        for (i in 0 until childCount - 1) {
            val child = parent.getChildAt(i)
            parent.getDecoratedBoundsWithMargins(child, bounds)
            val bottom = bounds.bottom + child.translationY.roundToInt()
            divider?.let { divider ->
                divider.setBounds(left, bottom - divider.intrinsicHeight, right, bottom)
                divider.draw(canvas)
            }
        }
        canvas.restore()
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {

        if (divider == null) {
            outRect.set(0, 0, 0, 0)
            return
        }
        if (orientation == LinearLayoutManager.VERTICAL) {
            // Example with spacing 8 and 3 items: position 0 gets top 0 and bottom 8, position 1
            // gets 8 and 8, position 2 gets 8 and 0, so neighbors end up 16 apart; with no
            // adapter, bottom is always spacing.
            val top = if (parent.getChildAdapterPosition(view) == 0) 0 else spacing
            val bottom =
                parent.adapter?.let { if (parent.getChildAdapterPosition(view) == it.itemCount - 1) 0 else spacing }
                    ?: spacing
            outRect.set(0, top, 0, bottom)
        } else {
            outRect.set(spacing, 0, spacing, 0)
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.layoutManager == null || divider == null) {
            return
        }
        if (orientation == LinearLayoutManager.VERTICAL) {
            drawHorizontal(c, parent)
        } else {
            drawVertical(c, parent)
        }
    }

    companion object {
        const val HORIZONTAL = LinearLayoutManager.HORIZONTAL
        const val VERTICAL = LinearLayoutManager.VERTICAL
    }

    init {
        val attrs = context.obtainStyledAttributes(intArrayOf(android.R.attr.listDivider))
        divider = attrs.getDrawable(0)
        if (divider == null) {
            LogManager.getInstance().logWarn("@android:attr/listDivider was not set in the theme used for this DividerItemDecoration. Please set that attribute all call setDrawable()")
        }
        // Recycling must come after getDrawable, because a recycled TypedArray can no longer be
        // read.
        attrs.recycle()
        // Assigning through the setter validates the constructor argument.
        this.orientation = orientation
    }
}
