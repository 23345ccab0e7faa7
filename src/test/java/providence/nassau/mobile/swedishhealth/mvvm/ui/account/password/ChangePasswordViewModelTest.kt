package providence.nassau.mobile.swedishhealth.mvvm.ui.account.password

import com.bradavel.praia_sdk_android.services.pims.PimsApi
import com.bradavel.praia_sdk_android.services.pims.models.ChangePasswordPayload
import com.bradavel.praia_sdk_android.services.pims.models.PimsDemographics
import io.reactivex.rxjava3.core.Completable
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 4: change password checks its rules in order (same password, confirmation, strength) before it calls PIMS. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ChangePasswordViewModelTest {
    private val calls = mutableListOf<ChangePasswordPayload>()
    private val pims = object : PimsApi {
        override fun changePassword(payload: ChangePasswordPayload): Completable = Completable.never().also { calls += payload }
        override fun linkWithDemographicsUsingEhrSystem(ehrSystem: String, patient: PimsDemographics): Completable = Completable.never()
        override fun deleteSsoAccount(): Completable = Completable.never()
    }

    @Test
    fun rulesBeforePims() {
        val model = ChangePasswordViewModel(
            pims, "empty", "same", "weak", "mismatch",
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
        assertEquals(0, calls.size)

        assertEquals("", submit("Old-Passw0rd!", "N3w-Passw0rd!9", "N3w-Passw0rd!9"))
        assertEquals(listOf("N3w-Passw0rd!9" to "Old-Passw0rd!"), calls.map { it.newPassword to it.verifyPassword })
        assertEquals(true, model.isLoading.value)
    }
}
