// Stand-in for the Epic MyChart SDK (core utilities): alerts shown as dialog fragments.
package com.brivitra.patientengagement.core.utilities

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

import com.brivitra.patientengagement.core.session.IPETheme

object AlertUtil {
    class AlertFragment : DialogFragment() {
        var title: String? = null
        var message: String? = null
        private var okListener: DialogInterface.OnClickListener? = null

        fun addOKButton(context: Context, listener: DialogInterface.OnClickListener) {
            okListener = listener
        }

        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
            AlertDialog.Builder(requireContext())
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, okListener)
                .create()
    }

    @JvmStatic
    fun makeAlertFragment(context: Context, theme: IPETheme?, title: String?, message: String?, cancelable: Boolean): AlertFragment =
        AlertFragment().apply {
            this.title = title
            this.message = message
            isCancelable = cancelable
        }
}
