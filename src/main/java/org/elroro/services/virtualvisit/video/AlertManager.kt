/*
 * Builds and shows Android alert dialogs for the video visit. showPermissionDialog reads its texts
 * from string resources and hands them to buildDialog, which shows a standard AlertDialog where
 * each button first dismisses the dialog and then runs its callback. showCustomAlert inflates a
 * custom layout instead. It hides the title and negative button when AlertData leaves them null,
 * and its listeners dismiss a dialog that is only created after they are set.
 */
package org.elroro.services.virtualvisit.video

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View

import androidx.appcompat.app.AlertDialog

import org.elroro.R
import org.elroro.databinding.ElroroAlertGeneralBinding

class AlertManager {

    fun showPermissionDialog(
        context: Context,
        onDismissClicked: (() -> Unit)?
    ): Dialog {
        val title = context.getString(R.string.dialog_permission_title)
        val message = context.getString(R.string.dialog_permission_body_message)
        val positiveButton = context.getString(R.string.dialog_permission_button_confirm)
        val negativeButton = context.getString(R.string.dialog_permission_button_appSettings)
        // The dialog is not cancelable, so a back press cannot close it and the user must pick a
        // button. The negative button opens this app's system details screen, where permissions
        // can be granted.
        return buildDialog(
            context,
            title = title,
            message = message,
            positiveButton = positiveButton,
            negativeButton = negativeButton,
            cancelable = false,
            onPositiveButtonClick = { onDismissClicked?.invoke() },
            onNegativeButtonClick = {
                val intent = Intent(
                    Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.parse("package:${context.packageName}")
                )
                context.startActivity(intent)
            }
        )
    }

    private fun buildDialog(
        context: Context,
        title: String?,
        message: String?,
        positiveButton: String,
        negativeButton: String?,
        cancelable: Boolean,
        onPositiveButtonClick: () -> Unit,
        onNegativeButtonClick: () -> Unit
    ): AlertDialog {
        // Returns a dialog that is already showing; each button dismisses it before running its
        // callback.
        return AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setCancelable(cancelable)
            .setPositiveButton(positiveButton) { dialog, _ ->
                dialog.dismiss()
                onPositiveButtonClick.invoke()
            }
            .apply {
                // A null negative label adds no negative button, so onNegativeButtonClick is never
                // called.
                negativeButton?.let {
                    setNegativeButton(negativeButton) { dialog, _ ->
                        dialog.dismiss()
                        onNegativeButtonClick.invoke()
                    }
                }
            }
            .show()
    }

    /**
     * Custom alert dialogs with built-in title visibility toggle.
     */
    fun showCustomAlert(
        activity: Activity,
        alertData: AlertData,
        canceledOnTouchOutside: Boolean = true,
        onPositiveButtonClick: () -> Unit = {},
        onNegativeButtonClick: (() -> Unit)? = null
    ) {
        // inflate the elroro_alert_general layout
        val binding = ElroroAlertGeneralBinding.inflate(activity.layoutInflater)
        // control title visibility
        alertData.title?.let {
            binding.alertTitle.text = it
            binding.alertTitle.visibility = View.VISIBLE
        } ?: run {
            binding.alertTitle.visibility = View.GONE
        }

        // Set message and button labels
        binding.alertMessage.text = alertData.message
        binding.positiveButton.text = alertData.positiveButton

        // Show the positive and negative buttons with the listeners
        // and control negative button visibility
        var dialog: Dialog? = null
        // dialog is still null here. It is assigned once show returns, before any click can reach
        // these listeners, so dismiss finds it.
        binding.positiveButton.setOnClickListener {
            dialog?.dismiss()
            onPositiveButtonClick()
        }
        // A null label hides the button, with GONE freeing its space, and leaves
        // onNegativeButtonClick unused.
        alertData.negativeButton?.let {
            binding.negativeButton.text = it
            binding.negativeButton.visibility = View.VISIBLE
            binding.negativeButton.setOnClickListener {
                dialog?.dismiss()
                onNegativeButtonClick?.invoke()
            }
        } ?: run {
            binding.negativeButton.visibility = View.GONE
        }

        // Initialize the dialog
        dialog = AlertDialog.Builder(activity)
            .setView(binding.root)
            .setCancelable(false)
            .show()
            .apply {
                // Applied after show, on the shown dialog. With the default true, a tap outside
                // cancels it without running either button callback.
                setCanceledOnTouchOutside(canceledOnTouchOutside)
            }

    }

    /**
     * Texts for showCustomAlert; a null title or negativeButton hides that view.
     */
    data class AlertData(
        val title: String? = null,
        val message: String,
        val positiveButton: String,
        val negativeButton: String? = null
    )

}
