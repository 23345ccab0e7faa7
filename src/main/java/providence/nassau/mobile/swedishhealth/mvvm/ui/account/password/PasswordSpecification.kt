/*
 * Builds the password requirements text. It fills an HTML template with one colour per rule, in
 * the order minimum length, uppercase, lowercase and digit, then parses the result into a Spanned.
 * A met rule gets the default colour and an unmet rule gets the error colour. isInitialLoad shows
 * every rule in the default colour.
 */
package providence.nassau.mobile.swedishhealth.mvvm.ui.account.password

import android.text.Html
import android.text.Spanned
import com.bradavel.praia_sdk_android.dna.core.util.PasswordValidator

data class PasswordSpecification(
    val passwordSpecsText: String = "",
    val defaultColorString: String = "",
    val errorColorString: String = ""
) {
    fun colorFor(ok: Boolean): String =
        if (ok) defaultColorString else errorColorString

    fun toSpanned(pwd: String, isInitialLoad: Boolean = false): Spanned {
        val evaluation = PasswordValidator.evaluate(pwd)
        val html = String.format(
            passwordSpecsText,
            colorFor(evaluation.hasMinLength || isInitialLoad),
            colorFor(evaluation.hasUppercase || isInitialLoad),
            colorFor(evaluation.hasLowercase || isInitialLoad),
            colorFor(evaluation.hasDigit || isInitialLoad),
        )
        return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)
    }
}
