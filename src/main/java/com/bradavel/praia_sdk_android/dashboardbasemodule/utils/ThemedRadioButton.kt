/*
 * Radio button that paints its background with the provider's buttonColor while checked and clears
 * it when unchecked. It listens for checked changes, so setChecked from code and deselection by a
 * RadioGroup also update it.
 */
package com.bradavel.praia_sdk_android.dashboardbasemodule.utils

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.CompoundButton
import androidx.appcompat.widget.AppCompatRadioButton
import com.bradavel.praia_sdk_android.dashboardbasemodule.models.DashboardColorsProvider

class ThemedRadioButton : AppCompatRadioButton {
    constructor(ctx: Context, attrs: AttributeSet?) : super(ctx, attrs) {
        setupCheckListener()
    }

    constructor(ctx: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(ctx, attrs, defStyleAttr) {
        setupCheckListener()
    }

    private fun setupCheckListener() {
        // The listener is attached after the super constructor returns, so a checked state set in
        // XML gets no color until the state changes.
        setOnCheckedChangeListener { compoundButton, isChecked ->
            onCheckedChanged(this, compoundButton, isChecked)
        }
    }

    companion object {
        @JvmStatic
        fun onCheckedChanged(
            button: ThemedRadioButton,
            compoundButton: CompoundButton,
            isChecked: Boolean,
        ) {
            // A failed cast or a null buttonColor leaves the background as it is; a malformed
            // buttonColor still throws from the listener.
            val colorsProvider = button.getContext().applicationContext as? DashboardColorsProvider

            if (isChecked) {
                val buttonColor = colorsProvider?.getColors()?.buttonColor
                if (buttonColor != null) {
                    compoundButton.setBackgroundColor(
                        Color.parseColor(buttonColor))
                }
            } else {
                // Color 0 is fully transparent. setBackgroundColor swaps any background that is
                // not a ColorDrawable for a new ColorDrawable, so a drawable background is lost on
                // uncheck.
                compoundButton.setBackgroundColor(0)
            }
        }
    }
}
