/*
 * Shows the view model's weekday labels as a tappable list in an alert dialog. A tap stores the
 * matching date back into the view model and then passes that date and its label to the listener.
 */
package com.bradavel.praia_sdk_android.ui.retail.weekdayselector

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface

class WeekdaySelectorDialog(
    context: Context,
    viewModel: WeekdaySelectorViewModel,
    listener: WeekdaySelectionListener
) : AlertDialog.Builder(context) {
    val onItemClickListener = DialogInterface.OnClickListener { _, which ->
        if (which < 0) {
            return@OnClickListener
        }

        // Labels and dates share indices, so the tapped row's position picks the matching date.
        viewModel.selectedDate = viewModel.weekDays[which]
        listener.onWeekdaySelected(viewModel.selectedDate, viewModel.weekDayLabels[which])
    }

    init {
        setItems(viewModel.weekDayLabels.toTypedArray(), onItemClickListener)
    }
}
