package providence.nassau.mobile.swedishhealth.mvvm.ui.account

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.afollestad.materialdialogs.MaterialDialog
import com.bradavel.analytics.AnalyticClient
import com.bradavel.praia_sdk_android.KoinManager
import com.bradavel.praia_sdk_android.dal.cache.SecureCache
import com.bradavel.praia_sdk_android.dal.exts.observeOnMainSingle
import com.bradavel.praia_sdk_android.dashboardbasemodule.models.DashboardColorsProvider
import com.bradavel.praia_sdk_android.exts.showCredentialsExpiredDialog
import com.bradavel.praia_sdk_android.services.auth.TokenStorage
import com.bradavel.praia_sdk_android.services.auth.sso.util.UserIdentifier
import com.bradavel.praia_sdk_android.ui.common.BaseFragment
import io.reactivex.rxjava3.disposables.CompositeDisposable
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.prilenex.logging.LogManager
import providence.nassau.mobile.swedishhealth.SwedishHealthApplication
import providence.nassau.mobile.swedishhealth.mvvm.MainViewModel
import providence.nassau.mobile.swedishhealth.mvvm.TabBarController
import providence.nassau.mobile.swedishhealth.mvvm.analytics.SignInAnalyticEvent
import providence.nassau.mobile.swedishhealth.mvvm.exts.createKoinScope
import providence.nassau.mobile.swedishhealth.mvvm.modules.AppScopes
import providence.nassau.mobile.swedishhealth.mvvm.services.AuthService
import providence.nassau.mobile.swedishhealth.mvvm.ui.common.webview.WebViewCallbacks
import providence.nassau.mobile.swedishhealth.mvvm.ui.common.webview.WebViewErrorDialog
import providence.nassau.mobile.swedishhealth.mvvm.ui.disclosure.DisclosureActivity
import providence.nassau.mobile.swedishhealth.mvvm.util.Resettable

/**
 * Abstract base [Fragment] class that adds additional functionality for the account
 * sign-in flow by providing references to common UI elements, and AAD injectable objects.
 */
abstract class SignInBaseFragment : BaseFragment() {
    /**
     * A shared view model object scoped to the current activity instance.
     */
    private val viewModel: MainViewModel by viewModel(ownerProducer = { requireActivity() })
    open val authService by inject<AuthService>()
    val dashboardModel by inject<DashboardColorsProvider>()
    val appUtil by inject<Resettable>()
    /**
     * Cleared in onDestroyView, so a fetchUserInfo result that arrives after the view is gone is
     * dropped instead of touching dialogs or callbacks.
     */
    val viewDisposables: CompositeDisposable = CompositeDisposable()
    private val sessionManager by inject<TabBarController>()
    val signInCoordinator by inject<DashboardLoadTimeMonitor>()
    private val userSession by inject<TokenStorage>()
    private val cache by inject<SecureCache>()
    private val analytics by inject<AnalyticClient>()
    private val userIdentifier by inject<UserIdentifier>()
    private var webViewDialog: WebViewErrorDialog? = null
    private var progressDialog: MaterialDialog? = null
    /**
     * Changes as follows: ErrorShownState after a successful show, ErrorPendingState when show
     * throws, IdleState after dismissal. onResume retries the show only in the pending state.
     */
    var dialogState: DialogState = DialogState.IdleState
        private set

    /**
     * Callback invoked when the user acknowledges the session-expired dialog.
     */
    abstract fun onSignInComplete()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appUtil.reset()
        dashboardModel.refresh()
    }

    override fun onDestroyView() {
        viewDisposables.clear()
        dismissWebViewDialog()
        super.onDestroyView()
        // Refresh is allowed only while this fragment has a view; onResume turns it back on.
        SwedishHealthApplication.instance.setRefreshAllowed(false)
    }

    override fun onResume() {
        super.onResume()
        activity?.let {
            SwedishHealthApplication.instance.setRefreshAllowed(true)
            sessionManager.initNavigation(it)
            viewModel.setToolbarVisible(false)
            if (KoinManager.isProminentDisclosureShown) {
                // The disclosure activity is launched on every resume until the cache flag is
                // stored as true.
                if (!cache.getBoolean("DISCLOSURE_DIALOG_KEY", false)) startActivity(
                    Intent(it, DisclosureActivity::class.java)
                )
            }
        }
        if (dialogState == DialogState.ErrorPendingState) {
            LogManager.getInstance()
                .info("SignInBaseFragment: OnResume – showing deferred error dialog.")

            showDeferredErrorDialog()
        }
    }

    override fun onStop() {
        super.onStop()
        // This holds the credentials-expired dialog from fetchUserInfo. Releasing it on stop
        // avoids keeping a shown dialog past the visible lifecycle.
        progressDialog?.dismiss()
        progressDialog = null
    }

    /**
     * Shows the specified modal [WebViewErrorDialog] passing in the title and text message strings.
     *
     * @param title title string.
     * @param message message string.
     * @param onBackNav callback to be invoked on back navigation from the dialog.
     * @param onReload optional callback to be invoked when the dialog requests a reload.
     */
    fun showWebViewDialog(
        title: String,
        message: String,
        onBackNav: () -> Unit,
        onReload: (() -> Unit)?,
    ) {
        // Only the first call builds the dialog. Later calls reuse it and ignore their title,
        // message and callbacks until dismissWebViewDialog resets it to null.
        if (webViewDialog == null) {
            // The reload flag is derived from whether onReload was given.
            webViewDialog = WebViewErrorDialog.newInstance(title, message, onReload != null)

            webViewDialog?.callbackListener = (object : WebViewCallbacks {
                override fun closeWebView() {
                    onReload?.invoke()
                }

                override fun handleBackNavigation() {
                    onBackNav()
                }
            })
        }

        showDeferredErrorDialog()
    }

    /**
     * Calls dialog #_.show on error dialog based on [DialogState].
     * If the dialog is already added or already shown, it is not shown again.
     */
    fun showDeferredErrorDialog() {
        try {
            // The dialog is skipped if it is already attached, so a repeated call never adds it
            // twice.
            if (webViewDialog != null && !(webViewDialog?.isAdded ?: false)) {
                if (dialogState != DialogState.ErrorShownState) {
                    webViewDialog?.show(childFragmentManager, "errorDialog")
                    dialogState = DialogState.ErrorShownState
                }
            }
        } catch (e: IllegalStateException) {
            // show throws IllegalStateException once state is saved. The dialog is marked pending
            // so onResume can show it later.
            dialogState = DialogState.ErrorPendingState
        }
    }

    /**
     * Dismisses the modal [WebViewErrorDialog] and sets its value to null.
     */
    fun dismissWebViewDialog() {
        try {
            // Dismissal is allowed after state is saved. The reset and the move to IdleState
            // happen only if dismissal does not throw.
            webViewDialog?.dismissAllowingStateLoss()
            webViewDialog = null
            dialogState = DialogState.IdleState
        } catch (e: IllegalStateException) {
            // Dismissal failures are ignored.
        }
    }

    /**
     * Dispatches the given sign-in [event] to the view model and closes the
     * current [org.koin.core.Koin] sign-in scoped instance.
     *
     * @param event the desired event type.
     */
    fun dispatchSignInEvent(event: SignInEvent) {
        // The sign-in scope is closed before the event is handled, so handlers never see that
        // scope's instances.
        createKoinScope(AppScopes.SignInFlow).close()
        viewModel.handleAccountEvent(event)
    }

    /**
     * Retrieves user information and triggers the specified callback.
     *
     * @param onSuccess success callback to be invoked.
     */
    fun fetchUserInfo(onSuccess: () -> Unit) {
        signInCoordinator.startMonitoring()
        val disposable =
            authService.fetchProfile().observeOnMainSingle().subscribe({
                LogManager.getInstance()
                    .info("SignInBaseFragment: UserInfo retrieved successfully from Azure!")
                // A null user name skips saving, but onSuccess still runs.
                it.userName?.let { userName -> userSession.saveToken(userName) }
                it.id?.let(userIdentifier::identifyUser)
                onSuccess()
            }, {
                LogManager.getInstance()
                    .error(it, "SignInBaseFragment: Failed getting UserInfo from Azure.")
                analytics.log(
                    SignInAnalyticEvent.SessionExpiredDialog(
                        it.message ?: "SignInBaseFragment: Failed getting UserInfo from Azure."
                    )
                )
                // The dialog is kept so onStop can dismiss it. Its button logs the click and then
                // calls onSignInComplete.
                progressDialog = activity?.showCredentialsExpiredDialog({
                    analytics.log(SignInAnalyticEvent.SessionExpiredCtaClicked())
                    onSignInComplete()
                })
            })
        viewDisposables.add(disposable)
    }

    sealed class DialogState {
        object IdleState : DialogState()
        object ErrorPendingState : DialogState()
        object ErrorShownState : DialogState()
    }
}
