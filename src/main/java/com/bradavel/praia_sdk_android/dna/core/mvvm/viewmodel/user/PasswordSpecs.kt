/*
 * Renders the password rules text as HTML and colors each rule by whether the given password meets
 * it.
 */
package com.bradavel.praia_sdk_android.dna.core.mvvm.viewmodel.user

import android.text.Html
import android.text.Spanned
import com.bradavel.praia_sdk_android.dna.core.util.PasswordValidator

data class PasswordSpecs(val passwordSpecsText: String = "",
                         val defaultColorString: String = "",
                         val errorColorString: String = "") {
    fun getColorFor(isValid: Boolean): String {
        return if (isValid) defaultColorString else errorColorString
    }

    @Suppress("DEPRECATION")
    fun getFormattedPasswordSpecs(text: String?, showError: Boolean = false): Spanned {
        val specs = PasswordValidator.evaluate(text)

        // passwordSpecsText takes four placeholders in this order: minimum length, uppercase,
        // lowercase, digit. Each gets defaultColorString when the rule is met and errorColorString
        // when it is not, so a password with no digit gets the error color in the fourth slot.
        // Passing showError = true forces all four to the default color.
        return Html.fromHtml(
            String.format(
                passwordSpecsText,
                getColorFor(specs.hasMinLength || showError),
                getColorFor(specs.hasUppercase || showError),
                getColorFor(specs.hasLowercase || showError),
                getColorFor(specs.hasDigit || showError)
            ),
            Html.FROM_HTML_MODE_LEGACY
        )
    }
}
