package providence.nassau.mobile.swedishhealth.mvvm.ui.account.password

import android.content.Context
import android.os.Looper
import android.text.style.ForegroundColorSpan
import com.bradavel.praia_sdk_android.BookingTestHost
import com.bradavel.praia_sdk_android.PraiaTestSdk
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.named
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import providence.nassau.mobile.swedishhealth.R
import providence.nassau.mobile.swedishhealth.mvvm.modules.appModule

/**
 * Change password shows which strength rules the new password meets, and checks its rules in order
 * (same password, confirmation, strength) before PIMS changes it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ChangePasswordViewModelTest {
    @After
    fun tearDown() = stopKoin()

    @Test
    fun rulesBeforePims() {
        val app = PraiaTestSdk.start()
        PraiaTestSdk.signIn()
        // the view model as the profile scope of the app's module builds it, on the SDK's PIMS
        startKoin { modules(appModule("swedish", "10.4.1"), module { single<Context> { app } }) }
        val model = GlobalContext.get().getOrCreateScope("PROFILE_FRAGMENT", named("PROFILE_FRAGMENT")).get<ChangePasswordViewModel>()
        val results = mutableListOf<String?>()
        model.listener = object : ChangePasswordViewModel.ChangePasswordCallback {
            override fun onSuccess() { results += "changed" }
            override fun onError(errorMessage: String?) { results += errorMessage }
        }
        // the requirement text colours each rule: met (length, lowercase) in the default colour, unmet in the error colour
        model.specsHtmlFlow.observeForever { }
        model.newPassword.value = "lowercase"
        shadowOf(Looper.getMainLooper()).idle()
        val (met, unmet) = listOf(org.elroro.R.color.gray2, org.elroro.R.color.colorError).map(app::getColor)
        val rules = model.specsHtmlFlow.value!!
        assertEquals(listOf(met, unmet, met, unmet), rules.getSpans(0, rules.length, ForegroundColorSpan::class.java).map { it.foregroundColor })

        fun submit(current: String, new: String, confirm: String): String? {
            model.currentPassword.value = current
            model.newPassword.value = new
            model.confirmPassword.value = confirm
            model.newPasswordError.value = ""
            model.validate()
            return model.newPasswordError.value
        }
        // the messages the module hands in for each rule
        val (same, weak, mismatch) = listOf(R.string.new_password, R.string.confirm_new_password, R.string.err_current_password).map(app::getString)
        assertEquals(same, submit("Old-Passw0rd!", "Old-Passw0rd!", "Old-Passw0rd!"))
        assertEquals(mismatch, submit("Old-Passw0rd!", "N3w-Passw0rd!", "Other-Passw0rd!"))
        assertEquals(weak, submit("Old-Passw0rd!", "short", "short"))
        assertEquals(false, model.isLoading.value)

        assertEquals("", submit("Old-Passw0rd!", "N3w-Passw0rd!9", "N3w-Passw0rd!9"))
        assertEquals(true, model.isLoading.value)
        BookingTestHost.idleUntil { results.isNotEmpty() }
        assertEquals(listOf("changed"), results)
        assertEquals(false, model.isLoading.value)
    }
}
