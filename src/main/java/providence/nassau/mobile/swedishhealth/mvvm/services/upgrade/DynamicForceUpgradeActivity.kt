/*
 * Shows an upgrade prompt full screen and handles its button and back actions. Callers build the
 * launch intent with createIntent, which parcels the prompt; onCreate and onNewIntent read it back
 * into Compose state, and the content recomposes from that state. The button tries the primary
 * deeplink, then the fallback, and logs which one opened or that both failed. A prompt that is not
 * dismissable clears the task on launch, and back presses send the task to the background instead
 * of closing it.
 */
package providence.nassau.mobile.swedishhealth.mvvm.services.upgrade

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.bradavel.analytics.AnalyticClient
import com.bradavel.analytics.types.AnalyticDestination
import org.koin.android.ext.android.inject
import org.prilenex.coreui.theme.ProvAppTheme
import org.prilenex.logging.LogManager
import providence.nassau.mobile.swedishhealth.mvvm.analytics.UpdateAlertEvent

class DynamicForceUpgradeActivity : AppCompatActivity() {
    /**
     * Resolved through Koin on first use, so the first analytics call triggers the lookup.
     */
    private val analyticClient: AnalyticClient by inject()

    companion object {
        fun createIntent(context: Context, data: DynamicForceUpgrade): Intent =
            Intent(context, DynamicForceUpgradeActivity::class.java).apply {
                putExtra("extra_dynamic_force_upgrade", data)

                // NEW_TASK is always set so the intent can be started from a non-activity context.
                val baseFlags = Intent.FLAG_ACTIVITY_NEW_TASK
                // For a non-dismissable prompt, CLEAR_TASK removes every earlier activity of the
                // task, so nothing of the app remains beneath this screen to return to.
                val flags = if (data.dismissable) {
                    baseFlags
                } else {
                    baseFlags or Intent.FLAG_ACTIVITY_CLEAR_TASK
                }

                setFlags(flags)
            }
    }

    /**
     * Compose state: assigning it in onNewIntent recomposes the content with the new prompt, and
     * null makes the content finish the activity.
     */
    private var upgrade by mutableStateOf<DynamicForceUpgrade?>(null)

    /**
     * API 33 and later use the typed overload; older versions use the untyped one. Either returns
     * null when the extra is absent.
     */
    fun Intent.readUpgradeExtra(): DynamicForceUpgrade? =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            getParcelableExtra(
                "extra_dynamic_force_upgrade",
                DynamicForceUpgrade::class.java
            )
        } else {
            @Suppress("DEPRECATION")
            getParcelableExtra("extra_dynamic_force_upgrade")
        }

    fun tryOpenDeeplink(deeplink: String?): Boolean {
        // Only the optional fallback can be null here; a null link counts as a failed attempt, so
        // the caller moves on.
        if (deeplink == null) return false

        return try {
            startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse(deeplink)).apply {
                    // Opens the target, such as a store page or browser, in its own task rather
                    // than on top of this one.
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                })
            true
        } catch (_: ActivityNotFoundException) {
            false
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        enableEdgeToEdge()

        upgrade = intent.readUpgradeExtra()

        setContent {
            // Copies the state into a local so the null check smart-casts and every callback below
            // sees the same prompt.
            val upgrade = upgrade

            if (upgrade == null) {
                // Called during composition, so a launch without the extra closes the screen at
                // once.
                finish()
            } else {
                // Runs inside composition, so the shown event is logged again each time this block
                // recomposes, for example after onNewIntent supplies a new prompt.
                analyticClient.log(
                    UpdateAlertEvent.UpdateAlertShownEvent("dynamic"),
                    AnalyticDestination.CEP
                )
                ProvAppTheme {
                    // Enabled only when the prompt cannot be dismissed; otherwise default back
                    // handling closes the activity without logging a dismiss event.
                    BackHandler(enabled = !upgrade.dismissable) {
                        moveTaskToBack(true)
                    }

                    DynamicForceUpgradeScreen(
                        upgrade = upgrade,
                        onButtonClick = {
                            // Try the primary deeplink first, then the fallback
                            if (tryOpenDeeplink(upgrade.positiveActionDeeplink)) {
                                // The third argument records which link opened, so analytics can
                                // tell primary from fallback successes.
                                analyticClient.log(
                                    UpdateAlertEvent.UpdateAlertUpdateNowEvent(
                                        "dynamic",
                                        upgrade.dismissable,
                                        "primary_deeplink"
                                    ),
                                    AnalyticDestination.CEP
                                )
                            } else if (tryOpenDeeplink(upgrade.positiveActionDeeplinkFallback)) {
                                analyticClient.log(
                                    UpdateAlertEvent.UpdateAlertUpdateNowEvent(
                                        "dynamic",
                                        upgrade.dismissable,
                                        "secondary_deeplink"
                                    ),
                                    AnalyticDestination.CEP
                                )
                            } else {
                                analyticClient.log(
                                    UpdateAlertEvent.UpdateAlertUpdateNowEvent(
                                        "dynamic",
                                        upgrade.dismissable,
                                        "deeplink_failed"
                                    ),
                                    AnalyticDestination.CEP
                                )
                                LogManager.getInstance().error(
                                    message = "DynamicForceUpgradeActivity: Failed to open both deeplink and " +
                                            "fallback for Dynamic Force Upgrade",
                                )

                                // Reached only when both links are null or have no handler; the
                                // screen stays open so the user can try again.
                                Toast.makeText(
                                    this@DynamicForceUpgradeActivity,
                                    "Unable to open the link. Please try again later or contact support.",
                                    Toast.LENGTH_LONG
                                ).show()
                            }
                        },
                        onBackClick = if (upgrade.dismissable) {
                            {
                                // The dismiss event is logged only through this callback, before
                                // the activity finishes.
                                analyticClient.log(
                                    UpdateAlertEvent.UpdateAlertDismissEvent("dynamic"),
                                    AnalyticDestination.CEP
                                )
                                finish()
                            }
                        } else {
                            // A non-dismissable prompt passes no dismiss callback to the screen.
                            null
                        }
                    )
                }
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the stored intent so later reads of intent see the new extras rather than the
        // launch ones.
        setIntent(intent)
        upgrade = intent.readUpgradeExtra()
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so the window stays capturable in screenshots and the recents
        // preview even if FLAG_SECURE was set on it after a pause.
        window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
    }
}
