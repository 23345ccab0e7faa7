/*
 * Suspending lookup of the onboarding API's document-update intent for SplashActivity; gives null
 * when no onboarding API exists.
 */
package epic.mychart.android.library.prelogin

import android.content.Intent
import com.brivitra.patientengagement.core.component.util.getOnboardingApi

internal class DocumentUpdateIntentFetcher(private val activity: SplashActivity) {
    suspend operator fun invoke(): Intent? =
        getOnboardingApi()?.getDocumentUpdateIntentIfRequired(activity)
}
