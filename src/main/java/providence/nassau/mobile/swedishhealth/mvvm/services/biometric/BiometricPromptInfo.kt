/*
 * Holds the text for one biometric prompt; only the title is required.
 */
package providence.nassau.mobile.swedishhealth.mvvm.services.biometric

data class BiometricPromptInfo(
    val title: String,
    val subTitle: String? = null,
    val description: String? = null,
    val negativeButtonText: String? = null
)
