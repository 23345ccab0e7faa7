package providence.nassau.mobile.swedishhealth.mvvm.services.biometric

/**
 * Extends Throwable so each case can be passed directly to CompletableEmitter.onError.
 */
sealed class BiometricError(errorString: String) : Throwable(errorString) {
    /**
     * The prompt reported ERROR_TIMEOUT. Trying again may succeed.
     */
    class TimeOut(errorString: String) : BiometricError(errorString)

    // An error occurred that cannot be resolved by trying again
    class NoHardwareError(errorString: String) : BiometricError(errorString)

    // The user canceled the operation
    class CancelError(errorString: String) : BiometricError(errorString)

    // The user didn't pass the authorization, the system biometric sensor didn't recognize them
    class FailedFingerPrintError(errorString: String) : BiometricError(errorString)

    // The user didn't configure using the finger on their device so we can't use biometrics
    class UserMustCreateFingerPrintError(errorString: String) : BiometricError(errorString)

    // Biometrics can't be accessed because the user is locked out due to too many failed attempts to use them
    class LockedOutError(errorString: String) : BiometricError(errorString)

    // Biometrics can't be used because the user got locked out, and they're required to
    // enter a password instead
    class MustEnterPasswordError(errorString: String) : BiometricError(errorString)
}
