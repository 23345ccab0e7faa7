// Stand-in for the Epic MyChart SDK (login): shows the text as typed and keeps the cursor at its end when the
// field gains focus.
package com.brivitra.patientengagement.authentication.login.views

import android.graphics.Rect
import android.text.Selection
import android.text.Spannable
import android.text.method.TransformationMethod
import android.view.View
import android.widget.TextView

internal class EndCursorTransformationMethod : TransformationMethod {
    override fun getTransformation(source: CharSequence, view: View): CharSequence = source

    override fun onFocusChanged(view: View, sourceText: CharSequence, focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        val text = (view as? TextView)?.text as? Spannable ?: return
        if (focused) Selection.setSelection(text, text.length)
    }
}
