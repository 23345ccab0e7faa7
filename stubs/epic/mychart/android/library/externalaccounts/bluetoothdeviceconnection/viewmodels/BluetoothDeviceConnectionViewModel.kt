// Stand-in for the Epic MyChart SDK (Bluetooth devices): the connected hub and the callback that ends the onboarding workflow.
package epic.mychart.android.library.externalaccounts.bluetoothdeviceconnection.viewmodels

import androidx.lifecycle.ViewModel

import com.brivitra.patientengagement.core.component.IOnboardingComponentAPI

class BluetoothDeviceConnectionViewModel(
    private val hubName: String,
    private val breadcrumbs: List<IOnboardingComponentAPI.OnboardingStep>,
    private val finishWorkflow: () -> Unit
) : ViewModel() {
    fun getHubName(): String = hubName

    fun getBreadcrumbs(): List<IOnboardingComponentAPI.OnboardingStep> = breadcrumbs

    fun getFinishWorkflowCallback(): () -> Unit = finishWorkflow
}
