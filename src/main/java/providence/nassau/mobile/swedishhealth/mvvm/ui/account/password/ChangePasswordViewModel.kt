/*
 * Backs a change-password form. Each of the three password fields feeds submitEnabled, which shows
 * or clears that field's empty-field error and then recomputes isSubmittable. The new password
 * also drives a coloured requirements text. validate() runs the cross-field checks and, only when
 * all pass, turns on loading and calls submitChange. submitChange sends the request, clears
 * loading when it ends and reports the outcome to listener, so clearDisposables must be called to
 * drop a request that is still running.
 */
package providence.nassau.mobile.swedishhealth.mvvm.ui.account.password

import android.text.Spanned
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import com.bradavel.praia_sdk_android.dal.exts.observeOnMainCompletable
import com.bradavel.praia_sdk_android.dal.exts.retryCompletable
import com.bradavel.praia_sdk_android.dna.core.util.PasswordValidator
import com.bradavel.praia_sdk_android.services.pims.PimsApi
import com.bradavel.praia_sdk_android.services.pims.models.ChangePasswordPayload
import io.reactivex.rxjava3.disposables.CompositeDisposable
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.transformLatest

class ChangePasswordViewModel(
    private val pimsProxy: PimsApi,
    private val emptyError: String,
    private val samePasswordsError: String,
    private val newPasswordsError: String,
    private val passwordMismatch: String,
    private val spec: PasswordSpecification
): ViewModel() {

    companion object

    /**
     * Receives the result of submitChange; while null, success and error are both dropped.
     */
    var listener: ChangePasswordCallback? = null

    /**
     * Holds the request subscription from submitChange so that clearDisposables can cancel it.
     */
    private val disposables = CompositeDisposable()

    @get:JvmName("getLoading")
    val isLoading = MutableLiveData<Boolean>().apply { value = false }
    val currentPassword = MutableLiveData<String>()
    /**
     * The error texts start empty and the visible flags start false; isSubmittable checks the
     * flags with == false, so a flag left null would block submit.
     */
    val currentPasswordError = MutableLiveData<String>().apply { value = "" }
    @get:JvmName("getCurrentPasswordErrorEnabled")
    val currentPasswordErrorVisible = MutableLiveData<Boolean>().apply { value = false }
    val newPassword = MutableLiveData<String>()
    val newPasswordHint = MutableLiveData<String>()
    val newPasswordError = MutableLiveData<String>().apply { value = "" }
    @get:JvmName("getNewPasswordErrorEnabled")
    val newPasswordErrorVisible = MutableLiveData<Boolean>().apply { value = false }
    val confirmPassword = MutableLiveData<String>()
    val confirmPasswordHint = MutableLiveData<String>()
    val confirmPasswordError = MutableLiveData<String>().apply { value = "" }
    @get:JvmName("getConfirmPasswordErrorEnabled")
    val confirmPasswordErrorVisible = MutableLiveData<Boolean>().apply { value = false }
    // Visibility of the new and confirm fields as the binding reads them (no value: View.VISIBLE).
    val newPasswordVisibility = MutableLiveData<Int>()
    val confirmPasswordVisibility = MutableLiveData<Int>()

    // Requirement text for the new password, coloured by which rules it already meets.
    @get:JvmName("getSpecifications")
    val specsHtmlFlow: LiveData<Spanned> = newPassword.asFlow()
        .transformLatest {
            // transformLatest drops a pending emission when a newer password arrives; an empty
            // password emits nothing, so the previous requirements text stays on screen.
            emitAll(flow {
                if (it.isNotEmpty()) {
                    emit(spec.toSpanned(it))
                }
            })
        }
        .asLiveData()

    @get:JvmName("getButtonEnabled")
    val submitEnabled = MediatorLiveData<Boolean>().apply {
        addSource(currentPassword) { password ->
            when (password.isEmpty()) {
                true -> {
                    currentPasswordError.value = emptyError
                    currentPasswordErrorVisible.value = true
                }
                else -> {
                    currentPasswordError.value = ""
                    currentPasswordErrorVisible.value = false
                }
            }

            // This runs after the visible flag is updated because isSubmittable reads those flags.
            value = isSubmittable()
        }
        addSource(newPassword) { password ->
            when (password.isEmpty()) {
                true -> {
                    newPasswordError.value = emptyError
                    newPasswordErrorVisible.value = true
                }
                else -> {
                    newPasswordError.value = ""
                    newPasswordErrorVisible.value = false
                }
            }

            // Editing the new password to a non-empty value also hides any error that validate put
            // on it, which lets submit enable again.
            value = isSubmittable()
        }
        addSource(confirmPassword) { password ->
            when (password.isEmpty()) {
                true -> {
                    confirmPasswordError.value = emptyError
                    confirmPasswordErrorVisible.value = true
                }
                else -> {
                    confirmPasswordError.value = ""
                    confirmPasswordErrorVisible.value = false
                }
            }

            value = isSubmittable()
        }
    }

    /**
     * The checks run in order and only the first failure is reported, always on the new-password
     * field. For example, current "abc", new "abc" and confirm "xyz" gives the same-password
     * error, and the mismatch goes unreported. Two null values also count as the same password.
     */
    fun validate() {
        when {
            currentPassword.value == newPassword.value -> {
                newPasswordErrorVisible.value = true
                newPasswordError.value = samePasswordsError
                return
            }
            newPassword.value != confirmPassword.value -> {
                newPasswordErrorVisible.value = true
                newPasswordError.value = passwordMismatch
                return
            }
            !PasswordValidator.evaluate(newPassword.value).isValid() -> {
                newPasswordError.value = newPasswordsError
                newPasswordErrorVisible.value = true
                return
            }
            else -> {
                // Loading is set here, not in submitChange, so calling submitChange directly
                // leaves isLoading unchanged.
                isLoading.value = true
                submitChange()
            }
        }
    }

    fun submitChange() {
        // verifyPassword carries the current password, and any null field is sent as an empty
        // string.
        pimsProxy.changePassword(
            ChangePasswordPayload(
                newPassword = newPassword.value ?: "",
                verifyPassword = currentPassword.value ?: "",
                confirmNewPassword = confirmPassword.value ?: ""
            )
        )
            .retryCompletable(3, 3000)
            .observeOnMainCompletable()
            .doFinally { isLoading.value = false }
            .subscribe({ listener?.onSuccess() }, { listener?.onError(it.message) })
            .let(disposables::add)
    }

    /**
     * The fragment calls this at destroy, before it closes the scope that holds this view model.
     */
    fun clearDisposables() = disposables.clear()

    /**
     * All three fields must be non-empty, all three error flags exactly false, and the new
     * password valid. For example, filled fields with no errors shown but a new password that
     * fails PasswordValidator still give false.
     */
    fun isSubmittable(): Boolean {
        val currentPassword = this.currentPassword.value ?: ""
        val newPassword = this.newPassword.value ?: ""
        val confirmPassword = this.confirmPassword.value ?: ""
        return currentPassword.isNotEmpty() && newPassword.isNotEmpty() && confirmPassword.isNotEmpty() &&
                this.currentPasswordErrorVisible.value == false && this.newPasswordErrorVisible.value == false &&
                this.confirmPasswordErrorVisible.value == false &&
                PasswordValidator.evaluate(this.newPassword.value).isValid()
    }

    interface ChangePasswordCallback {
        fun onSuccess()
        fun onError(errorMessage: String?)
    }
}
