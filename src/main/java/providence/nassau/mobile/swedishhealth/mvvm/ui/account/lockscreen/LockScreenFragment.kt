/*
 * Runs the lock screen that unlocks a stored session with biometrics. Creating the view resets the
 * user to logged out with an inactive session, logs a welcome view and starts age verification;
 * only when that passes are the buttons wired and biometric availability recorded in the view
 * model. The unlock path runs from checkInternetConnectivity to loadCredentials, which reads the
 * stored SsoToken, then to onCredentialsReceived, which shows the prompt, and on success to
 * onBiometricSuccess and fetchUserInfo, ending in a sign-in success event. Each resume restarts a
 * collector on the authenticator's enabled flow, and onStop cancels the prompt and disposes its
 * subscription.
 */
package providence.nassau.mobile.swedishhealth.mvvm.ui.account.lockscreen

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.google.android.play.agesignals.AgeSignalsManagerFactory
import com.bradavel.analytics.AnalyticClient
import com.bradavel.praia_sdk_android.AppInfo
import com.bradavel.praia_sdk_android.KoinManager
import com.bradavel.praia_sdk_android.SessionManager
import com.bradavel.praia_sdk_android.UserRepository
import com.bradavel.praia_sdk_android.dal.exts.observeOnMainCompletable
import com.bradavel.praia_sdk_android.dal.exts.observeOnMainSingle
import com.bradavel.praia_sdk_android.dna.core.util.setOnSafeClickListener
import com.bradavel.praia_sdk_android.exts.isNetworkConnected
import com.bradavel.praia_sdk_android.exts.showMaterialDialog
import com.bradavel.praia_sdk_android.exts.showTryAgainDialog
import com.bradavel.praia_sdk_android.services.auth.sso.util.SsoToken
import com.bradavel.praia_sdk_android.services.auth.sso.util.UserIdentifier
import com.bradavel.praia_sdk_android.util.PatientDataStore
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.android.ext.android.getKoin
import org.koin.android.ext.android.inject
import org.prilenex.featureflag.FeatureFlagService
import org.prilenex.logging.LogManager
import providence.nassau.mobile.swedishhealth.R
import providence.nassau.mobile.swedishhealth.databinding.LockScreenBinding
import providence.nassau.mobile.swedishhealth.mvvm.analytics.WelcomeView
import providence.nassau.mobile.swedishhealth.mvvm.analytics.SignInAnalyticEvent
import providence.nassau.mobile.swedishhealth.mvvm.exts.logErrorAndGetMessage
import providence.nassau.mobile.swedishhealth.mvvm.exts.createKoinScope
import providence.nassau.mobile.swedishhealth.mvvm.exts.shouldPreventLockScreen
import providence.nassau.mobile.swedishhealth.mvvm.modules.AppScopes
import providence.nassau.mobile.swedishhealth.mvvm.services.biometric.BiometricAuthenticator
import providence.nassau.mobile.swedishhealth.mvvm.services.biometric.BiometricError
import providence.nassau.mobile.swedishhealth.mvvm.services.biometric.BiometricPromptInfo
import providence.nassau.mobile.swedishhealth.mvvm.ui.account.AgeVerificationManager
import providence.nassau.mobile.swedishhealth.mvvm.ui.account.SignInBaseFragment
import providence.nassau.mobile.swedishhealth.mvvm.ui.account.SignInEvent

/**
 * Fragment responsible for the lock screen experience, including biometric authentication and
 * navigation triggers.
 */
class LockScreenFragment : SignInBaseFragment() {

    /** Koin scoped view model of the sign-in flow. */
    val viewModel: LockScreenViewModel by lazy {
        // Resolved on first read from the AppScopes.SignInFlow scope, which happens in
        // onViewCreated, so the scope lookup runs at most once per fragment instance.
        createKoinScope(AppScopes.SignInFlow).get()
    }

    /**
     * Koin's inject() is lazy, so each dependency is resolved on its first read rather than at
     * construction.
     */
    private val authRepository: UserRepository by inject()
    val sessionManager: SessionManager by inject()
    private val biometricService: BiometricAuthenticator by inject()
    private val appSettings: PatientDataStore by inject()
    private val featureConfig: AppInfo by inject()
    private val analyticClient: AnalyticClient by inject()
    private val credentialStore: UserIdentifier by inject()

    private val featureFlags: FeatureFlagService by inject()

    /** Controller handling Google Play age signal verification before exposing the lock screen. */
    val loginController: AgeVerificationManager by lazy {
        // Lazy because requireContext() throws until the fragment is attached; the first read is
        // in beginAgeVerification, after the view exists. Passing lifecycleScope ties the
        // controller's coroutines to this fragment's lifecycle.
        AgeVerificationManager(
            coroutineScope = lifecycleScope,
            appInfoProvider = featureConfig,
            featureFlagService = featureFlags,
            ageSignalsManager = AgeSignalsManagerFactory.create(requireContext()),
        )
    }
    /**
     * Holds the biometric prompt subscription from onCredentialsReceived so onStop can dispose it
     * and no prompt result arrives after the fragment stops.
     */
    private var subscription: Disposable? = null
    /**
     * Kept so onResume can cancel the previous collector before launching a new one; without it
     * each resume would add another collector reacting to the same flow.
     */
    private var enabledCollectJob: Job? = null
    private lateinit var binding: LockScreenBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is lateinit, so anything touching it before this line, such as bindButtons
        // or applyButtonColor, would throw.
        binding = LockScreenBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        analyticClient.log(WelcomeView.SignInWelcomeView())
        LogManager.getInstance().info("LockScreenFragment: Lock Screen view created")
        // Every view creation starts locked: the user is marked not logged in and the session
        // inactive until an unlock succeeds.
        authRepository.setLoggedIn(false)
        authRepository.setSessionActive(false)

        // isAuthenticated stays false until onAgeVerificationPassed sets it, so any
        // checkInternetConnectivity call before then never reaches loadCredentials.
        viewModel.isAuthenticated = false
        viewModel.isError = false
        viewModel.inputText = appSettings.getPatientId()

        binding.viewModel = viewModel
        applyButtonColor()
        // Button listeners are attached only after verification passes, so until then taps on the
        // lock screen buttons have no handler.
        beginAgeVerification()
    }

    override fun onResume() {
        super.onResume()
        // Cancels the biometric prompt when the flow emits true, otherwise restarts the unlock flow.
        enabledCollectJob?.cancel()
        // Example: if the flow emits false on resume, checkInternetConnectivity runs and the
        // prompt appears only when the device is online and isAuthenticated is true; an emitted
        // true dismisses any open prompt instead.
        enabledCollectJob = lifecycleScope.launch {
            biometricService.enabledFlow.collect { enabled ->
                if (enabled) {
                    LogManager.getInstance().info("LockScreenFragment: Dismiss Prompt")
                    biometricService.cancelAuthentication()
                } else {
                    checkInternetConnectivity()
                }
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // Cancelling the prompt and disposing the subscription together keeps a late biometric
        // callback from acting on a stopped fragment.
        biometricService.cancelAuthentication()
        subscription?.dispose()
    }

    override fun onSignInComplete() {
        LogManager.getInstance().info("LockScreenFragment: Logging out")
        // Credentials are cleared and core modules reloaded before the session data is cleared,
        // and SignOutEvent is dispatched last, after all teardown steps have run.
        sessionManager.logout()
        authService.clearCredentials()
        KoinManager.instance.loadCoreModules()
        sessionManager.clearData()
        dispatchSignInEvent(SignInEvent.SignOutEvent)
    }

    /**
     * Starts age verification and wires callbacks for allow and block scenarios.
     */
    fun beginAgeVerification() {
        val context = requireContext()
        // isActive is passed as a lambda rather than a value, so each call reads isAdded at that
        // moment and reflects whether the fragment is still attached.
        loginController.verifyAge(
            context = context,
            isActive = { isAdded },
            onPassed = { onAgeVerificationPassed() },
            onError = { title, msg, onCancelled, reason ->
                showAgeBlockedDialog(title, msg, onCancelled, reason)
            }
        )
    }

    /**
     * Invoked when age verification passes.
     */
    private fun onAgeVerificationPassed() {
        LogManager.getInstance().info("LockScreenFragment: Age verification passed.")
        // The device's biometric capability decides whether the prompt path is open at all; when
        // it is false, connectivity checks end without loading credentials.
        viewModel.isAuthenticated = biometricService.canAuthenticate(requireContext())
        viewModel.isError = viewModel.isAuthenticated
        bindButtons()
    }

    /**
     * Shows a blocking dialog when age verification fails.
     */
    private fun showAgeBlockedDialog(
        title: String,
        msg: String,
        onCancelled: (() -> Unit)?,
        reason: SignInAnalyticEvent.AgeBlockReason
    ) {
        LogManager.getInstance().warning("LockScreenFragment: Age verification blocked access – $title")
        analyticClient.log(SignInAnalyticEvent.AgeRangeBlocked(reason))
        // Back navigation always closes the host activity; onReload is null when no onCancelled
        // callback is given, and otherwise it dismisses the dialog before calling onCancelled.
        showWebViewDialog(
            title = title,
            message = msg,
            onBackNav = { finishActivity() },
            onReload = onCancelled?.let { { dismissAndRetry(it) } }
        )
    }

    /**
     * Closes the host activity.
     */
    private fun finishActivity() {
        // requireActivity() throws if the fragment is no longer attached to an activity.
        requireActivity().finish()
    }

    /**
     * Dismisses the web view dialog before invoking the provided callback.
     */
    private fun dismissAndRetry(onCancelled: () -> Unit) {
        dismissWebViewDialog()
        onCancelled()
    }

    /**
     * Wires UI interaction handlers for all user-facing affordances on the lock screen.
     */
    fun bindButtons() {
        binding.btnLogIn.setOnSafeClickListener { onLoginWithPasswordClicked() }
        binding.btnSwitchAccount.setOnSafeClickListener { onSwitchAccountClicked() }
        binding.btnTouch.setOnSafeClickListener { onTouchLoginClicked() }
    }

    private fun onLoginWithPasswordClicked() {
        analyticClient.log(SignInAnalyticEvent.SignInViaPassword())
        LogManager.getInstance().info("LockScreenFragment: Login with Password Clicked")
        dispatchSignInEvent(SignInEvent.SignInWithPasswordEvent)
    }

    private fun onSwitchAccountClicked() {
        analyticClient.log(SignInAnalyticEvent.SwitchAccounts())
        LogManager.getInstance().info("LockScreenFragment: Switch Account Clicked")
        // Switching accounts reuses the full sign-out sequence, so it ends with the same
        // SignOutEvent.
        onSignInComplete()
    }

    /**
     * Handles biometric sign-in attempts launched directly from the UI.
     */
    private fun onTouchLoginClicked() {
        analyticClient.log(SignInAnalyticEvent.SignInViaBiometrics())
        LogManager.getInstance().info("LockScreenFragment: Touch button Clicked")
        // The biometric button goes through the same connectivity and eligibility checks as the
        // resume flow, so a tap while offline only shows the no-internet dialog.
        checkInternetConnectivity()
    }

    /**
     * Verifies that a network connection exists before attempting biometric authentication.
     */
    fun checkInternetConnectivity() {
        LogManager.getInstance().info("LockScreenFragment: Checking internet connectivity")
        // When the fragment has no context the offline check is skipped and the second branch is
        // evaluated. Example: online, isAuthenticated true and shouldPreventLockScreen false leads
        // to loadCredentials; offline shows the dialog and nothing else.
        val context = context
        if (context != null && !context.isNetworkConnected()) {
            activity?.showMaterialDialog(message = R.string.no_internet_body, title = R.string.no_internet_header)
        } else if (viewModel.isAuthenticated
            && !getKoin().shouldPreventLockScreen(featureConfig)) {
            loadCredentials()
        }
    }

    /**
     * Applies the configured button color to the login button.
     */
    fun applyButtonColor() {
        // Runs only when a button color is configured; otherwise the login button keeps its layout
        // background. Color.parseColor throws IllegalArgumentException for a string it cannot
        // parse.
        dashboardModel.colors?.buttonColor?.let { color ->
            val corners = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                24F,
                resources.displayMetrics
            )
            val backgroundShape = GradientDrawable()
            backgroundShape.cornerRadius = corners
            backgroundShape.setColor(Color.parseColor(color))
            binding.btnLogIn.background = backgroundShape
        }
    }

    /**
     * Triggers biometric authentication once credentials have been retrieved successfully.
     */
    fun onCredentialsReceived(credentials: SsoToken) {
        val promptInfo = BiometricPromptInfo(
            title = getString(R.string.promptTitle),
            subTitle = getString(R.string.promptSubtitle),
            negativeButtonText = getString(R.string.promptDescription)
        )
        analyticClient.log(SignInAnalyticEvent.BiometricsPrompt())
        LogManager.getInstance().info("LockScreenFragment: Biometric prompt showing up")
        // The Completable's result is delivered on the main thread, and the Disposable is stored
        // so onStop can dispose it.
        subscription = biometricService.authenticate(requireActivity(), promptInfo)
            .observeOnMainCompletable()
            .subscribe({
                onBiometricSuccess(credentials)
            }, {
                // Every failure clears the loading state before the error type picks what else
                // happens.
                viewModel.isLoading = false
                when(it) {
                    is BiometricError.CancelError -> {
                        // A user cancel is only logged; it sends no analytics event and shows no
                        // dialog.
                        LogManager.getInstance()
                            .warning("LockScreenFragment: Biometric prompt dialog canceled by the user.", it)
                    }
                    is BiometricError.LockedOutError -> {
                        handleBiometricError(it)
                        // A lockout logs the error and sends analytics, then clears isError
                        // without touching isAuthenticated.
                        viewModel.isError = false
                    }
                    is BiometricError.MustEnterPasswordError -> {
                        handleBiometricError(it)
                        // Setting isAuthenticated to false closes the biometric path: later
                        // connectivity checks skip loadCredentials until age verification passes
                        // again.
                        viewModel.isAuthenticated = false
                    }
                    else -> {
                        handleBiometricError(it)
                        // Any other error also shows a try-again dialog with the message from
                        // logErrorAndGetMessage.
                        val error = this@LockScreenFragment.logErrorAndGetMessage(it)
                        activity?.showTryAgainDialog(error)
                    }
                }
            })
    }

    /**
     * Persists credentials and proceeds to load user information after successful biometric auth.
     */
    private fun onBiometricSuccess(credentials: SsoToken) {
        viewModel.isLoading = true
        // Credentials are saved before the user info fetch starts.
        authService.saveCredentials(credentials)
        LogManager.getInstance().info("LockScreenFragment: Biometric prompt authentication successful")
        fetchUserInfo()
    }

    /**
     * Initializes core dependencies before requesting the current user information.
     */
    fun fetchUserInfo() {
        // Core modules are reloaded before the fetch, just as the sign-out path reloads them after
        // clearing credentials.
        KoinManager.instance.loadCoreModules()
        LogManager.getInstance().info("LockscreenFragment: Getting user Info now.")
        // Calls the fetchUserInfo overload that takes a callback; onUserInfoLoaded runs when it
        // completes.
        fetchUserInfo { onUserInfoLoaded() }
    }

    /**
     * Handles the result of a user info fetch and notifies listeners of sign-in success.
     */
    private fun onUserInfoLoaded() {
        LogManager.getInstance().info("LockscreenFragment: Got userInfo. Navigate to Dashboard fragment.")
        dispatchSignInEvent(SignInEvent.SignInSuccessEvent)
    }

    /**
     * Loads stored credentials and pipes them into the biometric prompt flow.
     */
    fun loadCredentials() {
        LogManager.getInstance().info("LockScreenFragment: Getting the credentials")
        // fromCallable reads credentials only on subscribe; requireNotNull turns missing
        // credentials into an IllegalArgumentException, so the error branch runs and
        // SignInErrorEvent is dispatched.
        Single.fromCallable { requireNotNull(authService.getCredentials()) }
            .observeOnMainSingle()
            .subscribe({ credentials ->
                LogManager.getInstance().info("LockScreenFragment: credentials loaded  successfully.")
                onCredentialsReceived(credentials)
            }, {
                // The error is logged only while the fragment still has a context, because the
                // message comes from a string resource; the analytics event and error dispatch run
                // in either case.
                context?.let { ctx ->
                    LogManager.getInstance().error(
                        it,
                        ctx.getString(R.string.biomtric_prompt_exception),
                        logCategory = "Authentication"
                    )
                }
                analyticClient.log(SignInAnalyticEvent.SignInErrorType(SignInAnalyticEvent.ErrorType.TouchID))
                viewModel.isLoading = false
                dispatchSignInEvent(SignInEvent.SignInErrorEvent)
            })
    }

    /**
     * Logs details for biometric errors and forwards them to analytics for tracking.
     */
    fun handleBiometricError(it: Throwable) {
        LogManager.getInstance().error(it, "LockScreenFragment: Biometric prompt Error")
        // Falls back to "Biometric error" when the throwable has no message, so the analytics
        // event always carries text.
        analyticClient.log(SignInAnalyticEvent.BiometricsErrorMessage(it.message ?: "Biometric error"))
    }
}
