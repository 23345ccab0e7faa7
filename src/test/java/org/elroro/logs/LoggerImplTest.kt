package org.elroro.logs

import org.elroro.ElroRoSDK
import org.elroro.ElroRoTestSdk
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LoggerImplTest {

    @After
    fun tearDown() = ElroRoTestSdk.stop()

    @Test
    fun everyLogLineIsAlsoSentToClientLogging() {
        ElroRoTestSdk.start()
        // nanoTime makes the message unique, so only this call's record can match.
        val message = "remote logging check ${System.nanoTime()}"

        ElroRoSDK.koinApplication.koin.get<Logger>().w(this, message)

        com.bradavel.praia_sdk_android.BookingTestHost.idleUntil { ElroRoTestSdk.serverRecords("logs").any { it.values.contains(message) } }
        // Checks again, because the test does not rely on the return of idleUntil.
        assertTrue(ElroRoTestSdk.serverRecords("logs").any { it.values.contains(message) })
    }
}
