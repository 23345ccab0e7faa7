/*
 * Shows the profile screen: a header with the name and email held on the view model, a list of
 * menu rows taken from the ProfileFragment Koin scope, and a delete-account button. Deletion goes
 * through two dialogs: an info dialog with a privacy-policy link, then a confirmation whose
 * positive button calls viewModel.deleteAccount(). The result comes back through bindingCallback,
 * which watches the uiState property. An error state opens a non-cancellable dialog whose
 * dismissal calls retry, and a deleted state shows a toast and restarts the process. The callback
 * is added at the end of onViewCreated and removed in onDestroy, where the scope is also closed.
 */
package providence.nassau.mobile.swedishhealth.mvvm.ui.account.profile

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.databinding.Observable
import androidx.databinding.ViewDataBinding
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.bradavel.analytics.AnalyticClient
import com.bradavel.praia_sdk_android.ScreenViewModel
import com.bradavel.praia_sdk_android.dna.core.mvvm.viewmodel.BaseViewModel
import com.bradavel.praia_sdk_android.dna.core.mvvm.viewmodel.recyclerview.ViewModelAdapter
import com.bradavel.praia_sdk_android.dna.core.util.setOnSafeClickListener
import com.bradavel.praia_sdk_android.featureflag.appconfig.AppConfiguration
import com.bradavel.praia_sdk_android.ui.common.BaseFragment
import com.bradavel.praia_sdk_android.util.PatientDataStore
import org.koin.android.ext.android.inject
import org.prilenex.logging.LogManager
import providence.nassau.mobile.swedishhealth.BR
import providence.nassau.mobile.swedishhealth.R
import providence.nassau.mobile.swedishhealth.databinding.ProfileBinding
import providence.nassau.mobile.swedishhealth.databinding.ProfileNameBinding
import providence.nassau.mobile.swedishhealth.mvvm.analytics.ProfileView
import providence.nassau.mobile.swedishhealth.mvvm.exts.createKoinScope
import providence.nassau.mobile.swedishhealth.mvvm.modules.AppScopes
import providence.nassau.mobile.swedishhealth.mvvm.services.AuthService

class ProfileFragment : BaseFragment() {
    //region Dependency Injection

    private val viewModel: ProfileViewModel by lazy {
        // Resolved lazily on first access, from the same ProfileFragment scope that onDestroy and
        // the back handler close.
        createKoinScope(AppScopes.ProfileFragment).get<ProfileViewModel>()
    }
    private val menuItems: List<BaseViewModel> by lazy {
        // The menu view models come from the scope as one list; onViewCreated decides which of
        // them are shown.
        createKoinScope(AppScopes.ProfileFragment).get<List<BaseViewModel>>()
    }
    private val screenViewModel: ScreenViewModel by inject()
    private val mvvmServices: AuthService by inject()
    private val analyticClient: AnalyticClient by inject()
    private val appConfiguration: AppConfiguration by inject()
    private val deviceUtil: PatientDataStore by inject()

    //endregion

    lateinit var binding: ProfileBinding
    /**
     * Filled in onViewCreated, so reading it before the view exists throws
     * UninitializedPropertyAccessException.
     */
    lateinit var menuItemList: MutableList<BaseViewModel>

    /**
     * Reacts only to changes of BR.uiState; other property ids and any other state are ignored.
     */
    private val bindingCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, id: Int) {
            if (id == BR.uiState){
                when(viewModel.uiState){
                    is ProfileViewModel.AccountDeletionState.ErrorState ->{
                        showBlockingDialog()
                    }
                    is ProfileViewModel.AccountDeletionState.DeletedState ->{
                        // The toast is shown before restartApp because restartApp ends by exiting
                        // the process, so nothing after it runs.
                        showErrorToast()
                        restartApp()
                    }
                    else -> {
                        //do nothing
                    }
                }
            }
        }
    }
    //region Lifecycle functions

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Logged on every view creation, including when the view is rebuilt after returning from
        // the back stack.
        analyticClient.log(ProfileView.ProfileDefaultView())
        binding = ProfileBinding.inflate(inflater)
        // This opens only the first of the two dialogs; no deletion starts until the second dialog
        // is confirmed.
        binding.btnDeleteAccount.setOnSafeClickListener {
            showDeleteAccountDialog()
        }
        return binding.root
    }

    override fun onDestroy() {
        // The callback is detached before disposables are cleared, so no later state change
        // reaches a destroyed fragment.
        viewModel.removeOnPropertyChangedCallback(bindingCallback)
        viewModel.clearDisposables()
        createKoinScope(AppScopes.ProfileFragment).close()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        LogManager.instance.info("ProfileFragment: Profile view created")
        screenViewModel.setVisible(true)
        screenViewModel.setClickable(true)
        screenViewModel.setTitle(getString(R.string.profile_title))

        // toMutableList makes a copy, so the lazily injected list keeps all its items. For
        // example, with items [A, B, C] the screen shows [B, C]. An empty list would make
        // removeAt(0) throw IndexOutOfBoundsException.
        menuItemList = menuItems.toMutableList()

        // The first menu item is left out of the list
        menuItemList.removeAt(0)

        // The email from AuthService is stored in the view model's password field.
        viewModel.password = mvvmServices.getEmail()

        viewModel.name = ""
        // The phone number is tried first, so the user's name is used only when it comes back
        // empty.
        viewModel.name = deviceUtil.getPhoneNumber()

        // The name falls back to first and last name only when no phone number is found. They are
        // joined with a space, and if either is null the name stays empty.
        if (viewModel.name.isEmpty()){
            val userInfo = mvvmServices.getCurrentUser()
            if (userInfo != null) {
                if (userInfo.firstName != null && userInfo.lastName != null) {
                    viewModel.name = "${userInfo?.firstName} ${userInfo?.lastName}"
                }
            }

        }

        // A warning is logged only when both emails are non-empty and differ. An empty value on
        // either side logs nothing, and nothing is changed either way.
        if(deviceUtil.getPatientEmail().isNotEmpty() && mvvmServices.getEmail().isNotEmpty() &&
            deviceUtil.getPatientEmail() != mvvmServices.getEmail()
            ) {
            context?.let {
                LogManager.instance.warning(
                    it.getString(R.string.password_emailaddress_not_match),
                    logCategory = "PersonStoreDemographicsData"
                )
            }
        }

        // This is assigned only after name and password are filled, so the layout is first bound
        // with the final values.
        binding.viewModel = viewModel

        binding.itemList.run {
            layoutManager = LinearLayoutManager(activity)
            // The adapter gets its own copy of menuItemList, so later changes to the field do not
            // reach the rows.
            adapter = createMenuAdapter()
        }
        // The callback is enabled from the start and closes the scope before navigating up.
        // Because it is registered with viewLifecycleOwner, it is removed when the view is
        // destroyed.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                createKoinScope(AppScopes.ProfileFragment).close()
                findNavController().navigateUp()
            }
        }

        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner, callback
        )

        // Registered last, after the binding and the list are ready, so a state change cannot
        // trigger a dialog before the view is set up.
        viewModel.addOnPropertyChangedCallback(bindingCallback)
    }
    private fun restartApp() {
            LogManager.instance.info("ProfileFragment: restarting the App")
            try {
                // The !! throws if the package has no launch intent; that exception is caught
                // below.
                val intent = requireContext().packageManager.getLaunchIntentForPackage(requireContext().packageName)!!
                // makeRestartActivityTask builds an intent that clears the task and starts the
                // launch activity as its root.
                val restartIntent = Intent.makeRestartActivityTask(intent.component)
                requireContext().startActivity(restartIntent);
            } catch (e: Exception) {
                LogManager.instance.error(e);
            } finally {
                LogManager.instance.info("ProfileFragment: killing the app's process")
                // Because this runs in finally, the process exits with status 0 even when starting
                // the new activity failed.
                Runtime.getRuntime().exit(0);
            }
    }
    //endregion

    //region Auxiliary functions

    private fun createMenuAdapter(): ViewModelAdapter {
        return object : ViewModelAdapter(menuItemList.toMutableList()) {
            override fun getViewDataBinding(
                objectInstance: BaseViewModel,
                inflater: LayoutInflater,
                parent: ViewGroup?,
                attachToRoot: Boolean
            ): ViewDataBinding {
                // Each row is inflated as ProfileNameBinding. A tap navigates with the row view
                // model's navDirections, and does nothing when the view model or its directions
                // are null.
                val binding = ProfileNameBinding.inflate(inflater, parent, attachToRoot)

                binding.root.setOnSafeClickListener {
                    binding.viewModel?.navDirections?.let { action ->
                        findNavController().navigate(action)
                    }
                }
                return binding
            }
        }
    }

    private fun setClickableLinkText(
        textView: TextView,
        text: String,
        linkText: String,
        onLinkClickListener: () -> Unit
    ){
        // The raw index of "%1$s" matches the link's index in the formatted text as long as
        // nothing before it is a format specifier. For example, "See %1$s now" with "policy" gives
        // start 4, formatted "See policy now", end 10, so the span covers "policy".
        var start=text.indexOf("%1\$s")
        val formattedText: String
        if (start == -1) {
            LogManager.instance.error(
                IllegalArgumentException(
                    "Could not find format placeholder in delete account dialog message."
                )
            )
            // If there is no placeholder, the link text is appended and the span covers the
            // appended tail.
            start = text.length
            formattedText = text+ linkText
        } else {
            formattedText = String.format(text, linkText)
        }
        val end = start + linkText.length
        val signInText = SpannableString(formattedText)
        signInText.setSpan(LinkClickSpan(onLinkClickListener), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        textView.text = signInText
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpan.
        textView.movementMethod = LinkMovementMethod.getInstance()
    }
    private fun showDeleteAccountDialog(){
        val customTitle =LayoutInflater.from(context).inflate(R.layout.custom_title_dialog,null)
        val customView =LayoutInflater.from(context).inflate(R.layout.dialog_delete_account_info,null)
        setClickableLinkText(
            customView.findViewById(R.id.tv_account_delete_dialog),
            getString(R.string.account_deletion_dialogue_message),
            getString(R.string.account_deletion_dialog_privacy_policy)
        ){
            openPrivacyPolicy()
        }
        context?.let {
            MaterialAlertDialogBuilder(it).run {
                setCustomTitle(customTitle)
                setView(customView)
                // The positive button only opens the second confirmation; the null negative
                // listener just dismisses the dialog.
                setPositiveButton(it.getString(R.string.delete_account_delete_my_account)){
                    di,i-> onDeleteIntentConfirmed(di,i)
                }
                setNegativeButton(it.getString(R.string.delete_account_cancel), null)
            }
            .show()
        }
    }

    private fun openPrivacyPolicy(){
        // The privacy-policy URL is read from the app configuration each time the link is tapped,
        // then opened with ACTION_VIEW.
        val privacyUrl=appConfiguration.fetchDisplayUrlConfigs().privacyPolicy
        val intent= Intent(Intent.ACTION_VIEW)
        intent.data= Uri.parse(privacyUrl)
        startActivity(intent)
    }
    private fun onDeleteIntentConfirmed(di: DialogInterface, i: Int) {
        showDeleteConfirmation()
    }

    private fun showDeleteConfirmation(){
        val customTitle =LayoutInflater.from(context).inflate(R.layout.custom_title_dialog,null)
        context?.let{
            MaterialAlertDialogBuilder(it).run {
                setCustomTitle(customTitle)
                setMessage(R.string.delete_account_dialog_confirmation)
                setPositiveButton(it.getString(R.string.delete_account_delete)){
                        di,i-> onDeleteConfirmed(di,i)
                }
                setNegativeButton(it.getString(R.string.delete_account_cancel), null)
            }
                .show()
        }
    }

    private fun onDeleteConfirmed(di: DialogInterface, i: Int) {
        // The outcome is not returned here; it arrives later through the uiState change handled by
        // bindingCallback.
        viewModel.deleteAccount()

    }

    private fun showErrorToast(){
        // The toast is centred on screen and uses the long duration.
        val toast=Toast.makeText(context,R.string.something_went_wrong_please_retry, Toast.LENGTH_LONG)
        toast.setGravity(Gravity.CENTER,0,0)
        toast.show()
    }

    private fun showBlockingDialog(){
        context?.let {
            MaterialAlertDialogBuilder(it).run {
                // Because the dialog is not cancellable, back presses and outside taps do not
                // close it; only OK does. The dismiss listener then calls retry.
                setCancelable(false)
                setTitle(R.string.delete_account_dialog_error_title)
                setMessage(R.string.delete_account_dialog_error_message)
                setPositiveButton(R.string.ok){
                    di,i-> onBlockingDialogIgnored(di, i)
                }
                setOnDismissListener {
                    onBlockingDialogDismissed(it)
                }
            }.show()
        }
    }
    private fun onBlockingDialogDismissed(dialog: DialogInterface?){
        viewModel.retry()
    }

    private fun onBlockingDialogIgnored(dialog:DialogInterface, which:Int){

    }
    //endregion

    private class LinkClickSpan (private val onLinkClickListener: () -> Unit): ClickableSpan() {

        /**
         * Forwards the tap on the span to the lambda passed in by setClickableLinkText.
         */
        override fun onClick(widget: View) {
            onLinkClickListener.invoke()
        }
    }


}
