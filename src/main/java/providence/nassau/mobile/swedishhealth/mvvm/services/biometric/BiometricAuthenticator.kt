/*
 * Wraps the AndroidX BiometricPrompt in an RxJava Completable. authenticate builds the prompt text
 * from a BiometricPromptInfo, then on each subscription runAuthentication builds a prompt bound to
 * the activity and starts it. Success completes the Completable, and each error code is mapped to
 * a BiometricError subclass. The live prompt is kept in a field so cancelAuthentication can stop
 * it, and both terminal callbacks clear that field. The enabled flag is only stored and exposed as
 * a StateFlow; nothing in this class reads it.
 */
package providence.nassau.mobile.swedishhealth.mvvm.services.biometric

import android.content.Context
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.fragment.app.FragmentActivity
import com.bradavel.praia_sdk_android.exts.isKeyguardSecure
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableEmitter
import java.util.concurrent.Executors
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class BiometricAuthenticator {
    /**
     * Non-null only while a prompt started here has not yet reached success or error.
     */
    private var prompt: BiometricPrompt? = null
    /**
     * One executor shared by every prompt this instance creates, so callbacks from successive
     * prompts run one at a time on the same background thread.
     */
    private val callbackExecutor = Executors.newSingleThreadExecutor()

    /**
     * Starts true until setEnabled is called.
     */
    private val enabled = MutableStateFlow(true)
    val enabledFlow: StateFlow<Boolean> = enabled

    private fun setPrompt(newPrompt: BiometricPrompt?) {
        prompt = newPrompt
    }

    fun setEnabled(enabled: Boolean) {
        this.enabled.value = enabled
    }

    /**
     * Does nothing if no prompt is pending. A cancel that gets through reaches the callback as an
     * error and is emitted as CancelError.
     */
    fun cancelAuthentication() {
        prompt?.cancelAuthentication()
    }

    private fun buildPromptInfo(activity: FragmentActivity, biometricPromptInfo: BiometricPromptInfo): BiometricPrompt.PromptInfo {
        val promptInfo = BiometricPrompt.PromptInfo.Builder()
            .setTitle(biometricPromptInfo.title)
        biometricPromptInfo.subTitle?.let { promptInfo.setSubtitle(it) }
        biometricPromptInfo.description?.let { promptInfo.setDescription(it) }
        biometricPromptInfo.negativeButtonText?.let { promptInfo.setNegativeButtonText(it) }
        // With a secure keyguard, passive biometrics such as face unlock finish without an extra
        // confirm tap. Otherwise the platform default, which asks for confirmation, is kept.
        if (activity.isKeyguardSecure()) {
            promptInfo.setConfirmationRequired(false)
        }
        return promptInfo.build()
    }

    /**
     * True only for BIOMETRIC_SUCCESS. Results such as no hardware or nothing enrolled give false.
     */
    fun canAuthenticate(context: Context): Boolean {
        return BiometricManager.from(context)
            .canAuthenticate() == BiometricManager.BIOMETRIC_SUCCESS
    }

    fun authenticate(
        activity: FragmentActivity,
        biometricPromptInfo: BiometricPromptInfo
    ): Completable {
        // The prompt text is built once, when authenticate is called, so every subscription to the
        // returned Completable shows the same text.
        val promptInfo = buildPromptInfo(activity, biometricPromptInfo)

        // subscribeOn moves prompt creation and the call that shows the prompt onto the main
        // thread, which BiometricPrompt expects.
        return Completable.create { emitter ->
            runAuthentication(activity, promptInfo, emitter)
        }.subscribeOn(AndroidSchedulers.mainThread())
    }

    private fun runAuthentication(
        activity: FragmentActivity,
        promptInfo: BiometricPrompt.PromptInfo,
        emitter: CompletableEmitter
    ) {
        // Replaces any earlier prompt reference. The callbacks run on a shared single-thread
        // executor, so emitter events reach subscribers off the main thread.
        prompt = BiometricPrompt(
            activity,
            callbackExecutor,
            object : BiometricPrompt.AuthenticationCallback() {
                // Terminal failure: the prompt is closed, and the error ends the Completable.
                override fun onAuthenticationError(errorCode: Int, errorChar: CharSequence) {
                    super.onAuthenticationError(errorCode, errorChar)
                    setPrompt(null)
                    val errorString = errorChar.toString()
                    emitter.onError(
                        when (errorCode) {
                            BiometricPrompt.ERROR_HW_NOT_PRESENT -> BiometricError.NoHardwareError(
                                errorString
                            )

                            // User cancel, system cancel and the negative button all map to
                            // CancelError, so subscribers cannot tell them apart.
                            BiometricPrompt.ERROR_USER_CANCELED,
                            BiometricPrompt.ERROR_CANCELED,
                            BiometricPrompt.ERROR_NEGATIVE_BUTTON -> {
                                BiometricError.CancelError(errorString)
                            }

                            BiometricPrompt.ERROR_TIMEOUT -> {
                                BiometricError.TimeOut(errorString)
                            }

                            BiometricPrompt.ERROR_NO_BIOMETRICS -> {
                                BiometricError.UserMustCreateFingerPrintError(errorString)
                            }

                            BiometricPrompt.ERROR_LOCKOUT -> {
                                BiometricError.LockedOutError(errorString)
                            }

                            BiometricPrompt.ERROR_LOCKOUT_PERMANENT -> {
                                BiometricError.MustEnterPasswordError(errorString)
                            }

                            else -> {
                                // Any code not matched above, such as vendor codes, maps to
                                // FailedFingerPrintError. A single rejected attempt goes to
                                // onAuthenticationFailed instead, which is not overridden, so the
                                // prompt stays open and nothing is emitted.
                                BiometricError.FailedFingerPrintError(errorString)
                            }
                        }
                    )
                }

                override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                    super.onAuthenticationSucceeded(result)
                    setPrompt(null)
                    emitter.onComplete()
                }
            }
        )

        prompt?.authenticate(promptInfo)
    }
}
