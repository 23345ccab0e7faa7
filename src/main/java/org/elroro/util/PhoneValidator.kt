/*
 * Checks ten-digit phone numbers with an optional leading 1 against a regex, and strips
 * punctuation and that leading 1.
 */
package org.elroro.util

@InternalElroRoSDK
internal object PhoneValidator {
	val VALIDATION_REGEX = "^1? ?\\(?[2-9][0-8][0-9]\\)?[ -]?[2-9][0-9]{2}[ -]?[0-9]{4}$".toRegex()

	fun isValid(phoneNumber: String): Boolean = phoneNumber.matches(VALIDATION_REGEX)

	/**
	 * Example: "1 (212) 555-0100" loses its parentheses, dash and spaces to become "12125550100",
	 * then "2125550100".
	 */
	fun removeSpecialCharacters(phoneNumber: String): String = phoneNumber
		.replace("(", "")
		.replace(")", "")
		.replace("-", "")
		.replace(" ", "")
		.trim()
		.removePrefix("1")
}
