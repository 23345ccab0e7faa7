/*
 * Decides where app startup goes next. On each resume it waits, up to a timeout, for a
 * document-update intent; if one arrives, it saves the incoming deep link and opens that screen
 * for a result, and otherwise it launches straight away. Launching marks startup complete and then
 * takes one of three paths: it finishes for startup-only intents, passes a VIEW deep link to the
 * prelogin handler or to DeepLinkManager, or opens the self-submitted launch intent or the login
 * screen. A deep link saved in the companion's pendingDeepLink is cleared when it is read. A
 * pending execution result is awaited on the lifecycle scope before launch goes on.
 */
package epic.mychart.android.library.prelogin

import android.app.Activity
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import com.brivitra.patientengagement.authentication.login.activities.LoginActivity
import com.brivitra.patientengagement.authentication.login.utilities.PreloginDeeplinkManager
import com.brivitra.patientengagement.core.component.util.getApplicationApi
import com.brivitra.patientengagement.core.deeplink.DeepLinkFeatureIdentifier
import com.brivitra.patientengagement.core.deeplink.DeepLinkOption
import com.brivitra.patientengagement.core.deeplink.DeepLinkParam
import com.brivitra.patientengagement.core.deeplink.IDeepLink
import com.brivitra.patientengagement.core.general.CoreActivity
import com.brivitra.patientengagement.core.permissions.PermissionGroup
import com.brivitra.patientengagement.core.permissions.PermissionUtil
import com.brivitra.patientengagement.core.utilities.broadcast.unwrapAction
import epic.mychart.android.library.R
import epic.mychart.android.library.api.enums.WPAPIDeepLinkExecuteResult
import epic.mychart.android.library.customobjects.MyChartManager
import epic.mychart.android.library.deeplink.DeepLinkAlertProvider
import epic.mychart.android.library.dialogs.DialogUtil
import epic.mychart.android.library.externalaccounts.bluetoothdeviceconnection.services.BluetoothDeviceService
import epic.mychart.android.library.externalaccounts.shared.healthdata.ApplicationOrganizationTree
import epic.mychart.android.library.externalaccounts.shared.supportclasses.LinkedOrganizationStorage
import epic.mychart.android.library.general.DeepLink
import epic.mychart.android.library.general.DeepLinkManager
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Activity used to process deeplinks.
 */

open class SplashActivity : CoreActivity() {
    companion object {
        /**
         * Deep links with these features go to the prelogin handler instead of full execution;
         * matching ignores case.
         */
        private val allowedDeepLinkFeatures: List<String> = listOf(
                DeepLinkFeatureIdentifier.ORG_SELECT.featureString,
                DeepLinkFeatureIdentifier.TOKEN_LOGIN.featureString)
        /**
         * Set only by createStartupIntent; when present, launchApplication marks startup complete
         * and finishes without touching deep links.
         */
        private const val SPLASH_STARTUP_WORKFLOW_ONLY_KEY =
            "SplashActivity#StartupWorkflowOnlyKey"

        /**
         * Kept in the companion, so it outlives this instance; it is written before the update
         * screen opens and read once by consumePendingDeepLink.
         */
        private var pendingDeepLink: DeepLink? = null

        @JvmStatic
        fun createStartupIntent(context: Context): Intent =
            Intent(context, SplashActivity::class.java)
                .putExtra(SPLASH_STARTUP_WORKFLOW_ONLY_KEY, true)

        private fun finishActivity(activity: SplashActivity) = activity.finish()
        /**
         * Only RESULT_OK continues into launchApplication from here; any other result starts
         * nothing from this callback.
         */
        private fun handleActivityResult(activity: SplashActivity, result: ActivityResult) {
            if (result.resultCode == Activity.RESULT_OK) {
                activity.launchApplication()
            }
        }

        /**
         * Gives the branded app org id only if the link names no organization, is not
         * org-agnostic, isEpicSubmittedApp is true and the user is not fully authenticated; every
         * other combination gives null.
         */
        private fun getOrgIdForDeepLink(context: Context, deepLink: DeepLink): String? {
            return if (deepLink.getOrganizationId() == null &&
                !deepLink.isOrgAgnostic() &&
                getApplicationApi()?.isEpicSubmittedApp == true
            ) {
                when {
                    getApplicationApi()?.isFullyAuthenticated == true -> null
                    else -> getApplicationApi()?.getBrandedAppOrgId(context)
                }
            } else {
                null
            }
        }

        private fun isAllowedFeature(deepLink: DeepLink) = allowedDeepLinkFeatures.any {
            deepLink.getFeature().equals(it, true)
        }
    }

    /**
     * Registered in a field initializer, so the launcher exists before the activity is started, as
     * the result API requires.
     */
    private val activityResultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
    ) { result -> epic.mychart.android.library.prelogin.SplashActivity.Companion.handleActivityResult(this, result) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.wp_splash)
        supportActionBar?.hide()

        enableEdgeToEdge()

        ApplicationOrganizationTree(this).setup(this)
        // The Bluetooth service starts for the stored org only if an adapter exists, it is enabled
        // and all Bluetooth permissions are granted.
        LinkedOrganizationStorage.getMap()?.let {
            val bluetoothAdapter = (getSystemService(BLUETOOTH_SERVICE) as BluetoothManager).adapter
            if (bluetoothAdapter?.isEnabled == true && PermissionUtil.checkPermission(this, PermissionGroup.BLUETOOTH_ALL)) {
                BluetoothDeviceService.startForOrgId(this, it.orgId)
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // The coroutine runs on the lifecycle scope, so it is cancelled if the activity is
        // destroyed while waiting.
        lifecycleScope.launch {
            // A fetch that runs past the timeout gives null, the same as no update, so startup is
            // not held up longer than the timeout.
            val intent = withTimeoutOrNull(SplashTimeout.getDocumentUpdateTimeoutMillis()) {
                DocumentUpdateIntentFetcher(this@SplashActivity).invoke()
            }

            if (intent != null) {
                // The link is stored first, so consumePendingDeepLink can fall back to it after
                // the update screen returns RESULT_OK.
                storeIntentDeepLink()
                activityResultLauncher.launch(intent)
            } else {
                launchApplication()
            }
        }
    }

    /**
     * The intent's link wins over the stored one, and the stored one is cleared either way, so a
     * saved link is used at most once.
     */
    private fun consumePendingDeepLink(): DeepLink? =
        (getDeepLinkFromIntent() ?: pendingDeepLink).also {
            pendingDeepLink = null
        }

    /**
     * For self-submitted apps the launch intent comes from MyChartManager and must be non-null, or
     * !! throws; other apps open LoginActivity.
     */
    private fun createLaunchIntent(): Intent = if (MyChartManager.isSelfSubmittedApp() &&
        applicationContext != null
    ) {
        MyChartManager.getLaunchIntent(applicationContext)!!
    } else {
        Intent(this, LoginActivity::class.java)
    }

    /**
     * Null when the intent has no data URI; otherwise the URI string is wrapped in a DeepLink.
     */
    private fun getDeepLinkFromIntent(): DeepLink? = intent?.data?.toString()?.let(::DeepLink)

    /**
     * Shows the H2G-unsupported alert for the deep link.
     * Dismissing the alert finishes this activity.
     */
    private fun showH2GUnsupportedDialog(deepLink: DeepLink): Boolean {
        // Undoes the suppression option that prepareDeepLink added, before the alert is requested.
        deepLink.getLaunchOptions().remove(DeepLinkOption.SuppressH2GUnsupportedAlert)
        DeepLinkManager.showH2GUnsupportedErrorAlert(this, deepLink, object : DialogUtil.AlertListener {
            override fun onClick(dialog: DialogInterface, which: Int) = Unit
            override fun onDismiss(dialog: DialogInterface) {
                finish()
            }
        })
        // Always true, so the caller treats the link as handled and does not start the launch
        // intent while the alert is up.
        return true
    }

    private fun handlePreloginDeepLink(deepLink: DeepLink): Boolean {
        // When the prelogin handler accepts the link, the activity finishes without opening the
        // launch intent.
        if (PreloginDeeplinkManager.handleDeeplink(this, deepLink)) {
            finish()
            return true
        }
        return false
    }

    private fun prepareDeepLink(deepLink: DeepLink) {
        // Every executed link is marked external, awaiting security and with its H2G alert
        // suppressed; unauthenticated sessions also get SwitchPersonContext.
        deepLink.getLaunchOptions().add(DeepLinkOption.SuppressH2GUnsupportedAlert)
        deepLink.getLaunchOptions().add(DeepLinkOption.ExternalDeepLink)
        deepLink.getLaunchOptions().add(DeepLinkOption.AwaitSecurity)
        getApplicationApi()?.let {
            if (it.isNotAuthenticated) {
                deepLink.getLaunchOptions().add(DeepLinkOption.SwitchPersonContext)
            }
        }

        // A deep link naming an organization gets an alert for a mismatched organization;
        // otherwise the branded app's org id is added when available.
        val deepLinkOrgId = deepLink.getOrganizationId()
        when {
            deepLinkOrgId != null -> {
                deepLink.getLaunchOptions().add(DeepLinkOption.ShowAlertForMismatchedOrg)
                // Closing the mismatched-org alert finishes this activity through finishActivity.
                deepLink.getParams()[DeepLinkParam.AlertProvider] =
                        DeepLinkAlertProvider(
                                deepLinkOrgId,
                                { finishActivity(this) }
                        )
            }
            else -> getOrgIdForDeepLink(this, deepLink)?.let {
                deepLink.getParams()[DeepLinkParam.OrgId] = it
            }
        }
    }

    /**
     * Callers pass true once a deep link has already been executed, so only the launch-intent step
     * is left.
     */
    private fun launchApplication(skipDeepLinkLaunch: Boolean = false) {
        MyChartManager.markStartupComplete()

        if (isStartupWorkflowOnly()) {
            finish()
            return
        }

        if (!skipDeepLinkLaunch) {
            // A handled link returns early, and its handling path decides when the activity
            // finishes.
            consumePendingDeepLink()?.let { deepLink ->
                if (handleDeepLink(deepLink)) return
            }
            // Reached when there is no link or the link was not handled.
            DeepLinkManager.handleLaunchWithoutDeepLink(this)
        }

        // Otherwise finishing alone returns to the activity below.
        if (isTaskRoot) { // Don't restart the activity unless we're at the stack root
            startActivity(createLaunchIntent())
        }

        finish()
    }

    /**
     * Handles the deep link of a VIEW intent. Prelogin features are passed to the prelogin
     * handler; any other deep link is prepared and executed.
     *
     * @return Boolean True if the deep link is handled, False otherwise.
     */
    private fun handleDeepLink(deepLink: DeepLink): Boolean {
        // Only intents whose unwrapped action is VIEW execute links; anything else continues with
        // the normal launch.
        if (intent.unwrapAction() != Intent.ACTION_VIEW) return false

        if (isAllowedFeature(deepLink)) {
            return handlePreloginDeepLink(deepLink)
        }

        prepareDeepLink(deepLink)

        // The result decides whether the link counts as handled or launch continues without it.
        val result = DeepLinkManager.executeDeepLink(this, deepLink as IDeepLink)
        return handleDeepLinkResult(deepLink, result)
    }

    fun handleDeepLinkResult(
        deepLink: DeepLink,
        result: WPAPIDeepLinkExecuteResult,
    ): Boolean {
        when (result) {
            WPAPIDeepLinkExecuteResult.ExecuteFailedH2GUnsupported -> return showH2GUnsupportedDialog(deepLink)
            WPAPIDeepLinkExecuteResult.ExecuteFailedMismatchedOrganization -> {
                // Nothing more to do here.
            }
            // The method returns true at once, and the awaited result re-enters this method; a
            // null or unhandled result falls back to launchApplication(true), so the link is not
            // run twice.
            WPAPIDeepLinkExecuteResult.ExecutePendingRetrievingData -> {
                lifecycleScope.launch {
                    val deepLinkResult = DeepLinkManager.getPendingDeepLinkResult()?.await()
                    if (deepLinkResult != null) {
                        if (!handleDeepLinkResult(deepLink, deepLinkResult)) {
                            launchApplication(true)
                        }
                    } else {
                        launchApplication(true)
                    }
                }
            }

            // Success still opens the launch intent, but skips reading any deep link again.
            WPAPIDeepLinkExecuteResult.ExecuteSuccess -> {
                launchApplication(true)
                return true
            }

            else -> return false
        }

        // The mismatched-org and pending cases report handled, which leaves the activity open for
        // their alert or coroutine.
        return true
    }

    /**
     * A null intent or a missing extra counts as false.
     */
    private fun isStartupWorkflowOnly(): Boolean = intent
        ?.getBooleanExtra(SPLASH_STARTUP_WORKFLOW_ONLY_KEY, false) == true

    private fun storeIntentDeepLink() {
        // If the intent has no link, a link stored earlier stays in place.
        getDeepLinkFromIntent()?.let { pendingDeepLink = it }
    }
}
