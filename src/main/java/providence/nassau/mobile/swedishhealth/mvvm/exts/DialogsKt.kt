/*
 * Builds and shows a MaterialDialog from optional string resources, where each null id leaves out
 * its title, message or button. Library auto-dismiss is turned off, so the click helpers decide
 * when the dialog closes. The negative button always dismisses before running its callback; the
 * positive button dismisses only when dismissOnPositive is set.
 */
package providence.nassau.mobile.swedishhealth.mvvm.exts

import androidx.annotation.StringRes
import androidx.fragment.app.FragmentActivity
import com.afollestad.materialdialogs.MaterialDialog
import providence.nassau.mobile.swedishhealth.R

fun defaultPositiveCallback() {}

fun defaultNegativeCallback() {}

/**
 * With dismissOnPositive false the dialog stays open after the callback, and only the returned
 * dialog reference can close it.
 */
fun handlePositiveClick(dismissOnPositive: Boolean, positiveButtonCallback: () -> Unit, dialog: MaterialDialog) {
    if (dismissOnPositive) {
        dialog.dismiss()
    }
    positiveButtonCallback()
}

fun handleNegativeClick(negativeButtonCallback: () -> Unit, dialog: MaterialDialog) {
    dialog.dismiss()
    negativeButtonCallback()
}

fun FragmentActivity.showMaterialDialog(
    @StringRes titleRes: Int? = null,
    @StringRes messageRes: Int? = null,
    @StringRes positiveTextRes: Int? = R.string.ok_text,
    positiveButtonCallback: () -> Unit = { defaultPositiveCallback() },
    @StringRes negativeTextRes: Int? = null,
    negativeButtonCallback: () -> Unit = { defaultNegativeCallback() },
    cancelable: Boolean = true,
    dismissOnPositive: Boolean = true
): MaterialDialog {
    val dialog = MaterialDialog(this)
    // Ids are resolved up front; a null positiveTextRes, for instance, means no positive button is
    // added.
    val title: String? = titleRes?.let { getString(it) }
    val message: String? = messageRes?.let { getString(it) }
    val positiveText: String? = positiveTextRes?.let { getString(it) }
    val negativeText: String? = negativeTextRes?.let { getString(it) }
    dialog.icon(res = R.drawable.ic_news_article)
    dialog.cancelable(cancelable)
    // the buttons dismiss as handlePositiveClick/handleNegativeClick decide, not the library
    dialog.noAutoDismiss()
    title?.let {
        dialog.title(text = it)
    }
    message?.let {
        dialog.message(text = it)
    }
    positiveText?.let {
        // Inside this lambda, it is the dialog passed in by the library, not the button text.
        dialog.positiveButton(text = it) {
            handlePositiveClick(dismissOnPositive, positiveButtonCallback, it)
        }
    }
    negativeText?.let {
        dialog.negativeButton(text = it) {
            handleNegativeClick(negativeButtonCallback, it)
        }
    }
    // The dialog is already showing when it is returned, so the caller gets a live dialog it can
    // dismiss later.
    dialog.show()
    return dialog
}
