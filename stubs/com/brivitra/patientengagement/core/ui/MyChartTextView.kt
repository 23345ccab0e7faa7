// Stand-in for the Epic MyChart SDK (core UI): a text view in one of the SDK's font ramps.
package com.brivitra.patientengagement.core.ui

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

import com.brivitra.patientengagement.core.session.theme.styles.FontRamp

open class MyChartTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs) {
    var fontRamp: FontRamp = FontRamp.Body
        set(value) {
            field = value
            textSize = value.style.fontSize.value
        }

    fun setSemiBoldText(text: CharSequence?) {
        setTypeface(typeface, Typeface.BOLD)
        this.text = text
    }
}
