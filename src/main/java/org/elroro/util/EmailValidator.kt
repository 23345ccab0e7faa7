/*
 * Matches email addresses against a regex that this module can replace, unless SDK customization
 * turns validation off.
 */
package org.elroro.util

import org.elroro.ElroRoSDK

@InternalElroRoSDK
internal object EmailValidator {
	val EMAIL_VALIDATION_REGEX = "[A-Z0-9a-z._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,64}".toRegex()
	/**
	 * Starts as the built-in pattern, and only this module can set it.
	 */
	var EMAIL_REGEX_FROM_CONFIG = EMAIL_VALIDATION_REGEX
		internal set

	fun isValid(emailAddress: String): Boolean {
		if (!ElroRoSDK.customizationOptions.validateEmails) {
			return true
		}

		return emailAddress.matches(EMAIL_REGEX_FROM_CONFIG)
	}
}
