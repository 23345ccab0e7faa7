/*
 * Drives account deletion as a small state machine exposed to data binding. deleteAccount proceeds
 * only from IdleState, moves to DeletingState and subscribes to authService.logout(), with results
 * delivered on the Android main thread. Success clears the session and ends in DeletedState, while
 * failure ends in ErrorState, from which retry returns to IdleState. The subscription is held in a
 * CompositeDisposable that the owner clears through clearDisposables.
 */
package providence.nassau.mobile.swedishhealth.mvvm.ui.account.profile

import androidx.databinding.Bindable

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable

import com.bradavel.praia_sdk_android.dna.core.mvvm.viewmodel.CompositeViewModel

import org.prilenex.logging.LogManager

import providence.nassau.mobile.swedishhealth.BR
import providence.nassau.mobile.swedishhealth.mvvm.services.AuthService

class ProfileViewModel(
    val authService: AuthService
) : CompositeViewModel() {

    @get:Bindable
    var name = ""
        set(value) {
            field = value
            notifyPropertyChanged(77)
        }

    @get:Bindable
    var password = ""
        set(value) {
            field = value
            notifyPropertyChanged(43)
        }

    /**
     * Holds each logout subscription so clearDisposables can cancel a request still in flight;
     * clear keeps the container usable for later calls.
     */
    val disposables = CompositeDisposable()

    @get:Bindable
    var uiState: AccountDeletionState = AccountDeletionState.IdleState
        set(value) {
            field = value
            notifyPropertyChanged(BR.uiState)
        }

    sealed class AccountDeletionState {
        object IdleState : AccountDeletionState() {}
        object DeletingState : AccountDeletionState() {}
        object DeletedState : AccountDeletionState() {}
        object ErrorState : AccountDeletionState() {}
    }

    fun deleteAccount() {
        // A second call while deleting, deleted or in error is logged and ignored, so repeated
        // taps start at most one request.
        if (uiState != AccountDeletionState.IdleState) {
            LogManager.instance.error(
                IllegalStateException("uiState is not Initial: $uiState")
            )
            return
        }
        uiState = AccountDeletionState.DeletingState

        // observeOn moves both callbacks to the main thread, so uiState changes and the bound
        // views it notifies happen there.
        disposables.add(
            authService.logout().observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    ::onAccountDeleted
                ) { throwable: Throwable ->
                    LogManager.instance.error(message = "ProfileViewModel: Account deletion failed")
                    uiState = AccountDeletionState.ErrorState
                }
        )
    }

    private fun onAccountDeleted() {
        LogManager.instance.info("ProfileViewModel: Account Deleted")
        authService.clearSession()
        LogManager.instance.info("ProfileViewModel: User and App data cleared")
        uiState = AccountDeletionState.DeletedState
    }

    fun retry() {
        if (uiState !is AccountDeletionState.ErrorState) {
            LogManager.instance.error(
                IllegalStateException(
                    "ProfileViewModel: uiState is not Error: " +
                            uiState
                )
            )

            return
        }
        uiState = AccountDeletionState.IdleState
    }

    fun clearDisposables() = disposables.clear()
}
