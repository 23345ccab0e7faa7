/*
 * Draws a drawable divider between RecyclerView items, either as a horizontal line under each item
 * (horizontal true) or a vertical line to its right (horizontal false). getItemOffsets reserves
 * the divider's intrinsic height or width after every item except the adapter's last. onDraw
 * paints into that reserved space for every attached child but the last, using each child's
 * decorated bounds plus its translation so that dividers follow moving items.
 */
package com.bradavel.praia_sdk_android.ui.common

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt

class ListDividerDecoration(
    private val divider: Drawable,
    private val horizontal: Boolean = true
) :
    RecyclerView.ItemDecoration() {

    private fun drawVerticalDividers(canvas: Canvas, parent: RecyclerView) {
        val top: Int
        val bottom: Int

        // With clipToPadding on, dividers span only the padded content height and the canvas is
        // clipped so nothing paints into the padding; otherwise they span the full height.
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

        // Skips the last attached child; with zero or one child the range is empty and nothing is
        // drawn.
        for (i in 0 until parent.childCount - 1) {
            val child = parent.getChildAt(i)
            val bounds = Rect()
            parent.layoutManager?.getDecoratedBoundsWithMargins(child, bounds)
            // The divider ends at the child's decorated right edge, which already includes the
            // offset from getItemOffsets; e.g. right 200 and intrinsicWidth 2 draw it from x 198
            // to 200.
            val right = bounds.right + child.translationX.roundToInt()
            val left = right - divider.intrinsicWidth
            divider.setBounds(left, top, right, bottom)
            divider.draw(canvas)
        }
    }

    private fun drawHorizontalDividers(canvas: Canvas, parent: RecyclerView) {
        val top: Int
        val bottom: Int

        if (parent.clipToPadding) {
            // Here top and bottom hold the divider's left and right x extents, taken from
            // horizontal padding.
            top = parent.paddingLeft
            bottom = parent.width - parent.paddingRight
            canvas.clipRect(
                top, parent.paddingTop, bottom,
                parent.height - parent.paddingBottom
            )
        } else {
            top = 0
            bottom = parent.width
        }

        for (i in 0 until parent.childCount - 1) {
            val child = parent.getChildAt(i)
            val bounds = Rect()
            parent.layoutManager?.getDecoratedBoundsWithMargins(child, bounds)
            // right and left hold the divider's bottom and top y values; e.g. decorated bottom 300
            // and intrinsicHeight 2 draw it from y 298 to 300.
            val right = bounds.bottom + child.translationY.roundToInt()
            val left = right - divider.intrinsicHeight
            divider.setBounds(top, left, bottom, right)
            divider.draw(canvas)
        }
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {

        // The adapter's last item gets no offset, so no gap or divider follows it.
        if (parent.getChildAdapterPosition(view) == (state.itemCount - 1)) {
            outRect.setEmpty()
            return
        }

        if (horizontal) {
            outRect.set(0, 0, 0, divider.intrinsicHeight)
        } else {
            outRect.set(0, 0, divider.intrinsicWidth, 0)
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // Nothing is drawn without a layout manager, since the child bounds come from it.
        parent.layoutManager?.let {
            if (horizontal) {
                drawHorizontalDividers(canvas, parent)
            } else {
                drawVerticalDividers(canvas, parent)
            }
        }


    }

}
