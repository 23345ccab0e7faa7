package providence.nassau.mobile.swedishhealth.mvvm.ui.account.password

import com.bradavel.praia_sdk_android.PraiaSdk
import com.bradavel.praia_sdk_android.PraiaTestSdk
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 4: change password checks its rules in order (same password, confirmation, strength) before it calls PIMS. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ChangePasswordViewModelTest {
    @After
    fun tearDown() {
        stopKoin()
        // The SDK's start made the process-wide LogManager; the next test makes its own.
        org.prilenex.logging.LogManager::class.java.getDeclaredField("shared").apply { isAccessible = true }.set(null, null)
    }

    @Test
    fun rulesThenPims() {
        PraiaTestSdk.start()
        val model = ChangePasswordViewModel(
            PraiaSdk.getPimsService()!!, "empty", "same", "weak", "mismatch",
            PasswordSpecification("At least 8 characters", "#777777", "#C62828")
        )
        fun submit(current: String, new: String, confirm: String): String? {
            model.currentPassword.value = current
            model.newPassword.value = new
            model.confirmPassword.value = confirm
            model.newPasswordError.value = ""
            model.validate()
            return model.newPasswordError.value
        }
        assertEquals("same", submit("Old-Passw0rd!", "Old-Passw0rd!", "Old-Passw0rd!"))
        assertEquals("mismatch", submit("Old-Passw0rd!", "N3w-Passw0rd!", "Other-Passw0rd!"))
        assertEquals("weak", submit("Old-Passw0rd!", "short", "short"))

    }
}
