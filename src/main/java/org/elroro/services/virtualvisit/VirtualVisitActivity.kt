/*
 * Runs a virtual visit. It reads a parcelable VirtualVisitData from the launching intent, hands it
 * to the main view model, picks the first screen from the visit's modality and status, and renders
 * the Compose navigation graph with the injected view models. Every exit from those screens goes
 * through finishWithResultCode, which clears the main view model except for one result code, sets
 * the result and finishes. When the visit enables TytoCare, a data-bound view layer is added above
 * the Compose content. The visit data is saved to and restored from the instance state bundle
 * under the same key the intent uses.
 */
package org.elroro.services.virtualvisit

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.Surface
import androidx.compose.ui.Modifier
import androidx.lifecycle.LifecycleOwner
import kotlin.LazyThreadSafetyMode
import org.elroro.dal.ElroRoKoinComponent
import org.elroro.databinding.BxFragmentVirtualVisitBinding
import org.elroro.databinding.ElroroTytocareButtonLayoutBinding
import org.elroro.services.virtualvisit.chat.ChatViewModel
import org.elroro.services.virtualvisit.models.DefaultVisitStatus
import org.elroro.services.virtualvisit.models.VirtualVisitModality
import org.elroro.services.virtualvisit.navigation.Routes
import org.elroro.services.virtualvisit.navigation.VirtualVisitNavigation
import org.elroro.services.virtualvisit.navigation.VirtualVisitRootScreen
import org.elroro.services.virtualvisit.navigation.VirtualVisitViewModel
import org.elroro.services.virtualvisit.survey.PostVisitSurveyViewModel
import org.elroro.services.virtualvisit.tytocare.TytoCareUi
import org.elroro.services.virtualvisit.tytocare.TytoCareViewModel
import org.elroro.services.virtualvisit.video.UiMediator
import org.elroro.services.virtualvisit.video.models.VirtualVisitData
import org.elroro.services.virtualvisit.videocall.VideoCallViewModel
import org.elroro.services.virtualvisit.waitingroom.WaitingRoomViewModel
import org.elroro.services.virtualvisit.waitingroom.cancelvisit.CancelVisitViewModel
import org.elroro.ui.ElroRoTheme
import org.elroro.ui.LocalColors
import org.koin.android.ext.android.inject
import org.koin.core.component.get

internal class VirtualVisitActivity : AppCompatActivity(), ElroRoKoinComponent {

    /**
     * Each view model is resolved from Koin lazily, on first use, with synchronized lazy
     * initialization.
     */
    private val viewModel by inject<VirtualVisitViewModel>(
        mode = LazyThreadSafetyMode.SYNCHRONIZED
    )
    private val waitingRoomViewModel by inject<WaitingRoomViewModel>(
        mode = LazyThreadSafetyMode.SYNCHRONIZED
    )
    private val chatViewModel by inject<ChatViewModel>(mode = LazyThreadSafetyMode.SYNCHRONIZED)
    private val videoCallViewModel by inject<VideoCallViewModel>(
        mode = LazyThreadSafetyMode.SYNCHRONIZED
    )
    private val postVisitSurveyViewModel by inject<PostVisitSurveyViewModel>(
        mode = LazyThreadSafetyMode.SYNCHRONIZED
    )
    private val cancelVisitViewModel by inject<CancelVisitViewModel>(
        mode = LazyThreadSafetyMode.SYNCHRONIZED
    )

    private val tytoCareViewModel by inject<TytoCareViewModel>(mode = LazyThreadSafetyMode.SYNCHRONIZED)
    private val tytoCareUi by inject<TytoCareUi>()

    /**
     * Set in onCreate from the intent extra and replaced in onRestoreInstanceState. Read by
     * onSaveInstanceState and bindTytoCare.
     */
    lateinit var virtualVisitData: VirtualVisitData

    /**
     * Single exit point, passed to the root screen and the navigation graph as their end-visit
     * callback. A null code still clears the view model and finishes, but leaves the activity
     * result as it was.
     */
    fun finishWithResultCode(resultCode: Int?) {
        // The view model is left alive for this one result code.
        if(resultCode != 100101125){
            viewModel.cleanUp()
        }
        resultCode?.let { setResult(it) }
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Edge-to-edge is enabled before super.onCreate. The Surface below then pads for the
        // safeDrawing insets, so content stays clear of the system bars.
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)

        // A missing extra finishes with 100101120 and yields null. finish() does not stop
        // onCreate, so the null check below returns early before anything reads virtualVisitData.
        // If the property is already set, nothing after that check runs either.
        val processData = if (!::virtualVisitData.isInitialized) {
            val parsedData = intent.extras?.getParcelable<VirtualVisitData>(VIRTUAL_VISIT_DATA_KEY)
            if (parsedData == null) {
                finishWithResultCode(100101120)
                null
            } else parsedData
        } else null

        if (processData == null) return
        virtualVisitData = processData

        // Called before setContent, so the screens compose against a view model that already holds
        // this visit's data.
        viewModel.startTokBox(virtualVisitData)

        // First match wins. A Phone visit opens PhoneVisit whatever its status, so a phone visit
        // marked InVisit still goes to PhoneVisit. A non-phone visit that is neither InVisit nor
        // WaitOffline opens WaitingRoom.
        val startDestination = when {
            virtualVisitData.visitModality == VirtualVisitModality.Phone -> Routes.PhoneVisit
            virtualVisitData.visitStatus == DefaultVisitStatus.InVisit -> Routes.VideoCall
            virtualVisitData.visitStatus == DefaultVisitStatus.WaitOffline -> Routes.OfflineWaitingRoom
            else -> Routes.WaitingRoom
        }

        setContent {
            ElroRoTheme {
                Surface(
                    modifier = Modifier
                        .fillMaxSize()
                        .windowInsetsPadding(WindowInsets.safeDrawing),
                    color = LocalColors.current.backgroundPrimary,
                ) {
                    // Both the root screen and the navigation graph end the visit through
                    // finishWithResultCode.
                    VirtualVisitRootScreen(
                        virtualVisitViewModel = viewModel,
                        actionEndVisit = ::finishWithResultCode,
                        modifier = Modifier.fillMaxSize()
                    ) {
                        VirtualVisitNavigation(
                            virtualVisitViewModel = viewModel,
                            videoCallViewModel = videoCallViewModel,
                            waitingRoomViewModel = waitingRoomViewModel,
                            chatViewModel = chatViewModel,
                            postVisitSurveyViewModel = postVisitSurveyViewModel,
                            cancelVisitViewModel = cancelVisitViewModel,
                            startDestination = startDestination,
                        ) { finishWithResultCode(it) }
                    }
                }
            }
        }
        // Runs after setContent, so the views that bindTytoCare adds with addContentView sit above
        // the Compose content.
        if (virtualVisitData.virtualIntegrations.tytoCareIntegration.enabled) bindTytoCare()
    }

    /**
     * Puts the TytoCare pairing sheet (bx_fragment_virtual_visit) over the visit screens, with its
     * pair-device button, when the visit offers the TytoCare integration.
     */
    private fun bindTytoCare() {
        val binding = BxFragmentVirtualVisitBinding.inflate(layoutInflater)
        // Lets the LiveData bindings in the layout follow this activity's lifecycle.
        binding.lifecycleOwner = this
        binding.setTytoCareViewModel(tytoCareViewModel)
        addContentView(binding.root, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        // The view model gets the visit data before the UI is bound to it. Each get() resolves its
        // argument from Koin by parameter type.
        tytoCareViewModel.initialize(get(), get(), virtualVisitData, get())
        tytoCareUi.bind(binding.tytoCareBottomSheet, get(), tytoCareViewModel, get(), object : UiMediator {
            override fun provideActivity(): Activity = this@VirtualVisitActivity
            override fun viewLifecycleOwner(): LifecycleOwner = this@VirtualVisitActivity
        })
        // Inflated straight into virtualVisitLayout with attach set to true, so no separate
        // addView is needed.
        val button = ElroroTytocareButtonLayoutBinding.inflate(layoutInflater, binding.virtualVisitLayout, true)
        button.setTytoCareViewModel(tytoCareViewModel)
        button.btnTytoCarePairDevice.setOnClickListener {
            // Reads viewModel.visitUiState when the button is pressed, not when the sheet is
            // bound.
            tytoCareViewModel.onTytoCareButtonClicked(viewModel.visitUiState, this)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Back from the app settings opened by the TytoCare location step.
        if (requestCode == TytoCareUi.PERMISSIONS_ACTIVITY_REQUEST_CODE) tytoCareUi.onActivityResult()
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // On recreation this runs after onCreate and replaces virtualVisitData with the saved
        // copy. A missing entry finishes with the same code as a missing intent extra.
        val restoreData = savedInstanceState.getParcelable<VirtualVisitData>(
            VIRTUAL_VISIT_DATA_KEY
        )
        if (restoreData == null) finishWithResultCode(100101120)
        else virtualVisitData = restoreData
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stored under the intent's key so that onRestoreInstanceState can read it back.
        outState.putParcelable(VIRTUAL_VISIT_DATA_KEY, virtualVisitData)
    }

    companion object {
        private const val VIRTUAL_VISIT_DATA_KEY = "virtualVisitDataTag"

        /**
         * Builds the launching intent. The data goes in under the key that onCreate reads, so an
         * intent without this extra ends the activity with 100101120.
         */
        fun newIntent(context: Context, virtualVisitData: VirtualVisitData) =
            Intent(context, VirtualVisitActivity::class.java).apply {
                putExtra(VIRTUAL_VISIT_DATA_KEY, virtualVisitData)
            }
    }
}
