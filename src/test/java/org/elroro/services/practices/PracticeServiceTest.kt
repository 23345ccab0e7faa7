package org.elroro.services.practices

import org.elroro.ElroRoSDK
import org.elroro.ElroRoTestSdk
import org.elroro.services.virtualvisit.VirtualService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PracticeServiceTest {

    @After
    fun tearDown() = ElroRoTestSdk.stop()

    @Test
    fun readsTheVirtualPracticeAndTheRegionsWaitTimes() {
        ElroRoTestSdk.start()
        ElroRoSDK.signIn(ElroRoTestSdk.USER)

        val practice = ElroRoTestSdk.await(ElroRoTestSdk.host<PracticeService>().getVirtualPractice("practice-1")).getOrThrow()
        assertEquals("Virtual Urgent Care", practice.displayName)
        assertEquals("WA", practice.practiceRegions.first().regionCode)

        val waitTimes = ElroRoTestSdk.await(
            ElroRoTestSdk.host<VirtualService>().getWaitTimeAvailability(listOf("WA"), practiceId = "practice-1")
        ).getOrThrow()
        // The list must not be empty, otherwise the check on the next line would pass vacuously.
        assertTrue(waitTimes.isNotEmpty())
        // Every entry must have an estimated wait.
        assertTrue(waitTimes.all { it.estimatedWaitTimeSeconds != null })
    }
}
