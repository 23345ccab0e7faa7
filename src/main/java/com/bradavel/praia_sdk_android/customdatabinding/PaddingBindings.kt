/*
 * Sets a view's left and right padding from a dimension resource and keeps its top and bottom
 * padding.
 */
package com.bradavel.praia_sdk_android.customdatabinding

import android.view.View
import androidx.databinding.BindingAdapter
import com.bradavel.praia_sdk_android.R

object PaddingBindings {

    @BindingAdapter("sidePadding", "adapterPosition", "listSize")
    @JvmStatic
    fun setSidePadding(view: View, paddingLevel: Int?, currentLevel: Int, compact: Boolean) {
        // The small spacing needs all three conditions, e.g. paddingLevel 2 and currentLevel 2
        // with compact false still gives medium; a null level always gives medium.
        val paddingDimension = if (paddingLevel != null && paddingLevel == currentLevel && compact) {
            view.resources.getDimension(R.dimen.spacing_xxsmall)
        } else {
            view.resources.getDimension(R.dimen.spacing_medium)
        }.toInt()

        view.setPadding(
            paddingDimension,
            view.paddingTop,
            paddingDimension,
            view.paddingBottom
        )
    }
}
