/*
 * Runs the virtual-visit service end to end under Robolectric through VisitTestSupport, which
 * starts the SDK and signs a patient in before each test. ElroRoTestSdk.stop after each test tears
 * that down, so each test starts from a fresh SDK. One test checks what booking returns and what
 * the server records for push. The other books a visit, resumes it by id, cancels it, and expects
 * a further resume to fail with VirtualVisitCancelled.
 */
package org.elroro.services.virtualvisit

import org.elroro.ElroRoTestSdk
import org.elroro.services.virtualvisit.errors.VirtualVisitCancelled
import org.elroro.services.virtualvisit.video.models.VirtualVisitData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class VirtualServiceTest {
    private lateinit var visits: VisitTestSupport

    @Before
    fun setUp() {
        visits = VisitTestSupport()
    }

    @After
    fun tearDown() = ElroRoTestSdk.stop()

    @Test
    fun createsAVirtualVisitAndReturnsTheIntentThatStartsTheVisitScreen() {
        val (visitType, intent) = visits.createVisit()

        assertEquals("virtual", visitType)
        assertEquals(VirtualVisitActivity::class.java.name, intent.component?.className)
        val data = intent.getParcelableExtra<VirtualVisitData>("virtualVisitDataTag")!!
        assertEquals("Pat", data.firstName)
        assertTrue(data.tokBoxVisit.videoConferenceSession.patientToken.isNotEmpty())
        // The push registration passed to the booking is checked on the server side: some
        // pushDevices record must carry the token that VisitTestSupport registered.
        assertTrue(ElroRoTestSdk.serverRecords("pushDevices").any { it.values.contains("fcm-token") })
    }

    @Test
    fun rejoinsAnActiveVisitAndCancelsIt() {
        val visitId = visits.createVisit().second.getParcelableExtra<VirtualVisitData>("virtualVisitDataTag")!!.virtualSession.visitId

        val rejoin = visits.drive(ElroRoTestSdk.host<VirtualService>().resumeVirtualVisit(visitId, visits.activity, visits.push, visits.patient)).getOrThrow()
        assertEquals(visitId, rejoin!!.getParcelableExtra<VirtualVisitData>("virtualVisitDataTag")!!.virtualSession.visitId)

        ElroRoTestSdk.await(ElroRoTestSdk.host<VirtualService>().cancelVideoVisit(visitId, "FEELING_BETTER")).getOrThrow()
        // The same resume call now reports the cancellation as the Result's failure instead of
        // returning an intent.
        val afterCancel = visits.drive(ElroRoTestSdk.host<VirtualService>().resumeVirtualVisit(visitId, visits.activity, visits.push, visits.patient))
        assertTrue(afterCancel.exceptionOrNull() is VirtualVisitCancelled)
    }
}
