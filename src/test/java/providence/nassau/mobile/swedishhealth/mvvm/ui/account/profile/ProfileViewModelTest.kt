/*
 * Tests ProfileViewModel's deletion states with no app or SDK behind it. The only Koin entry is a
 * DatadogService proxy. The AuthService is a reflective proxy that records each method name called
 * on it. Its logout fails with an IOException and every other method returns null. deleteAccount
 * sets Deleting at once and reaches Error only after the main looper runs. A second deleteAccount
 * while in Error changes nothing and calls nothing, and retry returns to Idle.
 */
package providence.nassau.mobile.swedishhealth.mvvm.ui.account.profile

import android.os.Looper
import io.reactivex.rxjava3.core.Completable
import java.io.IOException
import java.lang.reflect.Proxy
import com.bradavel.praia_sdk_android.PraiaTestSdk
import org.junit.After
import org.junit.Assert.assertEquals
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.prilenex.datadog.DatadogService
import org.prilenex.logging.LogManager
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import providence.nassau.mobile.swedishhealth.mvvm.services.AuthService
import providence.nassau.mobile.swedishhealth.mvvm.ui.account.profile.ProfileViewModel.AccountDeletionState

/** Account deletion's rules: a failed logout keeps the session and ends in Error; only retry leaves Error, back to Idle. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ProfileViewModelTest {
    /**
     * Stops Koin so that the next test's startKoin does not fail on an already started context.
     */
    @After
    fun tearDown() = stopKoin()

    @Test
    fun failedDeletionKeepsSessionAndOnlyRetryLeavesError() {
        // LogManager's sink: a Datadog that is off
        LogManager::class.java.getDeclaredField("shared").apply { isAccessible = true }.set(null, null)
        // Any DatadogService method called through this proxy gets null back.
        startKoin { modules(module { single<DatadogService> { PraiaTestSdk.proxy(DatadogService::class.java) { null } } }) }
        val calls = mutableListOf<String>()
        // Recording method names lets the test prove logout was the only call. A null from any
        // other method would break a caller that used the result.
        val service = Proxy.newProxyInstance(AuthService::class.java.classLoader, arrayOf(AuthService::class.java)) { _, method, _ ->
            calls += method.name
            if (method.name == "logout") Completable.error(IOException("offline")) else null
        } as AuthService
        val viewModel = ProfileViewModel(service)

        // Deleting is already set before the looper runs, so the failure is delivered on the main
        // looper and only the idle below moves the state to Error.
        viewModel.deleteAccount()
        assertEquals(AccountDeletionState.DeletingState, viewModel.uiState)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(AccountDeletionState.ErrorState, viewModel.uiState)
        assertEquals(listOf("logout"), calls)

        // The state and the call list stay as they were, so deleteAccount does not start again
        // while in Error.
        viewModel.deleteAccount()
        assertEquals(AccountDeletionState.ErrorState, viewModel.uiState)
        assertEquals(listOf("logout"), calls)
        viewModel.retry()
        assertEquals(AccountDeletionState.IdleState, viewModel.uiState)
        // retry from Idle leaves it Idle, so retry is not a toggle.
        viewModel.retry()
        assertEquals(AccountDeletionState.IdleState, viewModel.uiState)
    }
}
