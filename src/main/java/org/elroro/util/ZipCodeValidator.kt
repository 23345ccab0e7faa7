/*
 * Accepts five-digit ZIP codes with an optional four-digit extension whose numeric prefix is at
 * least 501.
 */
package org.elroro.util

@InternalElroRoSDK
internal object ZipCodeValidator {

	val ZIP_CODE_VALIDATION_REGEX = "^\\d{5}(-\\d{4})?$".toRegex()

	fun isValid(zipCode: String): Boolean {
		val prefix = zipCode.split("-").firstOrNull() ?: return false

		val firstZipCode = prefix.toIntOrNull() ?: return false

		// Example: "00210" parses to 210 and fails, while "00501-1234" passes.
		return ZIP_CODE_VALIDATION_REGEX.matches(zipCode) && (firstZipCode >= 501)
	}
}
