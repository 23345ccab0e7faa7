/*
 * Compose screen for the Bluetooth device scanning step of an onboarding flow. It builds an
 * OnboardingDetails for the BLE_SCANNING step and hands it to the onboarding component's
 * OnboardingStepView, which draws the header, body and buttons. The body reads the view model's
 * scanning and pairing-instruction flows and switches between a scanning message and a connecting
 * message that names the device. The negative button sets a local isSheetOpen flag, which shows a
 * modal bottom sheet with troubleshooting text, a badge sized to fit, and email or phone buttons
 * built from the phonebook entry's support contacts. Cancel and system back both go through
 * disconnectDevice, which drops any connected device before leaving the flow.
 */
package epic.mychart.android.library.externalaccounts.bluetoothdeviceconnection.views

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.compose.foundation.Image
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.brivitra.patientengagement.core.component.ComponentAPIKey
import com.brivitra.patientengagement.core.component.ComponentAPIProvider
import com.brivitra.patientengagement.core.component.IOnboardingComponentAPI
import com.brivitra.patientengagement.core.compose.MyChartText
import com.brivitra.patientengagement.core.session.theme.styles.FontRamp
import com.brivitra.patientengagement.core.ui.buttons.ButtonTone
import com.brivitra.patientengagement.core.ui.buttons.CoreButton
import com.brivitra.patientengagement.core.utilities.StringUtils
import com.brivitra.patientengagement.core.utilities.UiUtils

import epic.mychart.android.library.R
import epic.mychart.android.library.customobjects.MyChartManager
import epic.mychart.android.library.externalaccounts.bluetoothdeviceconnection.supportclasses.BluetoothDeviceManager
import epic.mychart.android.library.externalaccounts.bluetoothdeviceconnection.viewmodels.BluetoothDeviceScanningViewModel
import epic.mychart.android.library.prelogin.WebServer

/**
 * Disconnects the connected device, if any, and leaves the flow.
 */
private fun BluetoothDeviceScanningViewModel.disconnectDevice() {
    // Disconnect only when a device is connected; exitFlow runs either way, so cancel and back
    // leave the flow even when connectedBluetoothDevice is null.
    connectedBluetoothDevice?.let { bluetoothDevice ->
        BluetoothDeviceManager.disconnect(bluetoothDevice)
    }

    exitFlow.invoke()
}

/**
 * Opens the default dialer app, populated with the [supportPhoneNumber].
 */
private fun Context.callSupportPhoneNumber(supportPhoneNumber: String) {
    // ACTION_DIAL opens the dialer with the number filled in but does not place the call, so no
    // call permission is needed.
    val intent = Intent(Intent.ACTION_DIAL).apply {
        data = Uri.parse("tel:$supportPhoneNumber")
    }
    try {
        startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        // No dialer app on the device (a tablet, for example): the button does nothing.
    }
}

/**
 * Opens the mail app, populated with the [supportEmailAddress].
 */
private fun Context.sendSupportEmail(supportEmailAddress: String) {
    // A bare mailto: URI with ACTION_SENDTO limits matching apps to email clients; the recipient
    // goes in EXTRA_EMAIL, which takes a String array rather than the URI.
    val intent = Intent(Intent.ACTION_SENDTO).apply {
        data = Uri.parse("mailto:")
        putExtra(Intent.EXTRA_EMAIL, arrayOf(supportEmailAddress))
    }
    try {
        startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        // No email app on the device: the button does nothing.
    }
}

/**
 * Scanning step screen; windowInsets is passed unchanged to OnboardingStepView.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BluetoothDeviceScanningView(
    viewModel: BluetoothDeviceScanningViewModel,
    windowInsets: WindowInsetsCompat? = null
) {
    // SideEffect runs after every successful composition of this function, so startScan is called
    // on first display and again on each recomposition, such as when deviceReady changes.
    SideEffect { viewModel.startScan() }
    // skipPartiallyExpanded makes the sheet open fully expanded, with no half-height stop.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // Sheet visibility lives only in this composition: the troubleshooting button sets it true,
    // dismissing the sheet sets it false, and it starts over as false if this view leaves
    // composition.
    var isSheetOpen by remember { mutableStateOf(false) }
    // Collected with the lifecycle, so by default the flow is observed only while the lifecycle is
    // at least STARTED.
    val deviceReady by viewModel.isDeviceReady.collectAsStateWithLifecycle()
    // Read from the current phonebook entry on each composition; with no entry both are null,
    // which sends TroubleshootingView to its contact-your-organization text.
    val supportEmailAddress = WebServer.phonebookEntry?.supportEmailAddress
    val supportPhoneNumber = WebServer.phonebookEntry?.supportPhoneNumber
    val context = LocalContext.current

    // The title is formatted twice with different name strings, one for display and one as the
    // accessibility label. The body lambda is invoked by the onboarding component and reads
    // LocalContext at that point.
    val onboardingDetails = IOnboardingComponentAPI.OnboardingDetails(
        currentStep = IOnboardingComponentAPI.OnboardingStep.BLE_SCANNING,
        onboardingSteps = viewModel.getBreadcrumbs(),
        headerTitle = context.getString(
            R.string.wp_bluetooth_device_connection_workflow_title,
            context.getString(R.string.wp_bluetooth_name)
        ),
        headerTitleAccessibilityLabel = context.getString(
            R.string.wp_bluetooth_device_connection_workflow_title,
            context.getString(R.string.wp_bluetooth_name_accessibility)
        ),
        headerImage = R.drawable.wp_scanning_device,
        bodyContentView = { bodyContentView(LocalContext.current, viewModel) },
        positiveButtonText = context.getString(R.string.wp_generic_continue),
        negativeButtonText = context.getString(R.string.wp_bluetooth_device_connection_open_troubleshooting_button),
        isPositiveButtonDisabled = deviceReady,
        positiveButtonAction = { viewModel.connect(context) },
        negativeButtonAction = { isSheetOpen = true },
        cancelButtonAction = { viewModel.disconnectDevice() },
        systemBackButtonAction = { viewModel.disconnectDevice() },
        showProgressIndicator = true
    )

    // If no onboarding component is registered under ComponentAPIKey.Onboarding, the safe call
    // draws no step, although the sheet can still appear. The Scaffold padding is applied only to
    // the sheet.
    Scaffold(
        content = { padding ->
            ComponentAPIProvider.get(ComponentAPIKey.Onboarding, IOnboardingComponentAPI::class.java)
                ?.OnboardingStepView(onboardingDetails, windowInsets)

            if (isSheetOpen) {
                // Dp.Unspecified removes Material's default maximum sheet width, so the sheet can
                // span the full width on wide screens.
                ModalBottomSheet(
                    onDismissRequest = {
                        isSheetOpen = false
                    },
                    modifier = Modifier.padding(padding),
                    sheetState = sheetState,
                    sheetMaxWidth = Dp.Unspecified,
                    content = {
                        TroubleshootingView(
                            context = LocalContext.current,
                            supportEmailAddress = supportEmailAddress,
                            supportPhoneNumber = supportPhoneNumber
                        )
                    }
                )
            }
        }
    )
}

/**
 * While isScanning is true the body shows the scanning heading and showSheetContentPlaceholder.
 * Otherwise it shows the connecting heading with viewModel.deviceName, plus pairing instructions
 * when isPairingInstructionsShown is true.
 */
@Composable
private fun bodyContentView(context: Context, viewModel: BluetoothDeviceScanningViewModel) {
    val scanning by viewModel.isScanning.collectAsStateWithLifecycle()
    val isPairingInstructionsShown by viewModel.isPairingInstructionsShown.collectAsStateWithLifecycle()

    Column(
        modifier = Modifier.fillMaxWidth()
    ) {
        if (scanning) {
            MyChartText(
                text = context.getString(R.string.wp_bluetooth_device_connection_scanning_text),
                fontRamp = FontRamp.H2
            )
            showSheetContentPlaceholder(viewModel)
        } else {
            val deviceName = viewModel.deviceName
            // focusable lets keyboard and accessibility focus land on the heading once the device
            // name is shown.
            MyChartText(
                text = context.getString(
                    R.string.wp_bluetooth_device_connection_connecting_to_device_text,
                    deviceName
                ),
                fontRamp = FontRamp.H2,
                modifier = Modifier
                    .align(Alignment.Start)
                    .focusable()
            )
            if (isPairingInstructionsShown) {
                // A Spacer has no size of its own, so padding(4.dp) on every side gives an 8dp
                // gap.
                Spacer(modifier = Modifier.padding(4.dp))
                MyChartText(
                    text = context.getString(
                        R.string.wp_bluetooth_device_connection_pairing_instructions,
                        deviceName
                    ),
                    fontRamp = FontRamp.Body,
                )
            }
        }
    }
}

/**
 * Troubleshooting sheet content inside a vertical scroll, so long text stays reachable on short
 * screens. The title and forget-device paragraphs set a contentDescription built with
 * wp_bluetooth_name_accessibility in place of wp_bluetooth_name, so screen readers hear a
 * different name from the one displayed.
 */
@Composable
private fun TroubleshootingView(
    context: Context,
    supportEmailAddress: String?,
    supportPhoneNumber: String?
) {
    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .fillMaxSize()
            .padding(horizontal = 8.dp)
    ) {
        // Fetched once per composition and reused in three paragraphs.
        val applicationName = MyChartManager.getApplicationName(context)
        MyChartText(
            text = context.getString(
                R.string.wp_bluetooth_device_connection_troubleshooting_page_title,
                context.getString(R.string.wp_bluetooth_name)
            ),
            fontRamp = FontRamp.H1,
            textAlign = TextAlign.Center,
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    top = 4.dp,
                    bottom = 12.dp
                )
                .semantics {
                    contentDescription = context.getString(
                        R.string.wp_bluetooth_device_connection_troubleshooting_page_title,
                        context.getString(R.string.wp_bluetooth_name_accessibility)
                    )
                }
        )
        MyChartText(
            text = context.getString(
                R.string.wp_bluetooth_device_connection_troubleshooting_generic_tips,
                applicationName
            ),
            modifier = Modifier
                .padding(
                    top = 12.dp,
                    bottom = 4.dp
                )
        )
        MyChartText(
            text = context.getString(
                R.string.wp_bluetooth_device_connection_troubleshooting_compatibility,
                applicationName
            ),
            modifier = Modifier
                .padding(
                    top = 4.dp,
                    bottom = 0.dp
                )
        )
        // BoxWithConstraints exposes maxWidth, the width left inside the box after its 24dp
        // padding, for the badge sizing below.
        BoxWithConstraints(
            modifier = Modifier
                .fillMaxWidth()
                .padding(24.dp),
            contentAlignment = Alignment.Center
        ) {
            // Fit the badge into the available width while keeping its aspect ratio
            val aspectRatio = UiUtils.getAspectRatio(context, R.drawable.works_with_mychart)
            // Sizing starts from a 75dp height and a width budget 48dp under maxWidth; aspectRatio
            // is used as width over height.
            var badgeHeight = 75.dp
            var badgeWidth = maxWidth - 48.dp
            val scaledWidth = badgeHeight * aspectRatio
            // Example: maxWidth 300dp gives a 252dp budget. Ratio 4 gives scaledWidth 300dp, which
            // is over budget, so the height drops to 252/4 = 63dp. Ratio 2 gives 150dp, which
            // fits, so the badge is 150 by 75dp.
            if (scaledWidth > badgeWidth) {
                badgeHeight = badgeWidth / aspectRatio
            } else {
                badgeWidth = scaledWidth
            }
            // ContentScale.Inside only scales the drawable down, never up, within the computed
            // width and height.
            Image(
                painter = painterResource(R.drawable.works_with_mychart),
                contentDescription = context.getString(R.string.wp_works_with_epic_mychart_badge_text),
                modifier = Modifier
                    .width(badgeWidth)
                    .height(badgeHeight),
                alignment = Alignment.Center,
                contentScale = ContentScale.Inside,
                alpha = 1.0f
            )
        }
        MyChartText(
            text = context.getString(
                R.string.wp_bluetooth_device_connection_troubleshooting_forget_device,
                applicationName,
                context.getString(R.string.wp_bluetooth_name)
            ),
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    top = 0.dp,
                    bottom = 4.dp
                )
                .semantics {
                    contentDescription = context.getString(
                        R.string.wp_bluetooth_device_connection_troubleshooting_forget_device,
                        applicationName,
                        context.getString(R.string.wp_bluetooth_name_accessibility)
                    )
                }
        )
        // The support-options heading appears when at least one contact is non-empty. When both
        // are null or empty, only the contact-your-organization text is shown.
        if (!supportEmailAddress.isNullOrEmpty() || !supportPhoneNumber.isNullOrEmpty()) {
            MyChartText(
                text = context.getString(R.string.wp_bluetooth_device_connection_troubleshooting_support_options),
                modifier = Modifier
                    .padding(
                        top = 4.dp,
                        bottom = 20.dp
                    )
            )
            Column(
                modifier = Modifier.fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Each button is added only when StringUtils.unwrap returns non-null for its
                // value.
                StringUtils.unwrap(supportEmailAddress)?.let {
                    EmailButton(it)
                }
                StringUtils.unwrap(supportPhoneNumber)?.let {
                    PhoneButton(it)
                }
            }
        } else {
            MyChartText(
                text = context.getString(R.string.wp_bluetooth_device_connection_troubleshooting_contact_your_organization),
                modifier = Modifier
                    .padding(
                        top = 4.dp,
                        bottom = 8.dp
                    )
            )
        }
        // Trailing 32dp of scrollable space below the last item.
        Spacer(modifier = Modifier.height(32.dp))
    }
}

/**
 * Hosts a view-based CoreButton in Compose. The factory runs only when the view is first created
 * and there is no update block, so the label and click handler keep the address from that first
 * composition. The factory's context is the one used to start the mail intent.
 */
@Composable
private fun EmailButton(supportEmailAddress: String) {
    AndroidView(
        factory = { context ->
            CoreButton(context).apply {
                setIcon(R.drawable.wp_icon_email)
                setText(supportEmailAddress)
                setTone(ButtonTone.NEUTRAL)
                setOnClickListener { context.sendSupportEmail(supportEmailAddress) }
            }
        },
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                top = 4.dp,
                bottom = 4.dp
            )
    )
}

/**
 * Works like EmailButton but with the call icon and the dialer intent; the same first-creation
 * rule applies to the number.
 */
@Composable
private fun PhoneButton(supportPhoneNumber: String) {
    AndroidView(
        factory = { context ->
            CoreButton(context).apply {
                setIcon(R.drawable.wp_icon_call)
                setText(supportPhoneNumber)
                setTone(ButtonTone.NEUTRAL)
                setOnClickListener { context.callSupportPhoneNumber(supportPhoneNumber) }
            }
        },
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                top = 4.dp,
                bottom = 4.dp
            )
    )
}
