// Stand-in for the Epic MyChart SDK (onboarding component): draws an onboarding step (title, image, body, buttons) and keeps the consent
// instants in memory; there are no document updates to review.
package com.brivitra.patientengagement.onboarding

import android.content.Context
import android.content.Intent

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.core.view.WindowInsetsCompat

import com.brivitra.patientengagement.core.component.IOnboardingComponentAPI
import com.brivitra.patientengagement.core.compose.MyChartText
import com.brivitra.patientengagement.core.session.UserContext
import com.brivitra.patientengagement.core.session.theme.styles.FontRamp
import com.brivitra.patientengagement.onboarding.util.OnboardingBroadcastSender

import java.time.ZonedDateTime
import java.util.ArrayList

class OnboardingComponentAPI : IOnboardingComponentAPI {
    private var eulaConsent: ZonedDateTime? = null
    private var privacyPolicyConsent: ZonedDateTime? = null
    private var eulaUpdateOverride: ZonedDateTime? = null
    private var privacyPolicyUpdateOverride: ZonedDateTime? = null
    private var midLoginSteps: List<IOnboardingComponentAPI.OnboardingStep> = emptyList()

    override suspend fun getDocumentUpdateIntentIfRequired(context: Context): Intent? = null
    override fun getPreloginOnboardingActivityIntent(context: Context): Intent = Intent(Intent.ACTION_MAIN).setPackage(context.packageName)
    override fun getPushNotificationSetupActivityIntent(context: Context): Intent? = null
    override fun getSecondaryLoginSetupActivityIntent(context: Context): Intent? = null
    override fun getOrgTermsConditionsActivityIntent(context: Context): Intent = Intent(Intent.ACTION_MAIN).setPackage(context.packageName)
    override fun getDetailedPushNotificationsSetupActivity(context: Context, userContext: UserContext): Intent = Intent(Intent.ACTION_MAIN).setPackage(context.packageName)
    override fun setLastEulaConsentInstant(eulaConsentInstant: ZonedDateTime) { eulaConsent = eulaConsentInstant }
    override fun setLastPrivacyPolicyConsentInstant(ppConsentInstant: ZonedDateTime) { privacyPolicyConsent = ppConsentInstant }
    override fun getLastEulaConsentInstant(): ZonedDateTime? = eulaConsent
    override fun getLastPrivacyPolicyConsentInstant(): ZonedDateTime? = privacyPolicyConsent
    override fun setLastEulaUpdateInstantOverride(eulaUpdateInstant: ZonedDateTime?) { eulaUpdateOverride = eulaUpdateInstant }
    override fun getLastEulaUpdateInstantOverride(): ZonedDateTime? = eulaUpdateOverride
    override fun setLastPrivacyPolicyUpdateInstantOverride(ppUpdateInstant: ZonedDateTime?) { privacyPolicyUpdateOverride = ppUpdateInstant }
    override fun getLastPrivacyPolicyUpdateInstantOverride(): ZonedDateTime? = privacyPolicyUpdateOverride
    override fun showOnboardingLoadingIndicator(context: Context) = OnboardingBroadcastSender.sendToggleLoadingIndicatorIntent(context)
    override fun hideOnboardingLoadingIndicator(context: Context) = OnboardingBroadcastSender.sendToggleLoadingIndicatorBroadcast(context)
    override fun enablePositiveButton(context: Context) = OnboardingBroadcastSender.sendEnablePositiveButtonIntent(context)
    override fun disablePositiveButton(context: Context) = OnboardingBroadcastSender.sendEnablePositiveButtonBroadcast(context)
    override fun updateMidLoginOnboardingSteps(steps: ArrayList<IOnboardingComponentAPI.OnboardingStep>) { midLoginSteps = steps.toList() }

    @Composable
    override fun OnboardingStepView(onboardingDetails: IOnboardingComponentAPI.OnboardingDetails) = OnboardingStepView(onboardingDetails, null)

    @Composable
    override fun OnboardingStepView(onboardingDetails: IOnboardingComponentAPI.OnboardingDetails, insets: WindowInsetsCompat?) {
        val details = onboardingDetails
        Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
            if (details.showCancelButton) {
                TextButton(onClick = { details.cancelButtonAction?.invoke() }) { Text("Close") }
            }
            MyChartText(
                text = details.headerTitle,
                fontRamp = FontRamp.H1,
                modifier = Modifier.semantics { details.headerTitleAccessibilityLabel?.let { contentDescription = it } }
            )
            details.headerImage?.let { Image(painter = painterResource(it), contentDescription = null) }
            details.bodyCaption?.let { MyChartText(text = it, fontRamp = FontRamp.Subtle) }
            details.bodyContent?.let { MyChartText(text = it) }
            details.bodyContentView?.invoke()
            Button(onClick = details.positiveButtonAction, enabled = !details.isPositiveButtonDisabled, modifier = Modifier.fillMaxWidth()) {
                Text(details.positiveButtonText)
            }
            details.negativeButtonText?.let { text ->
                TextButton(onClick = { details.negativeButtonAction?.invoke() }, modifier = Modifier.fillMaxWidth()) { Text(text) }
            }
        }
    }

    @Composable
    override fun TwoFactorEnrollmentOptionalView(
        onEnrollClicked: () -> Unit,
        onSkipClicked: () -> Unit,
        onNetworkFailureCancelClicked: () -> Unit,
        networkErrorMessage: String,
        onNetworkFailureTestStandbyClicked: () -> Unit
    ) {
        Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
            Button(onClick = onEnrollClicked, modifier = Modifier.fillMaxWidth()) { Text("Enroll") }
            TextButton(onClick = onSkipClicked, modifier = Modifier.fillMaxWidth()) { Text("Skip") }
        }
    }

    @Composable
    override fun TwoFactorEnrollmentRequiredView(
        onEnrollClicked: () -> Unit,
        onSkipClicked: () -> Unit,
        onNetworkFailureCancelClicked: () -> Unit,
        networkErrorMessage: String,
        onNetworkFailureTestStandbyClicked: () -> Unit
    ) {
        Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
            Button(onClick = onEnrollClicked, modifier = Modifier.fillMaxWidth()) { Text("Enroll") }
        }
    }
}
