/*
 * Shows the MyChart outage screen and leaves it once the outage ends. onCreate fills the shared
 * outage layout with MyChart text, image and support phone. A one-shot layout listener doubles the
 * image size, and back presses end the whole process. Each onResume starts collecting the
 * OutageMyChart boolean flag into job, and onPause cancels it, so the flag is watched only while
 * the screen is in the foreground. A false value finishes the activity and switches the tab bar to
 * the MyChart menu.
 */
package providence.nassau.mobile.swedishhealth.mvvm.ui.outage

import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver.OnGlobalLayoutListener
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

/**
 * Outage activity that is shown
 * while the MyChart outage flag is on.
 * */
class MyChartOutageActivity : ThemedActivity() {

    // Databinding instance
    lateinit var binding: ToolbarLayoutBinding

    /**
     * Coroutine collecting the flag. Each onResume replaces it and onPause cancels it. It stays
     * null until the first onResume, which is why onPause uses a safe call.
     */
    private var job: Job? = null

    /**
     * Koin resolves both fields lazily on first access, not at construction.
     */
    private val viewModel: TabBarController by inject()
    private val featureFlags: FeatureFlagService by inject()

    /**
     * {@inheritDoc}
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set the layout content
        binding = DataBindingUtil.setContentView(this, R.layout.bx_general_outage_layout)

        // Update the UI for the outage
        applyOutageContent()
    }

    /**
     * Runs once from onCreate and needs binding to be set already. Calling it again would add a
     * second layout listener and a second back callback.
     */
    fun applyOutageContent() {
        binding.txtOutageMessage.text = getText(R.string.outage_gtc_mychart)
        binding.imgOutage.setImageResource(R.drawable.image_gotocare_outage)
        binding.imgOutage.setBackgroundResource(R.color.gray_bg)
        binding.layoutMyChartOutage.visibility = View.VISIBLE
        // The MyChart support number from KoinManager is formatted into the shared
        // app_support_phone_number string.
        binding.txtSupportPhone.text =
            getString(
                R.string.app_support_phone_number,
                KoinManager.myChartSupportPhone
            )
        binding.txtSupportPhone.setupLinksAndRemoveUnderline()
        binding.txtMedicalEmergencies.setupLinksAndRemoveUnderline()


        // The listener unregisters itself on its first callback, so the image is resized once per
        // call here.
        val resizeImageLayoutListener = OutageImageLayoutListener(binding.imgOutage, this)
        binding.imgOutage.viewTreeObserver.addOnGlobalLayoutListener(
            resizeImageLayoutListener
        )

        // Back press closes the whole app
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            // Tied to this activity's lifecycle. finishAffinity closes this task's activities,
            // then exitProcess(0) stops the process, so nothing underneath is shown.
            override fun handleOnBackPressed() {
                finishAffinity()
                exitProcess(0)
            }
        })
    }

    fun listenOutageFlag() {

        // Runs on the IO dispatcher. The flag flow can emit many times, and each emission is
        // handled below until the job is cancelled.
        job = GlobalScope.launch(Dispatchers.IO) {
            // catch only logs the upstream error and rethrows nothing, so the flow completes and
            // no further values arrive until the next onResume.
            featureFlags.listenBooleanFeatureFlag(FeatureFlag.OutageMyChart).catch { error ->
                LogManager.getInstance()
                    .error(error, "MyChartOutageActivity: OutageMyChart Flag loading error.")
            }.collect { outageMyChart ->
                // Outage is over: leave this screen and go back to the MyChart tab
                if (!outageMyChart) {
                    // Finishes the screen first, then selects the MyChart tab so the screen
                    // underneath shows it.
                    finish()
                    viewModel.setMenus(TabBarMenus.MyChart)
                }
                // Logged for every emitted value, true or false.
                LogManager.getInstance()
                    .info("MyChartOutageActivity: OutageMyChart Flag Loaded! Value = $outageMyChart")
            }
        }
    }

    // Doubles the outage image size after its first layout
    private class OutageImageLayoutListener internal constructor(
        private val view: View,
        private val activity: MyChartOutageActivity
    ) :
        OnGlobalLayoutListener {

        /**
         * It removes itself before resizing because the new size triggers another layout. Without
         * this the image would keep doubling, for example 120x80 to 240x160 to 480x320.
         */
        override fun onGlobalLayout() {
            view.viewTreeObserver.removeOnGlobalLayoutListener(this)
            activity.binding.imgOutage.layoutParams.apply {

                width = (activity.binding.imgOutage.measuredWidth * 2)
                height = (activity.binding.imgOutage.measuredHeight * 2)

                // Reassigning the same params object is what asks the view to lay out again with
                // the new size.
                activity.binding.imgOutage.layoutParams = this
            }

        }
    }

    override fun onPause() {
        super.onPause()

        // Stops collection while paused, so a flag change in the background is seen only after
        // onResume.
        job?.cancel()
    }

    override fun onResume() {
        super.onResume()
        // Starts a fresh collection on every resume, including the first one after onCreate.
        listenOutageFlag()
    }

}
