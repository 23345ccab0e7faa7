/*
 * Closing, retrying and pressing back each dismiss the dialog first and then call the navigator
 * resolved by callbackListener, so the host navigates up or reloads only after the dialog is gone.
 * Back has to be caught by hand because the dialog is made non-cancelable when its view is
 * created.
 */
package com.bradavel.praia_sdk_android.ui.common.webview

import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.window.OnBackInvokedDispatcher
import androidx.fragment.app.DialogFragment
import com.bradavel.praia_sdk_android.R

/**
 * Full-screen error dialog that offers close or retry. Each choice dismisses it and is passed to
 * the navigator: the one given, or, when the framework has rebuilt the dialog, the fragment that
 * hosts it.
 */
class ErrorDialogFragment(private val navigator: WebViewNavigator? = null) : DialogFragment() {

    /**
     * Resolved on every access rather than stored; with no navigator given, requireParentFragment
     * throws if the dialog has no parent fragment, and the cast throws if that parent is not a
     * WebViewNavigator.
     */
    private val callbackListener: WebViewNavigator
        get() = navigator ?: requireParentFragment() as WebViewNavigator

    override fun getTheme(): Int {
        return R.style.FullScreenDialogTheme
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Stops outside taps and the default back handling from dismissing the dialog without the
        // navigator being told.
        isCancelable = false
        return inflater.inflate(R.layout.url_loading_error_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        registerBackCallback()

        view.findViewById<Button>(R.id.closeButton).setOnClickListener {
            dismiss()
            callbackListener.handleBackNavigation()
        }

        view.findViewById<Button>(R.id.refreshButton).setOnClickListener {
            dismiss()
            callbackListener.onLoadFinished()
        }
    }

    private fun registerBackCallback() {
        if (Build.VERSION.SDK_INT >= 33) {
            requireDialog().onBackInvokedDispatcher.registerOnBackInvokedCallback(
                OnBackInvokedDispatcher.PRIORITY_DEFAULT,
            ) {
                dismiss()
                callbackListener.handleBackNavigation()
            }
        } else {
            // Acts only on key release, so one back press fires once; the key-down event returns
            // false and is passed on.
            requireDialog().setOnKeyListener { _, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                    dismiss()
                    callbackListener.handleBackNavigation()
                    true
                } else {
                    false
                }
            }
        }
    }
}
