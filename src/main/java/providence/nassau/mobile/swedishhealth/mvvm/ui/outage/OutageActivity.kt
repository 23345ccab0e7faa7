/*
 * Shows the general outage screen and leaves it once the outage ends. onCreate fills the shared
 * outage layout, hides its details section, shows the patient support phone, doubles the image
 * after its first layout and makes back presses end the process. It then starts collecting the
 * OutageGeneral boolean flag once, and the job runs until onDestroy, so it also sees changes while
 * the screen is in the background. A false value finishes the activity and selects the Home tab.
 */
package providence.nassau.mobile.swedishhealth.mvvm.ui.outage

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver.OnGlobalLayoutListener
import android.window.OnBackInvokedDispatcher
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import com.bradavel.praia_sdk_android.KoinManager
import com.bradavel.praia_sdk_android.exts.setupLinksAndRemoveUnderline
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.prilenex.featureflag.FeatureFlagService
import org.prilenex.featureflag.appconfig.bottomNavigation.TabBarMenus
import org.prilenex.featureflag.enums.FeatureFlag
import org.prilenex.logging.LogManager
import providence.nassau.mobile.swedishhealth.R
import providence.nassau.mobile.swedishhealth.ThemedActivity
import providence.nassau.mobile.swedishhealth.databinding.ToolbarLayoutBinding
import providence.nassau.mobile.swedishhealth.mvvm.TabBarController
import kotlin.system.exitProcess

class OutageActivity : ThemedActivity() {

    // Databinding instance
    lateinit var binding: ToolbarLayoutBinding

    private val viewModel: TabBarController by inject()
    private val featureFlags: FeatureFlagService by inject()

    /**
     * Set once at the end of applyOutageContent and cancelled in onDestroy. Unlike onPause
     * cancelling, this keeps listening while the activity is stopped.
     */
    private var job: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set the layout content
        binding = DataBindingUtil.setContentView(this, R.layout.bx_general_outage_layout)
        // Update the UI for the outage
        applyOutageContent()
    }

    private fun applyOutageContent() {
        // Hides the details section, so only the general message, image and contacts remain.
        binding.layoutOutageDetails.visibility = View.GONE
        // Uses the patient support number instead of the MyChart one.
        binding.txtSupportPhone.text = getString(
            R.string.app_support_phone_number,
            KoinManager.patientSupportPhone
        )
        binding.txtSupportPhone.setupLinksAndRemoveUnderline()
        binding.txtMedicalEmergencies.setupLinksAndRemoveUnderline()


        val resizeImageLayoutListener = OutageImageLayoutListener(binding.imgOutage, this)
        binding.imgOutage.viewTreeObserver.addOnGlobalLayoutListener(
            resizeImageLayoutListener
        )

        // Back press closes the whole app
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finishAffinity()
                exitProcess(0)
            }
        })

        // On API 33 and above a platform back callback is also registered at default priority.
        // When it is the one invoked, only this task's activities finish and the process keeps
        // running.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            onBackInvokedDispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_DEFAULT){
                finishAffinity()
            }
        // Starts collection only after the layout and callbacks are set, and only once per
        // activity instance.
        listenOutageFlag()
    }

    fun listenOutageFlag() {
        job = GlobalScope.launch(Dispatchers.IO) {
            // Errors are logged and end the flow, so no later flag change is seen by this
            // instance.
            featureFlags.listenBooleanFeatureFlag(FeatureFlag.OutageGeneral).catch { error ->
                LogManager.getInstance()
                    .error(error, "OutageActivity: Loading Amplitude OutageGeneral flag failed.")
            }.collect { value ->
                // Outage is over: leave this screen and go back to the home tab
                if(!value) {
                    // Unlike the MyChart screen, no value is logged here, and a true value does
                    // nothing.
                    finish()
                    viewModel.setMenus(TabBarMenus.Home)
                }
            }
        }
    }

    // Doubles the outage image size after its first layout
    private class OutageImageLayoutListener internal constructor(private val view: View,
                                                                 private val activity: OutageActivity
    ) : OnGlobalLayoutListener {

        override fun onGlobalLayout() {
            // Removed first so the resize-triggered relayout does not double the image again. For
            // example, 100x100 becomes 200x200 once.
            view.viewTreeObserver.removeOnGlobalLayoutListener(this)
            activity.binding.imgOutage.layoutParams.apply {

                width = (activity.binding.imgOutage.measuredWidth * 2)
                height = (activity.binding.imgOutage.measuredHeight * 2)

                activity.binding.imgOutage.layoutParams = this
            }
        }

    }

    override fun onDestroy() {
        super.onDestroy()

        // Ends the flag collection so it stops calling finish and setMenus for a destroyed
        // activity.
        job?.cancel()
    }
}
