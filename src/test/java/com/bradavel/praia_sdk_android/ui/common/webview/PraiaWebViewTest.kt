/*
 * Tests the SDK's web view screen hosted in BookingTestHost. The url argument must be loaded, and
 * a failed page must show ErrorDialogFragment under the tag signature, while a failed image must
 * not. The dialog's refresh button must reload the page and remove the dialog, and onPageFinished
 * must hide the progress bar. The dialog must return after the activity is recreated. Failures are
 * fed by fail straight into the WebViewClient held by Robolectric's WebView shadow. The main
 * looper is idled after each failure so work posted to the main thread runs before the checks.
 * tearDown stops the ElroRo test SDK after every test.
 */
package com.bradavel.praia_sdk_android.ui.common.webview

import android.net.Uri
import android.os.Looper
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Button
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import com.bradavel.praia_sdk_android.BookingTestHost
import com.bradavel.praia_sdk_android.ColorsHostApplication
import com.bradavel.praia_sdk_android.PraiaTestSdk
import com.bradavel.praia_sdk_android.R
import com.bradavel.praia_sdk_android.databinding.FragmentPraiaWebViewBinding
import org.elroro.ElroRoTestSdk
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The SDK's web page loads its url; a failed page (not a failed image) shows the error dialog, whose retry reloads it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ColorsHostApplication::class)
class PraiaWebViewTest {
    /**
     * The loaded url and the page failure use this exact string; the image failure appends a path
     * to it.
     */
    private val url = "http://127.0.0.1:8089/findprovider/"

    @After
    fun tearDown() = ElroRoTestSdk.stop()

    /**
     * The request always reports isForMainFrame true, so the client can tell the failed image from
     * the failed page only by the url, the logo.png path against the loaded url.
     */
    private fun fail(webView: WebView, failedUrl: String) = shadowOf(webView).webViewClient.onReceivedError(webView,
        object : WebResourceRequest {
            override fun getUrl() = Uri.parse(failedUrl)
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        },
        object : WebResourceError() {
            override fun getErrorCode() = WebViewClient.ERROR_HOST_LOOKUP
            override fun getDescription() = "host lookup"
        })

    @Test
    fun failedPageShowsTheErrorDialogAndRetryReloads() {
        PraiaTestSdk.start()
        val host = BookingTestHost.start(R.id.webViewFragment, bundleOf("title" to "Find a doctor", "url" to url))
        val screen = BookingTestHost.screen<WebViewFragment>(host)
        val webView = screen.requireView().findViewById<WebView>(R.id.webView)
        // lastLoadedUrl confirms that the fragment loaded the url argument unchanged.
        assertEquals(url, shadowOf(webView).lastLoadedUrl)

        fail(webView, "$url/logo.png")
        shadowOf(Looper.getMainLooper()).idle()
        // No fragment under the tag signature means the failed image did not open the error
        // dialog.
        assertNull(screen.childFragmentManager.findFragmentByTag("signature"))

        fail(webView, url)
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = screen.childFragmentManager.findFragmentByTag("signature") as ErrorDialogFragment
        // The click goes to the dialog's own refresh button, so the dialog's view must already
        // exist; the idle that follows lets the reload and the dismissal run.
        dialog.requireView().findViewById<Button>(R.id.refreshButton).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // reloadInvocations counts reload calls on the shadow; exactly 1 means the single retry
        // reloaded once.
        assertEquals(1, shadowOf(webView).reloadInvocations)
        // The dialog must be gone after retry; otherwise the later lookup could find the old
        // dialog instead of a new one.
        assertNull(screen.childFragmentManager.findFragmentByTag("signature"))

        // the reloaded page fails again: the dialog is back
        fail(webView, url)
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(screen.childFragmentManager.findFragmentByTag("signature"))
    }

    @Test
    fun finishedPageHidesTheProgressBar() {
        PraiaTestSdk.start()
        val host = BookingTestHost.start(R.id.webViewFragment, bundleOf("title" to "Find a doctor", "url" to url))
        val screen = BookingTestHost.screen<WebViewFragment>(host)
        val webView = screen.requireView().findViewById<WebView>(R.id.webView)
        // getBinding returns the binding attached to the fragment's root view; the !! fails the
        // test if the view was not inflated through data binding.
        val binding = DataBindingUtil.getBinding<FragmentPraiaWebViewBinding>(screen.requireView())!!
        // The bar is visible from the start, before any page callback has arrived.
        assertEquals(View.VISIBLE, binding.progressBar.visibility)

        shadowOf(webView).webViewClient.onPageFinished(webView, url)
        // The bar's visibility is data-bound, so pending bindings are executed to push the new
        // state into the view before it is read.
        binding.executePendingBindings()
        assertEquals(View.GONE, binding.progressBar.visibility)
    }

    @Test
    fun errorDialogOutlivesARecreatedScreen() {
        PraiaTestSdk.start()
        val host = BookingTestHost.start(R.id.webViewFragment, bundleOf("title" to "Find a doctor", "url" to url))
        val screen = BookingTestHost.screen<WebViewFragment>(host)
        fail(screen.requireView().findViewById(R.id.webView), url)
        shadowOf(Looper.getMainLooper()).idle()

        // a rotation: the framework builds the screen and its dialog again from the saved state
        screen.requireActivity().recreate()
        shadowOf(Looper.getMainLooper()).idle()
        // After recreate the dialog belongs to a rebuilt fragment, so the newest dialog
        // Robolectric has seen is checked instead of the old screen's fragment manager.
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        // Finding the refresh button shows that the restored dialog inflated its layout again.
        assertNotNull(dialog.findViewById<Button>(R.id.refreshButton))
    }
}
