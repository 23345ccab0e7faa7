/*
 * Checkbox whose button tint follows its state on each click: the provider's buttonColor when
 * checked and gray when unchecked.
 */
package com.bradavel.praia_sdk_android.dashboardbasemodule.utils

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatCheckBox
import com.bradavel.praia_sdk_android.dashboardbasemodule.models.DashboardColorsProvider

class ThemedCheckbox : AppCompatCheckBox {
    constructor(ctx: Context, attrs: AttributeSet?) : super(ctx, attrs) {
        setupClickListener()
    }

    constructor(ctx: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(ctx, attrs, defStyleAttr) {
        setupClickListener()
    }

    private fun setupClickListener() {
        // CompoundButton toggles before calling the click listener, so isChecked already holds the
        // new state. Calling setChecked from code does not retint, and a later setOnClickListener
        // call replaces this behavior.
        this.setOnClickListener {
            onCheckboxClick(this, it)
        }
    }

    companion object {
        @JvmStatic
        fun onCheckboxClick(checkbox: ThemedCheckbox, view: View) {
            val colorsProvider = checkbox.getContext().applicationContext as? DashboardColorsProvider
            // The cast above runs even when unchecked; a failed cast yields null and gray is still
            // applied.
            if (view is AppCompatCheckBox) {
                if (view.isChecked) {
                    val buttonColor = colorsProvider?.getColors()?.buttonColor
                    // A null buttonColor keeps the previous tint. A malformed one throws out of
                    // the click handler because nothing catches it here.
                    if (buttonColor != null) {
                        view.buttonTintList = ColorStateList.valueOf(
                            Color.parseColor(buttonColor))
                    }
                } else {
                    view.buttonTintList = ColorStateList.valueOf(Color.GRAY)
                }
            }
        }
    }
}
