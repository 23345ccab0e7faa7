/*
 * Drives the TytoCare pairing UI inside a visit: a button label that clears itself after a timer,
 * a bottom sheet whose state changes are recorded with the previous state for back navigation, and
 * a pairing request. That request turns server pairing details plus the user's Wi-Fi credentials
 * into a QR bitmap. initialize must run before requestDevicePairingDetails, since the service,
 * visit data, mapper and logger are lateinit. The caller sets wifiSSID and wifiPassword before the
 * pairing response arrives, because they are read only when the QR string is built.
 */
package org.elroro.services.virtualvisit.tytocare

import android.content.Context
import android.graphics.Bitmap
import android.util.Base64
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.fasterxml.jackson.databind.ObjectMapper
import com.google.android.material.bottomsheet.BottomSheetBehavior
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import net.glxn.qrgen.android.QRCode
import okio.utf8Size
import org.elroro.ElroRoSDK
import org.elroro.R
import org.elroro.dal.exts.observeOnMain
import org.elroro.dal.exts.subscribeOnIO
import org.elroro.logs.Logger
import org.elroro.services.virtualvisit.errors.DevicePairFailedReason
import org.elroro.services.virtualvisit.errors.VirtualVisitError
import org.elroro.services.virtualvisit.tytocare.errors.TytoAccountMinAgeError
import org.elroro.services.virtualvisit.tytocare.models.DevicePairingResponse
import org.elroro.services.virtualvisit.tytocare.models.IntegrationsAccountKey
import org.elroro.services.virtualvisit.tytocare.models.TytoCareBottomSheetState
import org.elroro.services.virtualvisit.tytocare.models.TytoCareBottomSheetState.AUTHORIZE_LOCATION_PERMISSIONS
import org.elroro.services.virtualvisit.tytocare.models.TytoCareBottomSheetState.ENTER_WIFI_PASSWORD
import org.elroro.services.virtualvisit.tytocare.models.TytoCareBottomSheetState.ENTER_WIFI_SSID
import org.elroro.services.virtualvisit.tytocare.models.TytoCareBottomSheetState.LOADING
import org.elroro.services.virtualvisit.tytocare.models.TytoCareBottomSheetState.OVERVIEW
import org.elroro.services.virtualvisit.tytocare.models.TytoCareBottomSheetState.SCAN_QR_CODE
import org.elroro.services.virtualvisit.tytocare.models.TytoCareConfig
import org.elroro.services.virtualvisit.video.VisitUiState
import org.elroro.services.virtualvisit.video.VisitUiState.WAITING_ROOM
import org.elroro.services.virtualvisit.video.models.VirtualVisitData

/**
 * The injected scheduler is used only by the button timer.
 */
internal class TytoCareViewModel(private val scheduler: Scheduler = Schedulers.computation()) : ViewModel() {

    companion object {
        /**
         * Seconds the pair-device label stays visible before the timer clears it.
         */
        const val BUTTON_TIMER = 10L
    }

    private var currentBottomSheetState = OVERVIEW
    /**
     * Read only by onSecondaryButtonClick, to decide whether going back from the password step
     * returns to the SSID step.
     */
    private var previousBottomSheetState = OVERVIEW

    /**
     * Read when the QR string is built; an empty value goes into the string as-is.
     */
    var wifiSSID = ""
    var wifiPassword = ""

    private var tytoCareButtonTimerDisposable: Disposable? = null

    private val disposables = CompositeDisposable()

    private lateinit var objectMapper: ObjectMapper
    private lateinit var tytoCareService: TytoCareService
    private lateinit var virtualVisitData: VirtualVisitData
    private lateinit var logger: Logger

    /**
     * An empty label means the button is hidden, and onTytoCareButtonClicked branches on that
     * emptiness.
     */
    var tytoButtonText = ""
    var bottomSheetTitle = ""
    var bottomSheetPrimaryButtonText = ""
    var bottomSheetSecondaryButtonText = ""

    val bottomSheetState = MutableLiveData(currentBottomSheetState)
    val bottomSheetBehavior: MutableLiveData<Int> = MutableLiveData(BottomSheetBehavior.STATE_HIDDEN)

    val primaryButtonEnabled = MutableLiveData(true)
    val integrationEnabled = MutableLiveData(false)

    val informationLink = MutableLiveData<String?>(null)

    /**
     * A null config leaves informationLink untouched, but a config with no helpUrl sets it to
     * null.
     */
    fun applyConfig(config: TytoCareConfig?) {
        if (config == null) {
            return
        }
        informationLink.value = config.helpUrl?.toString()
    }

    fun closeBottomSheet() {
        bottomSheetBehavior.value = BottomSheetBehavior.STATE_HIDDEN
    }

    /**
     * Also applies the enabled flag and the SDK-wide config, then starts the label timer.
     */
    fun initialize(
        objectMapper: ObjectMapper,
        tytoCareService: TytoCareService,
        virtualVisitData: VirtualVisitData,
        logger: Logger
    ) {
        this.objectMapper = objectMapper
        this.tytoCareService = tytoCareService
        this.virtualVisitData = virtualVisitData
        this.logger = logger
        setEnabled(virtualVisitData.virtualIntegrations.tytoCareIntegration.enabled)
        applyConfig(ElroRoSDK.customizationOptions.tytoCareConfig)
        startTytoCareButtonCloseTimer()
    }

    /**
     * Acts as back or close. For example, SSID to password and then this button returns to SSID.
     * After a failed pairing, though, the path is LOADING to password, so previous is LOADING and
     * the sheet closes. LOADING and any other state are ignored.
     */
    fun onSecondaryButtonClick() {
        when (currentBottomSheetState) {
            OVERVIEW, ENTER_WIFI_SSID, SCAN_QR_CODE -> closeBottomSheet()
            ENTER_WIFI_PASSWORD ->
                if (previousBottomSheetState == ENTER_WIFI_SSID) {
                    updateBottomSheetState(ENTER_WIFI_SSID)
                } else {
                    closeBottomSheet()
                }
            AUTHORIZE_LOCATION_PERMISSIONS -> updateBottomSheetState(ENTER_WIFI_SSID)
            else -> return
        }
    }

    /**
     * Outside the waiting room, the first tap only shows the label and starts the timer; a second
     * tap before it expires opens the sheet. That tap also disposes the timer, so the label is not
     * cleared while the sheet is open. From the waiting room the sheet opens on the first tap.
     */
    fun onTytoCareButtonClicked(uiSource: VisitUiState, context: Context) {
        val fromWaitingRoom = uiSource == WAITING_ROOM
        when {
            tytoButtonText.isEmpty() && !fromWaitingRoom -> {
                // show button when it is hidden and not in waiting room
                tytoButtonText = context.getString(R.string.elroro_tytocare_pair_device)
                startTytoCareButtonCloseTimer()
            }
            else -> {
                // launch modal if button is showing or in waiting room
                tytoCareButtonTimerDisposable?.dispose()
                openBottomSheet()
            }
        }
    }

    fun openBottomSheet() {
        bottomSheetBehavior.value = BottomSheetBehavior.STATE_EXPANDED
    }

    fun requestDevicePairingDetails(
        onQrCodeAvailable: (Bitmap) -> Unit,
        onError: (DevicePairFailedReason) -> Unit
    ) {
        // Recording LOADING here means a later failure leaves LOADING as the previous state.
        updateBottomSheetState(LOADING)

        // Kept in disposables so onCleared drops the pending request.
        disposables.add(
            tytoCareService.pairDevice(
                virtualVisitData.virtualSession.visitId,
                IntegrationsAccountKey.TytoCare
            )
                .observeOnMain()
                .subscribe(
                    { response: DevicePairingResponse ->
                        val qrCodeString =
                            generateQRCodeString(response.tytoCare.pairingDetails)
                        // The bitmap reaches the caller before the state switches to SCAN_QR_CODE.
                        onQrCodeAvailable(generateQRCodeImage(qrCodeString))
                        updateBottomSheetState(SCAN_QR_CODE)

                        ElroRoSDK.virtualService.virtualEventListener.onDevicePairInitiated()
                        Unit
                    },
                    {
                        logger.e(this@TytoCareViewModel, "Failed requesting TytoCare device pairing details")
                        // Every failure returns to the password step, whatever the cause.
                        updateBottomSheetState(ENTER_WIFI_PASSWORD)
                        // TytoAccountMinAgeError comes from TytoCareService.mapPairError and maps
                        // to UnderAge; any other error maps to ServiceFailed. Each reason goes
                        // first to the visit error listener, then to onError.
                        if (it is TytoAccountMinAgeError) {
                            DevicePairFailedReason.UnderAge.let {
                                ElroRoSDK.virtualService.virtualEventListener.onVirtualVisitError(
                                    VirtualVisitError.DevicePairError(it)
                                )
                                onError(it)
                            }
                        } else {
                            DevicePairFailedReason.ServiceFailed.let {
                                ElroRoSDK.virtualService.virtualEventListener.onVirtualVisitError(
                                    VirtualVisitError.DevicePairError(it)
                                )
                                onError(it)
                            }
                        }
                    }
                )
        )
    }

    fun setEnabled(enabled: Boolean) {
        integrationEnabled.value = enabled
    }

    /**
     * Disposing first keeps at most one pending timer. A restart therefore gives a full
     * BUTTON_TIMER again, and expiry clears the label on the main thread.
     */
    fun startTytoCareButtonCloseTimer() {
        tytoCareButtonTimerDisposable?.dispose()
        tytoCareButtonTimerDisposable =
            Completable.timer(BUTTON_TIMER, TimeUnit.SECONDS, scheduler)
                .subscribeOnIO()
                .observeOnMain()
                .subscribe({
                    tytoButtonText = ""
                }, {
                    logger.wtf(this, it)
                })
    }

    /**
     * Setting the same state twice makes the previous and current states equal.
     */
    fun updateBottomSheetState(newState: TytoCareBottomSheetState) {
        previousBottomSheetState = currentBottomSheetState
        currentBottomSheetState = newState
        bottomSheetState.value = newState
    }

    override fun onCleared() {
        // The timer is held outside disposables, so it needs its own dispose.
        tytoCareButtonTimerDisposable?.dispose()
        disposables.clear()
        super.onCleared()
    }

    private fun generateQRCodeImage(qrCodeString: String): Bitmap {
        // Produces a 2000 by 2000 pixel bitmap.
        val size = 2000
        return QRCode.from(qrCodeString).withSize(size, size).bitmap()
    }

    /**
     * Joins these fields into the fixed literal layout: the password length in chars, the SSID
     * length in UTF-8 bytes, the SSID directly followed by the password, Unix time in seconds, the
     * length of the trimmed Base64 SSID, that Base64 text, and the pairing map as JSON. For SSID
     * "home" and password "pw12", this gives lengths 4 and 4, "homepw12", and "aG9tZQ==" with
     * length 8.
     */
    private fun generateQRCodeString(pairingRequest: Map<String, Any>): String {
        val password = wifiPassword
        val passwordLength = password.length
        val ssidLength = wifiSSID.utf8Size()
        val ssid = wifiSSID
        val curr_unix_time = System.currentTimeMillis() / 1000
        // Flag 0 is the default encoding, which ends the output with a newline; the trim on the
        // next line removes it before the length is taken.
        val encoded_ssid = Base64.encodeToString(ssid.toByteArray(), 0)
        val encoded_ssid_trimmed = encoded_ssid.trim()
        val ssid_base64_length = encoded_ssid_trimmed.length
        // ObjectMapper turns the server's pairing map into a JSON string that is embedded as-is.
        val pairingDetails = objectMapper.writeValueAsString(pairingRequest)
        return ":V4:$passwordLength::0:,,,$ssidLength,$ssid$password,$curr_unix_time,$ssid_base64_length,$encoded_ssid_trimmed,$pairingDetails,vExternal"
    }
}
