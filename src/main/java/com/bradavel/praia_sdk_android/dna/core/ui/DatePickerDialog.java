package com.bradavel.praia_sdk_android.dna.core.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.app.AlertDialog;

import com.bradavel.praia_sdk_android.R;

/**
 * A simple dialog containing an {@link SpinnerDatePicker}.
 */
public class DatePickerDialog extends AlertDialog implements
        DialogInterface.OnClickListener {

    /**
     * The callback used to indicate the user is done filling in the date.
     */
    public interface OnDateSetListener {

        /**
         * monthOfYear is zero-based, as held by SpinnerDatePicker.
         */
        void onDateSet(SpinnerDatePicker view, int year,
                              int monthOfYear, int dayOfMonth);

    }

    public final SpinnerDatePicker datePicker;
    public final OnDateSetListener onDateSetListener;

    /**
     * @param context
     *            The context the dialog is to run in.
     * @param callBack
     *            How the parent is notified that the date is set.
     * @param year
     *            The initial year of the dialog.
     * @param monthOfYear
     *            The initial month of the dialog.
     * @param dayOfMonth
     *            The initial day of the dialog.
     */
    public DatePickerDialog(Context context, int year,
                            int monthOfYear, int dayOfMonth, OnDateSetListener callBack) {
        // resolveThemeId looks up the theme attribute only when given 0; a non-zero style id is
        // used as is.
        super(context, resolveThemeId(context, R.style.DatePickerDialog));
        onDateSetListener = callBack;
        setTitle(null);

        setButton(BUTTON_POSITIVE, context.getText(android.R.string.ok), this);
        // A null listener makes Cancel just dismiss the dialog, without calling onDateSetListener.
        setButton(BUTTON_NEGATIVE, context.getText(android.R.string.cancel),
                (DialogInterface.OnClickListener) null);

        requestWindowFeature(Window.FEATURE_NO_TITLE);

        LayoutInflater inflater = LayoutInflater.from(context);
        ViewGroup contentView = (ViewGroup) inflater.inflate(
                R.layout.dialog_date_picker, null);

        datePicker = (SpinnerDatePicker) contentView
                .findViewById(R.id.date_picker);

        // monthOfYear is passed through unchanged and must be zero-based.
        datePicker.init(year, monthOfYear, dayOfMonth, null);

        setView(contentView);
    }

    public static int resolveThemeId(Context context, int themeId) {
        if (themeId == 0) {
            final TypedValue outValue = new TypedValue();
            context.getTheme().resolveAttribute(
                    android.R.attr.datePickerDialogTheme, outValue, true);
            return outValue.resourceId;
        }
        return themeId;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (onDateSetListener != null) {
            // Clearing focus first lets a value typed into a picker's text field be applied before
            // it is read.
            datePicker.clearFocus();
            onDateSetListener.onDateSet(datePicker, datePicker.getYear(),
                    datePicker.getMonth(), datePicker.getDayOfMonth());
        }
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // These keys must match onSaveInstanceState; a missing key reads as 0.
        int year = savedInstanceState.getInt("year");
        int month = savedInstanceState.getInt("month");
        int day = savedInstanceState.getInt("day");
        datePicker.init(year, month, day, null);
    }

    @Override
    public Bundle onSaveInstanceState() {
        Bundle state = super.onSaveInstanceState();
        state.putInt("year", datePicker.getYear());
        state.putInt("month", datePicker.getMonth());
        state.putInt("day", datePicker.getDayOfMonth());
        return state;
    }
}
