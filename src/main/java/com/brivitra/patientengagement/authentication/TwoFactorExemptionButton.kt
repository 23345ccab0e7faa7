/*
 * A link-style button that shows the two-factor exemption label and, when the current organization
 * has a theme, takes that theme's negative text color as its custom tone.
 */
package com.brivitra.patientengagement.authentication

import android.content.Context
import android.util.AttributeSet

import com.brivitra.patientengagement.core.session.ContextProvider
import com.brivitra.patientengagement.core.session.IPETheme
import com.brivitra.patientengagement.core.ui.buttons.ButtonTone
import com.brivitra.patientengagement.core.ui.buttons.CoreButton

class TwoFactorExemptionButton(context: Context, attrs: AttributeSet?): CoreButton(context, attrs) {
    init {
        type = ButtonType.LINK
        text = context.getString(R.string.wp_two_factor_exemption_label)
        
        // The theme is read once, at construction, so a later organization change does not recolor
        // an existing button.
        applyTheme(ContextProvider.get().context?.organization?.theme)
    }

    private fun applyTheme(theme: IPETheme?) {
        // With no context, organization or theme, the button keeps the default tone CoreButton
        // gives it.
        if (theme == null) return

        tone = ButtonTone.CUSTOM
        toneColorOverride = theme.getBrandedColor(context, IPETheme.BrandedColor.NEGATIVE_TEXT_COLOR)
    }
}
