/*
 * Runs a bottom sheet that walks the user through pairing a device to the phone's Wi-Fi, with the
 * view model's bottomSheetState choosing which content panel, title and button labels are shown.
 * bind stores the binding, view model and helpers, then wires the sheet callback, button listeners
 * and LiveData observers; every other method reads those lateinit fields, so bind must run first.
 * A primary-button tap acts on the current state. It may request location permission through
 * PermissionsActivity and then read the current Wi-Fi info, open the app's settings page, confirm
 * a typed SSID, or request pairing details that fill the QR image. The Wi-Fi result moves the
 * state to the permission panel, to manual SSID entry (not 2.4 GHz) or to password entry.
 */
package org.elroro.services.virtualvisit.tytocare

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.net.ConnectivityManager
import android.net.ConnectivityManager.NetworkCallback.FLAG_INCLUDE_LOCATION_INFO
import android.net.Network
import android.net.NetworkCapabilities
import android.net.Uri
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import android.provider.Settings
import android.view.View

import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.VisibleForTesting
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity

import com.google.android.material.bottomsheet.BottomSheetBehavior

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

import org.elroro.ElroRoSDK
import org.elroro.R
import org.elroro.databinding.ElroroTytocareBottomsheetBinding
import org.elroro.exts.hideKeyboard
import org.elroro.logs.Logger
import org.elroro.services.virtualvisit.errors.DevicePairFailedReason
import org.elroro.services.virtualvisit.errors.NeedPermissionError
import org.elroro.services.virtualvisit.errors.VirtualVisitError
import org.elroro.services.virtualvisit.tytocare.models.TytoCareBottomSheetState
import org.elroro.services.virtualvisit.tytocare.models.TytoCareBottomSheetState.AUTHORIZE_LOCATION_PERMISSIONS
import org.elroro.services.virtualvisit.tytocare.models.TytoCareBottomSheetState.ENTER_WIFI_PASSWORD
import org.elroro.services.virtualvisit.tytocare.models.TytoCareBottomSheetState.ENTER_WIFI_SSID
import org.elroro.services.virtualvisit.tytocare.models.TytoCareBottomSheetState.LOADING
import org.elroro.services.virtualvisit.tytocare.models.TytoCareBottomSheetState.OVERVIEW
import org.elroro.services.virtualvisit.tytocare.models.TytoCareBottomSheetState.SCAN_QR_CODE
import org.elroro.services.virtualvisit.video.AlertManager
import org.elroro.services.virtualvisit.video.UiMediator
import org.elroro.util.AndroidUtilProvider
import org.elroro.util.PermissionsActivity

import java.util.Optional

/**
 * Only the logger and alert manager arrive at construction; the rest comes through bind, and
 * touching a lateinit field before then throws UninitializedPropertyAccessException.
 */
internal class TytoCareUi(private val logger: Logger, private val alertManager: AlertManager) {
    private lateinit var binding: ElroroTytocareBottomsheetBinding
    private lateinit var tytoCareService: TytoCareService
    private lateinit var uiMediator: UiMediator
    private lateinit var viewModel: TytoCareViewModel
    private lateinit var androidUtilProvider: AndroidUtilProvider
    /**
     * Holds the in-flight permission and Wi-Fi subscription; it is cleared before each new
     * attempt, and disposal runs the chain's cancellables.
     */
    private val disposables = CompositeDisposable()
    private var tytoCareButtonTimerDisposable: Disposable? = null

    companion object {
        /**
         * Request code passed with the app-details settings intent; onActivityResult takes no code
         * and checks state instead.
         */
        const val PERMISSIONS_ACTIVITY_REQUEST_CODE = 65300

        // 2.4 GHz Wi-Fi band limits
        const val BAND_24_GHZ_START_FREQ_MHZ = 2412
        /**
         * Used as an inclusive range by isWifi24GHz, so a network at 2437 MHz passes and one at
         * 5180 MHz does not.
         */
        const val BAND_24_GHZ_END_FREQ_MHZ = 2484
    }

    /**
     * Completes when PermissionsActivity returns RESULT_OK and errors with NeedPermissionError for
     * fine location otherwise. Errors come before anything is launched if no Activity can be found
     * or no launcher can be registered.
     */
    private fun checkForPermission(context: Context, permissions: Array<String>): Completable =
        Completable.create { emitter ->

            val activity = when (context) {
                is Activity -> context
                is ContextWrapper -> context.baseContext as? Activity
                else -> null
            } ?: return@create emitter.onError(IllegalStateException("Context must be an Activity"))

            // The registry comes from the context cast to AppCompatActivity, so any other context
            // ends in the registration error below.
            val activityResultLauncher =
                (context as? AppCompatActivity)?.activityResultRegistry?.register(
                    "permission_request",
                    ActivityResultContracts.StartActivityForResult()
                ) { activityResult ->
                    if (activityResult.resultCode == Activity.RESULT_OK) {
                        emitter.onComplete()
                    } else {
                        emitter.onError(NeedPermissionError(Manifest.permission.ACCESS_FINE_LOCATION))
                    }
                } ?: return@create emitter.onError(IllegalStateException("Failed to register ActivityResultLauncher"))
            // Disposing the subscription unregisters the launcher, so the fixed key is free for
            // the next attempt and a late result cannot reach a disposed emitter.
            emitter.setCancellable { activityResultLauncher.unregister() }

            // Launched only after registration and the cancellable are in place, so the result
            // callback exists before the permission screen can return.
            PermissionsActivity.startForResult(activityResultLauncher, activity, permissions)
        }

    private fun checkForWifiPermissionAndContinuePairingFlow() {
        val permissions = when {
            // Android 12 and higher asks for coarse and fine location together; older versions ask
            // for fine only.
            androidUtilProvider.isAndroid12OrHigher() ->
                arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
            else ->
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)
        }

        // The cast throws if the mediator's activity is not a FragmentActivity; checkForPermission
        // further needs an AppCompatActivity.
        val activity = uiMediator.provideActivity() as FragmentActivity
        // Disposes any earlier attempt first, so repeated taps leave one chain running instead of
        // stacking launchers or network callbacks.
        disposables.clear()
        val subscription = checkForPermission(activity, permissions)
            .andThen(getCurrentWifiConnectionInfo())
            .subscribe({ wifiInfo ->
                val connectionInfo = wifiInfo.orElse(null)
                // An empty Optional (no Wi-Fi transport, or no info returned) is handled like
                // missing permission and shows the permission panel.
                if (connectionInfo == null) {
                    viewModel.updateBottomSheetState(AUTHORIZE_LOCATION_PERMISSIONS)
                } else if (!isWifi24GHz(connectionInfo)) {
                    // A 5 GHz connection, say 5180 MHz, is reported to the SDK listener as
                    // ConnectionIsNot24GHz, moves the sheet to manual SSID entry, and shows the 5
                    // GHz alert.
                    ElroRoSDK.virtualService.virtualEventListener.onVirtualVisitError(
                        VirtualVisitError.DevicePairError(DevicePairFailedReason.ConnectionIsNot24GHz)
                    )
                    viewModel.updateBottomSheetState(ENTER_WIFI_SSID)
                    alertManager.showCustomAlert(
                        uiMediator.provideActivity(),
                        AlertManager.AlertData(
                            context().getString(R.string.elroro_tytocare_5ghz_error_title),
                            context().getString(R.string.elroro_tytocare_5ghz_error_message),
                            context().getString(R.string.dialog_button_ok)
                        )
                    )
                } else {
                    // WifiInfo gives the SSID in quotes, so "\"Home\"" becomes Home; no back
                    // button because the SSID was detected rather than typed.
                    onWifiSSIDObtained(connectionInfo.ssid.removeSurrounding("\""), false)
                }
            }, {
                // Unable to get permissions.  Re-ask them
                viewModel.updateBottomSheetState(AUTHORIZE_LOCATION_PERMISSIONS)
            })
        // Registered here so the next clear() disposes this chain.
        disposables.add(subscription)
    }

    /**
     * Taken from the binding's root view, so it is only valid after bind.
     */
    private fun context(): Context = binding.root.context

    /**
     * Emits an Optional WifiInfo; it is empty when the active network is not Wi-Fi.
     */
    private fun getCurrentWifiConnectionInfo(): Single<Optional<WifiInfo>> = Single.create { emitter ->

        // On Android 12 and higher, the WifiInfo comes from the active network's transport info.
        // Any non-Wi-Fi transport yields an empty result.
        if (androidUtilProvider.isAndroid12OrHigher()) {
            val connectivityManager = context().applicationContext.getSystemService(android.content.Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // A missing active network or missing capabilities give a null transportInfo, which
            // falls to the empty branch.
            val networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
            val transportInfo = networkCapabilities?.transportInfo

            if (transportInfo is WifiInfo) {
                // The queried capabilities hide the SSID; a callback registered with
                // FLAG_INCLUDE_LOCATION_INFO gets the network's WifiInfo with its SSID.
                val callback = object : ConnectivityManager.NetworkCallback(FLAG_INCLUDE_LOCATION_INFO) {
                    override fun onCapabilitiesChanged(network: Network, capabilities: NetworkCapabilities) {
                        // onSuccess disposes the emitter and so runs the cancellable below, which
                        // unregisters this callback; later capability changes are not delivered.
                        emitter.onSuccess(Optional.ofNullable(capabilities.transportInfo as? WifiInfo))
                    }
                }
                // Set before registering so that disposal while still waiting for the callback
                // also unregisters it.
                emitter.setCancellable { connectivityManager.unregisterNetworkCallback(callback) }
                connectivityManager.registerDefaultNetworkCallback(callback)
            } else {
                emitter.onSuccess(Optional.empty())
            }
        } else {
            @Suppress("DEPRECATION")
            val wifiManager = context().applicationContext.getSystemService(android.content.Context.WIFI_SERVICE) as WifiManager
            // Before Android 12 the deprecated WifiManager.connectionInfo is read directly, with
            // no callback.
            emitter.onSuccess(Optional.ofNullable(wifiManager.connectionInfo))
        }
    }

    private fun initBottomSheet() {
        val bottomSheetBehavior = BottomSheetBehavior.from(binding.tytoCareBottomSheetFrameLayout).apply {
            // The sheet starts hidden and is shown later through the view model's
            // bottomSheetBehavior value.
            state = BottomSheetBehavior.STATE_HIDDEN
        }

        bottomSheetBehavior.apply {
            addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    // Any move to hidden, by swipe or by the observer, resets the state to
                    // OVERVIEW so the next opening starts at the beginning, and starts the view
                    // model's close timer.
                    if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                        viewModel.updateBottomSheetState(OVERVIEW)
                        viewModel.startTytoCareButtonCloseTimer()
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    // Not needed
                }
            })
        }

        binding.apply {
            // The footer button goes to the view model; the primary button goes to
            // onSecondaryButtonClicked, which needs the Activity for permissions and settings.
            txtBottomSheetFooterButton.setOnClickListener {
                // Dismisses any soft keyboard opened from the SSID or password fields before the
                // state changes.
                it.hideKeyboard()
                viewModel.onSecondaryButtonClick()
            }
            btnBottomSheet.setOnClickListener {
                it.hideKeyboard()
                onSecondaryButtonClicked()
            }
        }
    }

    /**
     * until END + 1 makes the upper limit inclusive: 2484 gives true, 2485 gives false.
     */
    private fun isWifi24GHz(wi: WifiInfo): Boolean = (wi.frequency in BAND_24_GHZ_START_FREQ_MHZ until BAND_24_GHZ_END_FREQ_MHZ + 1)

    private fun onSecondaryButtonClicked() {
        // A null state value (nothing posted yet) falls to the empty else branch.
        when (viewModel.bottomSheetState.value) {
            // Both states restart the permission check and Wi-Fi lookup from the start.
            OVERVIEW, SCAN_QR_CODE -> checkForWifiPermissionAndContinuePairingFlow()

            AUTHORIZE_LOCATION_PERMISSIONS -> {
                // Doesn't ask for permission - send to Settings if denied.
                val activity = uiMediator.provideActivity()
                val intent = Intent()
                intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                // Opens the host app's details page using ElroRoSDK.hostAppPackageName; the return
                // comes back through onActivityResult, which retries the flow.
                val uri = Uri.fromParts("package", ElroRoSDK.hostAppPackageName, null)
                intent.data = uri
                activity.startActivityForResult(intent, PERMISSIONS_ACTIVITY_REQUEST_CODE)
            }

            ENTER_WIFI_SSID -> {
                // An empty SSID does nothing; updateUiFromState also disables the button in this
                // state until an SSID exists.
                if (viewModel.wifiSSID.isNotEmpty()) {
                    onWifiSSIDObtained(viewModel.wifiSSID, showBackButton = true)
                }
            }
            ENTER_WIFI_PASSWORD -> {
                // On success the returned bitmap fills the QR image; on failure the reason becomes
                // an alert through showDeviceFailedError.
                viewModel.requestDevicePairingDetails(
                    {
                        binding.tytoCareContentQRCode.imgTytoCareQRCode.setImageBitmap(it)
                    },
                    {
                        showDeviceFailedError(it)
                    }
                )
            }
            // The primary button is not expected in LOADING, so this only logs.
            LOADING -> logger.wtf(this, "TytoCare button visible while in loading state")
            else -> {}
        }
    }

    private fun setUpTytoCareClickListeners() {

    }

    private fun setupObserver() {
        // With no lifecycle owner no observers are attached, and the sheet then does not follow
        // view model changes.
        val lifecycleOwner = uiMediator.viewLifecycleOwner() ?: return
        viewModel.bottomSheetState.observe(lifecycleOwner) {
            updateBottomSheetUi(it)
        }

        viewModel.bottomSheetBehavior.observe(lifecycleOwner) {
            binding.tytoCareBottomSheetFrameLayout.run {
                val behavior = BottomSheetBehavior.from(this)
                // The view model drives the sheet's BottomSheetBehavior state; setting hidden also
                // fires the callback from initBottomSheet.
                behavior.state = it
            }
        }

        viewModel.primaryButtonEnabled.observe(lifecycleOwner) {
            binding.btnBottomSheet.isEnabled = it
        }

        viewModel.integrationEnabled.observe(lifecycleOwner) {
            // The label is set only when integration becomes enabled; false leaves the existing
            // text unchanged.
            if (it) {
                viewModel.tytoButtonText = context().getString(R.string.elroro_tytocare_pair_device)
            }
        }

        viewModel.informationLink.observe(lifecycleOwner) {
        }
    }

    private fun showDeviceFailedError(reason: DevicePairFailedReason) {
        // Only ServiceFailed and UnderAge show an alert; other reasons are silent here.
        when (reason) {
            DevicePairFailedReason.ServiceFailed -> {
                alertManager.showCustomAlert(
                    uiMediator.provideActivity(),
                    AlertManager.AlertData(
                        context().getString(R.string.elroro_tytocare_device_pair_error_title),
                        context().getString(R.string.elroro_tytocare_device_pair_error_message),
                        context().getString(R.string.dialog_button_ok)
                    )
                )
            }
            DevicePairFailedReason.UnderAge -> {
                alertManager.showCustomAlert(
                    uiMediator.provideActivity(),
                    AlertManager.AlertData(
                        context().getString(R.string.elroro_tytocare_device_pair_minimum_age_error_title),
                        context().getString(R.string.elroro_tytocare_device_pair_minimum_age_error_message),
                        context().getString(R.string.dialog_button_ok)
                    )
                )
            }
            else -> {}
        }
    }

    private fun updateBottomSheetUi(newBottomSheetState: TytoCareBottomSheetState) {
        val context = context()
        // Header, footer and primary button are updated before the panels are switched.
        updateUiFromState(newBottomSheetState, context)

        binding.apply {
            // Every panel is hidden first, so the panel for the previous state never stays visible
            // next to the new one.
            tytoCareContentExplanation.root.visibility = View.GONE
            tytoCareContentAllowPermission.root.visibility = View.GONE
            tytoCareContentInputPassword.root.visibility = View.GONE
            tytoCareContentInputSSID.root.visibility = View.GONE
            tytoCareContentLoading.root.visibility = View.GONE
            tytoCareContentQRCode.root.visibility = View.GONE
        }

        when (newBottomSheetState) {
            OVERVIEW -> {
                binding.tytoCareContentExplanation.root.visibility = View.VISIBLE
            }
            SCAN_QR_CODE -> {
                binding.tytoCareContentQRCode.root.visibility = View.VISIBLE
            }

            AUTHORIZE_LOCATION_PERMISSIONS -> {
                binding.tytoCareContentAllowPermission.root.visibility = View.VISIBLE
            }
            ENTER_WIFI_SSID -> {
                binding.tytoCareContentInputSSID.root.visibility = View.VISIBLE
            }
            ENTER_WIFI_PASSWORD -> {
                binding.tytoCareContentInputPassword.root.visibility = View.VISIBLE
            }
            LOADING -> {
                binding.tytoCareContentLoading.root.visibility = View.VISIBLE
            }
        }
    }

    private fun updateUiFromState(
        state: TytoCareBottomSheetState,
        context: Context
    ) {
        // A state whose primary text resolves to a blank string hides both the button and its
        // separator.
        val primaryButtonText = context.getString(state.primaryButtonText)
        if (primaryButtonText.isNotBlank()) {
            binding.btnBottomSheet.text = primaryButtonText
            binding.btnBottomSheet.visibility = View.VISIBLE
            binding.bottomSheetSeparator.visibility = View.VISIBLE
        } else {
            binding.btnBottomSheet.visibility = View.GONE
            binding.bottomSheetSeparator.visibility = View.GONE
        }
        binding.txtBottomSheetHeader.text = context.getString(state.titleText)
        binding.txtBottomSheetFooterButton.text = context.getString(state.secondaryButtonText)
        // In ENTER_WIFI_SSID the button is enabled only once an SSID is stored; the
        // primaryButtonEnabled observer can later override this.
        binding.btnBottomSheet.isEnabled = if (state == ENTER_WIFI_SSID) viewModel.wifiSSID.isNotEmpty() else true
    }

    fun bind(
        binding: ElroroTytocareBottomsheetBinding,
        tytoCareService: TytoCareService,
        viewModel: TytoCareViewModel,
        androidUtilProvider: AndroidUtilProvider,
        mediator: UiMediator
    ) {
        // Fields are assigned before the init steps because the sheet setup and observers read
        // binding and viewModel.
        this.binding = binding
        this.viewModel = viewModel
        this.tytoCareService = tytoCareService
        this.androidUtilProvider = androidUtilProvider
        uiMediator = mediator
        initBottomSheet()
        setUpTytoCareClickListeners()
        setupObserver()
    }

    fun onActivityResult() {
        // For the host to call after returning from settings; the flow restarts only while the
        // permission panel is shown and the sheet is expanded, so a result arriving while the
        // sheet is hidden is ignored.
        if (viewModel.bottomSheetState.value == AUTHORIZE_LOCATION_PERMISSIONS &&
            BottomSheetBehavior.from(binding.tytoCareBottomSheetFrameLayout).state == BottomSheetBehavior.STATE_EXPANDED
        ) checkForWifiPermissionAndContinuePairingFlow()
    }

    @VisibleForTesting
    internal fun onWifiSSIDObtained(ssid: String, showBackButton: Boolean) {
        // The SSID is stored and the prompt filled before the state changes, so the password panel
        // shows the new network name when it appears.
        viewModel.wifiSSID = ssid
        binding.tytoCareContentInputPassword.txtTytoCareConnectToTheNetwork.text =
            context().getString(R.string.elroro_tytocare_connect_to_the_network, ssid)
        viewModel.updateBottomSheetState(ENTER_WIFI_PASSWORD)
        // When false the secondary button text is left as it was; only true switches it to the
        // back label.
        if (showBackButton) {
            viewModel.bottomSheetSecondaryButtonText = context().getString(R.string.elroro_tytocare_back)
        }
    }
}
