// Stand-in for the Epic MyChart SDK (dialogs): alerts with a click and a dismiss callback.
package epic.mychart.android.library.dialogs

import android.content.Context
import android.content.DialogInterface

import androidx.appcompat.app.AlertDialog

object DialogUtil {
    interface AlertListener {
        fun onClick(dialog: DialogInterface, which: Int)
        fun onDismiss(dialog: DialogInterface)
    }

    @JvmStatic
    fun showAlert(context: Context, title: String?, message: String, listener: AlertListener?): AlertDialog =
        AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok) { dialog, which -> listener?.onClick(dialog, which) }
            .setOnDismissListener { listener?.onDismiss(it) }
            .show()
}
