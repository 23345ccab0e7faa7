/*
 * Shows a non-cancelable full-screen error dialog for a web view, with a title, a message and an
 * optional reload button, and hands user actions to a WebViewCallbacks listener. newInstance packs
 * the three values into arguments, onCreate reads them back into the public fields, and
 * onViewCreated binds them to the layout, using string resources when title or message is null.
 * Back presses, the back button and the reload button all end in calls on callbackListener, which
 * the host has to set for them to have any effect and which is cleared in onDestroyView.
 */
package providence.nassau.mobile.swedishhealth.mvvm.ui.common.webview

import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import android.window.OnBackInvokedCallback
import android.window.OnBackInvokedDispatcher
import androidx.fragment.app.DialogFragment
import providence.nassau.mobile.swedishhealth.R

class WebViewErrorDialog : DialogFragment() {

    /**
     * Overwritten in onCreate from arguments, with null when the arguments or the key are absent,
     * so a value assigned before creation does not survive.
     */
    var title: String? = null
    var message: String? = null
    /**
     * Null only when the dialog has no arguments, since getBoolean yields false for a missing key;
     * only true shows the reload button.
     */
    var reload: Boolean? = null
    var callbackListener: WebViewCallbacks? = null

    /**
     * On API 33 and later, back goes through the dialog's OnBackInvokedDispatcher; on older
     * releases a key listener catches the back key instead, and both paths end in walkHome.
     * requireDialog throws if no dialog exists yet, so this has to run once the dialog is built,
     * as it does from onViewCreated.
     */
    private fun registerBackCallback() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireDialog().onBackInvokedDispatcher.registerOnBackInvokedCallback(
                OnBackInvokedDispatcher.PRIORITY_DEFAULT,
                OnBackInvokedCallback { dispatchBackNavigation() }
            )
        } else {
            requireDialog().setOnKeyListener(DialogInterface.OnKeyListener { di: DialogInterface, i: Int, event: KeyEvent ->
                return@OnKeyListener onDialogKey(
                    di,
                    i,
                    event
                )
            })
        }
    }

    private fun dispatchBackNavigation() {
        walkHome()
    }

    // Handles the hardware back key on releases without OnBackInvokedDispatcher
    private fun onDialogKey(di: DialogInterface, i: Int, event: KeyEvent): Boolean {
        // Acting only on ACTION_UP makes one press call walkHome once rather than for both down
        // and up, and returning true consumes the key so the dialog does not handle it as well.
        return if (i == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
            walkHome()
            return true
        } else
            false
    }

    /**
     * Does nothing when no listener was set or after onDestroyView has cleared it.
     */
    private fun walkHome() {
        callbackListener?.handleBackNavigation()
    }

    fun onBackButtonClick(view: View) {
        walkHome()
    }

    /**
     * Wired only when reload is true; it asks the listener to close the web view.
     */
    fun onReloadClicked(view: View) {
        callbackListener?.closeWebView()
    }

    override fun getTheme() = R.style.BI_FullscreenDialogTheme

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = arguments?.getString(KEY_TITLE)
        message = arguments?.getString(KEY_MESSAGE)
        reload = arguments?.getBoolean(KEY_RELOAD)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // With cancelation off, outside taps and the default back handling cannot dismiss the
        // dialog, so leaving goes through the listener.
        isCancelable = false
        return inflater.inflate(R.layout.fragment_web_view_error, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference to the host once the view is gone; back or button events after this
        // reach no listener.
        callbackListener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        registerBackCallback()

        val backButton = view.findViewById<Button>(R.id.actionBack)
        backButton.setOnClickListener {
            onBackButtonClick(it)
        }
        val reloadBtn = view.findViewById<Button>(R.id.actionReload)
        // reload is a nullable Boolean, so comparing with true treats null the same as false and
        // hides the button.
        if (reload == true) {
            reloadBtn.setOnClickListener {
                onReloadClicked(it)
            }
        } else {
            reloadBtn.visibility = View.GONE
        }

        val title = view.findViewById<TextView>(R.id.title)
        title.text = this.title ?: getString(R.string.high_level_error_title)
        val stateListingTextView = view.findViewById<TextView>(R.id.stateListingTextView)
        stateListingTextView.text = this.message ?: getString(R.string.high_level_error_message)
    }

    companion object {
        private const val KEY_TITLE = "arg_title"
        private const val KEY_MESSAGE = "arg_message"
        private const val KEY_RELOAD = "arg_reload"

        fun newInstance(title: String, message: String, reload: Boolean): WebViewErrorDialog {
            val dialog = WebViewErrorDialog()
            dialog.arguments = Bundle().apply {
                putString(KEY_TITLE, title)
                putString(KEY_MESSAGE, message)
                putBoolean(KEY_RELOAD, reload)
            }
            return dialog
        }
    }
}
