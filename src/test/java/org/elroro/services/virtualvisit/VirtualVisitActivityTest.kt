/*
 * Drives VirtualVisitActivity through its screens under Robolectric, using a visit booked by
 * VisitTestSupport and the test's own OpenTok Session as the provider. Signals sent on that
 * session move the screens on: instantMessage, statusChange and modalityConversion. Each test
 * polls with idleUntil until a view-model state or some visible text appears, and reads view
 * models through the reflective viewModel helper. The visit status copied into the data picks the
 * first screen: InVisit opens the call, WaitOffline the offline waiting room, and the booked data
 * the waiting room. After each test, endOpened stops the opened visits' view models before the SDK
 * is stopped.
 */
package org.elroro.services.virtualvisit

import com.opentok.android.OpentokError
import com.opentok.android.Publisher
import com.opentok.android.Session
import com.opentok.android.Stream
import org.elroro.ElroRoSDK
import org.elroro.ElroRoTestSdk
import org.elroro.services.virtualvisit.navigation.VirtualVisitViewModel
import org.elroro.services.virtualvisit.videocall.VideoCallViewModel
import org.elroro.services.virtualvisit.video.models.VirtualVisitData
import org.elroro.services.virtualvisit.models.DefaultVisitStatus
import org.elroro.services.virtualvisit.chat.ChatRepository
import org.elroro.services.virtualvisit.waitingroom.WaitingRoomViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import providence.nassau.mobile.swedishhealth.assertWorded
import providence.nassau.mobile.swedishhealth.assertLaidOut

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class VirtualVisitActivityTest {

    @After
    fun tearDown() {
        VisitTestSupport.endOpened()
        ElroRoTestSdk.stop()
    }

    @Test
    fun videoCallShowsTheProviderTakesChatAndEndsWhenTheProviderIsDone() {
        val visits = VisitTestSupport()
        val booked = visits.createVisit().second.getParcelableExtra<VirtualVisitData>("virtualVisitDataTag")!!
        // Rejoining a visit the provider has already started opens the video call directly.
        val data = booked.copy(visitStatus = DefaultVisitStatus.InVisit)
        // The activity is built and set up with the copied data in its intent, so the InVisit
        // status decides the first screen.
        val activity = visits.open(data).get()
        val visit = activity.viewModel<VirtualVisitViewModel>("viewModel")

        // The provider joins the video session and publishes; the patient sees the provider's video.
        val context = RuntimeEnvironment.getApplication()
        // The provider joins the video-conference session id carried by the booked visit, so its
        // published stream is the one the patient's side can subscribe to.
        val provider = Session.Builder(context, data.tokBoxVisit.apiKey, data.tokBoxVisit.videoConferenceSession.sessionId).build()
        provider.setSessionListener(object : Session.SessionListener {
            override fun onConnected(session: Session) = session.publish(Publisher.Builder(context).build())
            override fun onDisconnected(session: Session) = Unit
            override fun onStreamReceived(session: Session, stream: Stream) = Unit
            override fun onStreamDropped(session: Session, stream: Stream) = Unit
            override fun onError(session: Session, error: OpentokError) = Unit
        })
        provider.connect("provider-token")
        // Waiting until subscriberViews is non-empty confirms that the patient has the provider's
        // stream before any signal is sent.
        visits.idleUntil { visit.subscriberViews.value.isNotEmpty() }

        // A chat message from the provider reaches the chat.
        provider.sendSignal("instantMessage",
            """{"fromParticipant":"Dr. Stand-in","senderId":"provider","creationTime":1,"uniqueId":"m1","message":"Hello"}""")
        // The chat repository is looked up from the SDK's Koin container, and its message flow is
        // polled for the provider's text.
        val chat = ElroRoSDK.koinApplication.koin.get<ChatRepository>()
        visits.idleUntil { chat.observeMessage().value.any { it.message == "Hello" } }

        // The provider closes the visit: the post-visit survey is offered (the survey URL is configured).
        val videoCall = activity.viewModel<VideoCallViewModel>("videoCallViewModel")
        // A statusChange carrying done is the signal that makes the call's UI state offer the
        // survey.
        provider.sendSignal("statusChange", """{"status":"done"}""")
        visits.idleUntil { videoCall.uiState.value.displayVisitSurvey }
        assertEquals("http://127.0.0.1:8089/virtualvisit/post-consult", visit.formattedSurveyUrl())
    }

    /** A booked visit opened as the host opens it: in its waiting room (camera preview, waiting-room video). */
    private fun waitingRoom(visits: VisitTestSupport): Triple<VirtualVisitActivity, VirtualVisitData, ActivityController<VirtualVisitActivity>> {
        val data = visits.createVisit().second.getParcelableExtra<VirtualVisitData>("virtualVisitDataTag")!!
        val controller = visits.open(data)
        // The waiting room counts as shown once its cancel-visit link text is on screen, so
        // callers get an activity that is ready to be tapped.
        visits.idleUntil { visits.shows(controller.get().getString(org.elroro.R.string.waitingRoom_link_cancelVisit)) }
        return Triple(controller.get(), data, controller)
    }

    @Test
    fun cancellingFromTheWaitingRoomWithAReasonEndsTheVisit() {
        val visits = VisitTestSupport()
        val (activity, data, controller) = waitingRoom(visits)
        ShadowChoreographer.setPaused(true) // frames at vsync times: the reason menu's popup would otherwise never let the looper rest
        // The reason menu is only exercised after the waiting-room state has enabled
        // cancel-with-reason.
        visits.idleUntil { activity.viewModel<WaitingRoomViewModel>("waitingRoomViewModel").uiState.value.isVideoVisitCancelWithReasonEnabled }
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)) // the screen recomposes with it

        visits.click("Cancel visit")
        visits.click("Select a reason")
        assertWorded(activity.window.decorView) // the cancel screen, behind its reason menu
        visits.click("Feeling better")
        visits.clickToEnd("CANCEL VISIT", controller)
        // The finished cancellation leaves result code 0, which is Activity.RESULT_CANCELED. The
        // server record keeps the reason's enum name, FEELING_BETTER, rather than the label shown
        // on screen.
        assertEquals(0, shadowOf(activity).resultCode)
        assertEquals("FEELING_BETTER", ElroRoTestSdk.serverVisit(data.virtualSession.visitId)["cancelReason"])
    }

    @Test
    fun cancelAndLeaveFromTheOfflineWaitingRoomEndsTheVisit() {
        val visits = VisitTestSupport()
        val booked = visits.createVisit().second.getParcelableExtra<VirtualVisitData>("virtualVisitDataTag")!!
        // WaitOffline opens the offline waiting room, where the cancel dialog offers CANCEL AND
        // LEAVE and no reason to choose.
        val controller = visits.open(booked.copy(visitStatus = DefaultVisitStatus.WaitOffline))
        val activity = controller.get()

        visits.click("Cancel visit")
        visits.clickToEnd("CANCEL AND LEAVE", controller)
        assertEquals(0, shadowOf(activity).resultCode)
        // Without a reason to check, the test checks the status the server records for the visit
        // instead.
        assertEquals("cancelled", ElroRoTestSdk.serverVisit(booked.virtualSession.visitId)["status"])
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // text measured as drawn
    fun aVisitConvertedToPhoneInTheWaitingRoomEndsAsAPhoneVisit() {
        val visits = VisitTestSupport()
        val (activity, data) = waitingRoom(visits)
        val context = RuntimeEnvironment.getApplication()
        // The provider connects to the waiting-room session rather than the video-conference one,
        // because the patient is still waiting.
        val provider = Session.Builder(context, data.tokBoxVisit.apiKey, data.tokBoxVisit.waitingRoomSession.sessionId).build()
        provider.connect("provider-token")
        // A message from the provider opens the chat.
        provider.sendSignal("instantMessage",
            """{"fromParticipant":"Dr. Stand-in","senderId":"provider","creationTime":1,"uniqueId":"m1","message":"Hello"}""")
        // The chat header appearing is the sign that the message opened the chat.
        visits.idleUntil { visits.shows(activity.getString(org.elroro.R.string.chatView_header_text)) }
        assertLaidOut(activity.window.decorView)
        // The conversion signal names this visit's id and phone as the target modality.
        provider.sendSignal("modalityConversion",
            """{"visitId":"${data.virtualSession.visitId}","targetModality":"phone","timestamp":1}""")

        visits.idleUntil { visits.shows(activity.getString(org.elroro.R.string.virtual_modality_phone_conversion_title)) }
        assertLaidOut(activity.window.decorView)
        // Backing out of the conversion screen finishes the activity, with the result code checked
        // below.
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(activity.isFinishing)
        assertEquals(100101125, shadowOf(activity).resultCode)
    }
}
