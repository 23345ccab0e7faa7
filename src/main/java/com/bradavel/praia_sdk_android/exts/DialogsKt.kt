/*
 * Builds and shows Material Dialogs for the activity. The string-based Context.showMaterialDialog
 * does the work: the FragmentActivity helpers either turn string resource ids into strings for it
 * or preset its buttons, texts and cancelability. Its button clicks go through private helpers
 * that dismiss the dialog before running the caller's callback. Its button text colours come from
 * a DashboardColorsProvider injected through Koin, and tinting errors are swallowed so the dialog
 * still appears. The list dialogs build their own MaterialDialog, and the file also opens a
 * calendar event editor and reads display metrics.
 */
package com.bradavel.praia_sdk_android.exts

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.provider.CalendarContract
import android.util.DisplayMetrics
import androidx.annotation.StringRes
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.afollestad.materialdialogs.list.customListAdapter
import com.afollestad.materialdialogs.list.listItems
import com.bradavel.praia_sdk_android.KoinManager
import com.bradavel.praia_sdk_android.R
import com.bradavel.praia_sdk_android.dashboardbasemodule.models.DashboardColorsProvider
import org.koin.core.component.inject
import java.util.Date

/**
 * The dialog cannot be cancelled by back press or an outside touch, and sign-in is its only
 * button.
 */
fun FragmentActivity.showCredentialsExpiredDialog(positiveButtonCallback: () -> Unit) =
    showMaterialDialog(
        message = R.string.credentials_no_longer_valid,
        positiveText = R.string.sign_in,
        positiveButtonCallback = positiveButtonCallback,
        cancelable = false
    )

/**
 * The error text goes in the title and no message is set. If positiveText is null, no button is
 * added, and the dialog is not cancelable either way.
 */
fun FragmentActivity.showGenericUnexpectedErrorDialog(
    @StringRes positiveText: Int? = R.string.ok,
    positiveButtonCallback: () -> Unit = { }
) =
    showMaterialDialog(
        title = R.string.error_unexpected_message,
        positiveText = positiveText,
        positiveButtonCallback = positiveButtonCallback,
        cancelable = false
    )

/**
 * Hosts the caller's adapter in a list. Only the positive button runs the callback; the negative
 * button is added without a callback of its own.
 */
fun FragmentActivity.showItemListDialog(
    @StringRes titleRes: Int,
    @StringRes positiveText: Int = R.string.ok,
    @StringRes negativeText: Int = R.string.cancel,
    adapter: RecyclerView.Adapter<*>,
    positiveButtonCallback: () -> Unit = { }
) {
    val dialog: MaterialDialog = MaterialDialog(this).apply {
        cornerRadius(res = R.dimen.material_dialog_corner_radius)
        title(titleRes)
        customListAdapter(adapter, LinearLayoutManager(this.context))
        positiveButton(positiveText) {
            positiveButtonCallback.invoke()
        }
        negativeButton(negativeText)
    }
    dialog.show()
}

/**
 * A tap reports the item's index at once because waitForPositiveButton is false, and then closes
 * the dialog. For example, tapping "C" in ["A","B","C"] calls onItemSelected(2). An empty title is
 * passed through as the title text.
 */
fun FragmentActivity.showItemListDialog(list: List<String>, title: String = "", onItemSelected: (Int) -> Unit) {
    val dialog: MaterialDialog = MaterialDialog(this).apply {
        cornerRadius(res = R.dimen.material_dialog_corner_radius)
        title(text = title)
        listItems(items = list, waitForPositiveButton = false) { materialDialog, index, text ->
            onItemSelected(index)
            materialDialog.dismiss()
        }
        negativeButton(R.string.cancel)
    }

    // Tints all three action buttons red, including positive and neutral buttons that are never
    // added here. Any exception from getActionButton or setTextColor is ignored, and the dialog is
    // still shown.
    try{
        dialog.getActionButton(WhichButton.NEGATIVE).setTextColor(Color.RED)
        dialog.getActionButton(WhichButton.POSITIVE).setTextColor(Color.RED)
        dialog.getActionButton(WhichButton.NEUTRAL).setTextColor(Color.RED)
    }catch (e: java.lang.Exception){}
    dialog.show()
}

/**
 * A null title or message skips that part, and a null button text leaves out that button, so only
 * the supplied pieces appear. It returns the same MaterialDialog after show(), because apply
 * yields its receiver.
 */
fun Context.showMaterialDialog(
    title: String? = null,
    message: String? = null,
    positiveText: String? = null,
    positiveButtonCallback: () -> Unit = { },
    negativeText: String? = null,
    negativeButtonCallback: () -> Unit = { },
    cancelable: Boolean = true
) = MaterialDialog(this).apply {
    // Resolved lazily through Koin, so the first read happens inside the try block below.
    val colorsProvider by KoinManager.inject<DashboardColorsProvider>()
    cornerRadius(res = R.dimen.material_dialog_corner_radius)
    cancelable(cancelable)

    title?.let {
        title(text = it)
    }

    message?.let {
        message(text = it)
    }

    // The click goes through dismissAndInvoke, so the dialog is dismissed before the caller's
    // callback runs.
    positiveText?.let {
        positiveButton(
            text = it,
            click = { dialog ->
                dismissAndInvoke(positiveButtonCallback, dialog)
            }
        )
    }

    // The click goes through dismissAndTintNegative, which dismisses the dialog, runs the callback
    // and then re-tints the button.
    negativeText?.let {
        negativeButton(
            text = it,
            click = { dialog ->
                dismissAndTintNegative(negativeButtonCallback, dialog, colorsProvider)
            }
        )
    }

   // Color.parseColor throws on a null or unrecognised titleBarColor. The buttons then
   // keep their default colours.
   try {
       this.getActionButton(WhichButton.POSITIVE).setTextColor(
           Color.parseColor(
               colorsProvider.colors?.titleBarColor
           )
       )
       this.getActionButton(WhichButton.NEGATIVE).setTextColor(Color.parseColor(colorsProvider.colors?.titleBarColor))
   }catch (e:Exception){}
    // show() runs last, so the title, message, buttons and colours are all set before the dialog
    // is displayed.
    show()
}

/**
 * Dismissal comes first, so anything the callback opens appears after this dialog has closed.
 */
private fun dismissAndInvoke(
    positiveButtonCallback: () -> Unit,
    dialog: MaterialDialog
) {
    dialog.dismiss()
    positiveButtonCallback()
}

/**
 * Uses the same dismiss-then-callback order as dismissAndInvoke, then recolours the negative
 * button of the dismissed dialog. A null or unparsable titleBarColor is ignored.
 */
private fun dismissAndTintNegative(
    negativeButtonCallback: () -> Unit,
    dialog: MaterialDialog,
    colorsProvider: DashboardColorsProvider
) {
    dialog.dismiss()
    negativeButtonCallback()
    try {
        dialog.getActionButton(WhichButton.NEGATIVE).setTextColor(Color.parseColor(colorsProvider.colors?.titleBarColor))
    }catch (e:Exception){}

}

/**
 * Each non-null resource id is resolved with getString, and null ids stay null, so the Context
 * overload leaves those parts out. By default the dialog has a single OK button. Because the
 * arguments are positional String? values, the call resolves to the Context overload and not back
 * to this one.
 */
fun FragmentActivity.showMaterialDialog(
    @StringRes title: Int? = null,
    @StringRes message: Int? = null,
    @StringRes positiveText: Int? = R.string.ok,
    positiveButtonCallback: () -> Unit = { },
    @StringRes negativeText: Int? = null,
    negativeButtonCallback: () -> Unit = { },
    cancelable: Boolean = true
): MaterialDialog {
    return showMaterialDialog(
        title?.let { getString(it) },
        message?.let { getString(it) },
        positiveText?.let { getString(it) },
        positiveButtonCallback,
        negativeText?.let { getString(it) },
        negativeButtonCallback,
        cancelable
    )
}

/**
 * Shows the message with OK and Cancel buttons, each wired to its own callback. It is cancelable
 * by default.
 */
fun FragmentActivity.showOkWithCancelDialog(
    @StringRes message: Int,
    positiveButtonCallback: () -> Unit = { },
    negativeButtonCallback: () -> Unit = { },
    cancelable: Boolean = true
) =
    showMaterialDialog(
        message = message,
        positiveText = R.string.ok,
        positiveButtonCallback = positiveButtonCallback,
        negativeText = R.string.cancel,
        negativeButtonCallback = negativeButtonCallback,
        cancelable = cancelable
    )

/**
 * Shows the message with a single Try again button and is cancelable by default.
 */
fun FragmentActivity.showTryAgainDialog(
    @StringRes message: Int,
    positiveButtonCallback: () -> Unit = { }
) =
    showMaterialDialog(
        message = message,
        positiveText = R.string.try_again,
        positiveButtonCallback = positiveButtonCallback
    )

/**
 * Used for messages that are not string resources. Because getString makes the label a String, the
 * Context overload is called, and negativeText = null leaves out any second button.
 */
fun FragmentActivity.showTryAgainDialog(
    errorMessage: String,
    positiveButtonCallback: () -> Unit = { }
) {
    showMaterialDialog(
        message = errorMessage,
        positiveText = getString(R.string.try_again),
        positiveButtonCallback = positiveButtonCallback,
        negativeText = null
    )
}

/**
 * Works like showTryAgainDialog but adds a Cancel button with its own callback.
 */
fun FragmentActivity.showTryAgainWithCancelDialog(
    @StringRes message: Int,
    positiveButtonCallback: () -> Unit = { },
    negativeButtonCallback: () -> Unit = { },
    cancelable: Boolean = true
) =
    showMaterialDialog(
        message = message,
        positiveText = R.string.try_again,
        positiveButtonCallback = positiveButtonCallback,
        negativeText = R.string.cancel,
        negativeButtonCallback = negativeButtonCallback,
        cancelable = cancelable
    )

/**
 * Opens a calendar editor prefilled with a timed, not all-day, event. The start and end times are
 * epoch milliseconds taken from the Date values. The description and location extras are added
 * only when they are non-null.
 */
fun FragmentActivity.addToCalendar(from: Date?, to: Date?, title: String, location: String? = null, description: String? = null) {
    Intent(Intent.ACTION_EDIT).apply {
        type = "vnd.android.cursor.item/event"

        putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, from?.time)
        putExtra(CalendarContract.EXTRA_EVENT_END_TIME, to?.time)
        putExtra(CalendarContract.EXTRA_EVENT_ALL_DAY, false)
        putExtra(CalendarContract.Events.TITLE, title)

        description?.let { putExtra(CalendarContract.Events.DESCRIPTION, it) }
        location?.let { putExtra(CalendarContract.Events.EVENT_LOCATION, it) }

        // Starts the editor in a new task that is kept out of the back history and the recents
        // list.
        addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
    }.also { intent ->
        if (intent.resolveActivity(packageManager) != null) startActivity(intent)
        else {
            // No app handles the intent, so a cancelable, OK-only error dialog is shown instead of
            // calling startActivity, which would throw ActivityNotFoundException.
            this.showMaterialDialog(title = null,
                    message = R.string.no_calendar_app_error_message,
                    positiveText = R.string.ok,
                    negativeText = null,
                    cancelable = true)
        }
    }

}

/**
 * Returns a new DisplayMetrics filled from the window manager's default display; each call
 * allocates a new object.
 */
fun Activity.getDisplayMetrics(): DisplayMetrics {
    val dm: DisplayMetrics = DisplayMetrics();
    this.getWindowManager().getDefaultDisplay().getMetrics(dm);
    return dm
}

/**
 * Not cancelable by default, so OK is the only way to close the dialog unless the caller passes
 * cancelable = true.
 */
fun FragmentActivity.showAuthenticateAgainDialog(
    @StringRes message: Int,
    cancelable: Boolean = false,
    positiveButtonCallback: () -> Unit = { }
) =
    showMaterialDialog(
        message = message,
        positiveText = R.string.ok,
        positiveButtonCallback = positiveButtonCallback,
        cancelable = cancelable
    )

/**
 * The positive label joins the call string, ": " and KoinManager.myChartSupportPhone. The dialog
 * places no call itself; any action is left to positiveButtonCallback.
 */
fun FragmentActivity.showCallWithCancelDialog(
    @StringRes message: Int,
    positiveButtonCallback: () -> Unit = { },
    negativeButtonCallback: () -> Unit = { },
    cancelable: Boolean = true
) =
    showMaterialDialog(
        title = null,
        message = getString(message),
        positiveText = getString(R.string.call) + ": " + KoinManager.myChartSupportPhone,
        positiveButtonCallback = positiveButtonCallback,
        negativeText = getString(R.string.cancel),
        negativeButtonCallback = negativeButtonCallback,
        cancelable = cancelable
    )
