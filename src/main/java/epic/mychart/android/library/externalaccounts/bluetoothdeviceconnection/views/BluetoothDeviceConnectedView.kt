/*
 * Builds the last onboarding step shown once a Bluetooth device has connected. It gathers the
 * titles, icon, caption and success body into OnboardingDetails and passes them to the onboarding
 * component's OnboardingStepView. The Finish button calls the view model's finish callback. The
 * success body text depends on whether the signed-in user is a proxy subject.
 */
package epic.mychart.android.library.externalaccounts.bluetoothdeviceconnection.views

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.core.view.WindowInsetsCompat
import com.brivitra.patientengagement.core.component.ComponentAPIKey
import com.brivitra.patientengagement.core.component.ComponentAPIProvider
import com.brivitra.patientengagement.core.component.IOnboardingComponentAPI
import com.brivitra.patientengagement.core.utilities.StringUtils
import epic.mychart.android.library.R
import epic.mychart.android.library.externalaccounts.bluetoothdeviceconnection.viewmodels.BluetoothDeviceConnectionViewModel
import epic.mychart.android.library.general.UserSession
import epic.mychart.android.library.prelogin.WebServer
import epic.mychart.android.library.springboard.BaseFeatureType

@Composable
fun BluetoothDeviceConnectedView(
    viewModel: BluetoothDeviceConnectionViewModel,
    modifier: WindowInsetsCompat? = null
) {
    // The title and accessibilityTitle share one format string but insert different name
    // resources, so screen readers get their own wording. The step is the end of the
    // workflow.
    val details = IOnboardingComponentAPI.OnboardingDetails(
        currentStep = IOnboardingComponentAPI.OnboardingStep.BLE_DEVICE_CONNECTED,
        onboardingSteps = viewModel.getBreadcrumbs(),
        headerTitle = LocalContext.current.getString(
            R.string.wp_bluetooth_device_connection_workflow_title,
            LocalContext.current.getString(R.string.wp_bluetooth_name)
        ),
        headerTitleAccessibilityLabel = LocalContext.current.getString(
            R.string.wp_bluetooth_device_connection_workflow_title,
            LocalContext.current.getString(R.string.wp_bluetooth_name_accessibility)
        ),
        headerImage = R.drawable.wp_connected_device,
        bodyCaption = LocalContext.current.getString(
            R.string.wp_bluetooth_device_connection_successful_body_caption
        ),
        bodyContent = buildSuccessBody(LocalContext.current, viewModel.getHubName()),
        positiveButtonText = LocalContext.current.getString(R.string.wp_generic_finish),
        positiveButtonAction = { onFinishClicked(viewModel = viewModel) },
        showProgressIndicator = true
    )

    // The safe call means no step view is drawn when the onboarding component isn't registered.
    ComponentAPIProvider.get(ComponentAPIKey.Onboarding, IOnboardingComponentAPI::class.java)
        ?.OnboardingStepView(details, modifier)
}

private fun onFinishClicked(viewModel: BluetoothDeviceConnectionViewModel) {
    // The callback is fetched from the view model when the button is clicked, not when the screen
    // is composed.
    viewModel.getFinishWorkflowCallback().invoke()
}

// Returns an empty body when the hub name, the server brand name or the current user is unavailable.
private fun buildSuccessBody(context: Context, hubName: String): String {
    // If unwrap yields null, the step still renders but its body is empty.
    val patientName = StringUtils.unwrap(hubName) ?: return ""

    val brandName = WebServer.current?.myChartBrandName ?: return ""
    val featureName = BaseFeatureType.TRACK_MY_HEALTH.getName(context)

    val sessionUser = UserSession.getCurrentUser() ?: return ""
    // A proxy subject gets the proxy string, which takes the signed-in user's full name as a
    // fourth argument; other users get a string with three arguments.
    return if (sessionUser.isProxySubject) {
        val proxyName = sessionUser.fullname
        context.getString(
            R.string.wp_bluetooth_device_connection_successful_body_content_proxy,
            patientName,
            brandName,
            featureName,
            proxyName
        )
    } else {
        context.getString(
            R.string.wp_bluetooth_device_connection_successful_body_content,
            patientName,
            brandName,
            featureName
        )
    }
}
