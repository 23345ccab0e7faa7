/*
 * Shows the change-password screen by inflating the binding, attaching a view model taken from the
 * ProfileFragment Koin scope, setting up the shared toolbar and logging analytics views. The view
 * model reports the outcome through a callback set in observeViewModel. Success shows a dialog
 * whose OK button navigates up, and failure shows an error dialog. On destroy, the view model's
 * disposables are cleared and that scope is closed.
 */
package providence.nassau.mobile.swedishhealth.mvvm.ui.account.password

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.bradavel.analytics.AnalyticClient
import providence.nassau.mobile.swedishhealth.mvvm.DashboardStateViewModel
import com.bradavel.praia_sdk_android.exts.showMaterialDialog
import com.bradavel.praia_sdk_android.ui.common.ScrollStateProvider
import org.koin.android.ext.android.get
import org.prilenex.logging.LogManager
import providence.nassau.mobile.swedishhealth.R
import providence.nassau.mobile.swedishhealth.databinding.FragmentChangePasswordBindingBase
import providence.nassau.mobile.swedishhealth.mvvm.analytics.ProfileView
import providence.nassau.mobile.swedishhealth.mvvm.exts.createKoinScope
import providence.nassau.mobile.swedishhealth.mvvm.modules.AppScopes

/**
 * A [Fragment] subclass that allows the user to change their password.
 */
class ChangePasswordFragment : Fragment(), ScrollStateProvider {

    /**
     * Resolved lazily on first use, so the scope is first created when onCreateView or onDestroy
     * touches viewModel.
     */
    private val viewModel by lazy {
        createKoinScope(AppScopes.ProfileFragment).get<ChangePasswordViewModel>()
    }

    private val toolbar by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<DashboardStateViewModel>() }

    private val analytics by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<AnalyticClient>() }

    private lateinit var viewDataBinding: FragmentChangePasswordBindingBase

    override fun isScrollable(): Boolean = true

    override fun getScrollPosition(): Int = 2132017546

    private fun observeViewModel() {
        // Clears the loading flag each time the view is created, before the result callback is
        // replaced.
        viewModel.isLoading.value = false
        viewModel.listener = object : ChangePasswordViewModel.ChangePasswordCallback {

            override fun onSuccess() {
                LogManager.getInstance().info(
                        "ChangePasswordFragment: Password Change succeeded"
                )
                analytics.log(ProfileView.ProfilePasswordResetSuccessView())
                activity?.showMaterialDialog(
                        message = getString(R.string.alert_password_change_success_message),
                        positiveText = getString(R.string.ok),
                        positiveButtonCallback = {
                            findNavController().navigateUp()
                        }
                )
            }

            override fun onError(message: String?) {
                analytics.log(ProfileView.ProfilePasswordResetErrorView())
                LogManager.getInstance().error(
                        message = "ChangePasswordFragment: " +
                                "Password Change failed. Response message: $message"
                )
                activity?.showMaterialDialog(
                        title = activity?.getString(R.string.alert_failed_title),
                        message = message ?: activity?.getString(R.string.alert_message)
                )
            }
        }
    }

    private fun setupToolbar() {
        // Turns on back and toc on the shared toolbar and titles it for this screen.
        toolbar.let {
            it.showBack(true)
            it.showToc(true)
            it.title = getString(R.string.account_change_password)
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        analytics.log(ProfileView.ProfilePasswordChangeView())
        viewDataBinding = FragmentChangePasswordBindingBase.inflate(inflater, container, false)
        viewDataBinding.viewModel = viewModel
        // Ties the binding's observation to the view's lifecycle rather than the fragment's.
        viewDataBinding.lifecycleOwner = viewLifecycleOwner
        setupToolbar()
        // Runs after the binding holds the view model, so the callback is installed on the same
        // instance the layout uses.
        observeViewModel()

        LogManager.getInstance().info("ChangePasswordFragment view created.")
        return viewDataBinding.root
    }

    override fun onDestroy() {
        // Clears the view model's disposables, then closes the ProfileFragment scope it was taken
        // from.
        viewModel.clearDisposables()
        createKoinScope(AppScopes.ProfileFragment).close()
        super.onDestroy()
    }
}
