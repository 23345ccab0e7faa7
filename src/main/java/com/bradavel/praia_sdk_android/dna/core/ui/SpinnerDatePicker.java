/*
 * Date picker view that inflates three NumberPickers and keeps the chosen date in year, month
 * (zero-based) and dayOfMonth fields. Each picker's listener writes its field. The month and year
 * listeners then clamp the day to the month length and reset the day picker's range. init and
 * state restore work the other way: they write the fields and call refreshPickers to push the
 * values back into the pickers. Picker order follows the default locale's best date pattern, and
 * the date is saved as a SavedState parcel holding three ints.
 */
package com.bradavel.praia_sdk_android.dna.core.ui;

import android.animation.LayoutTransition;
import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.format.DateFormat;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bradavel.praia_sdk_android.R;

import java.text.DateFormatSymbols;
import java.text.DecimalFormatSymbols;
import java.util.Calendar;
import java.util.Formatter;
import java.util.Locale;

public class SpinnerDatePicker extends FrameLayout {

    public SpinnerDatePicker(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SpinnerDatePicker(Context context, AttributeSet attrs,
                             int defStyle) {
        super(context, attrs, defStyle);

        LayoutInflater inflater = LayoutInflater.from(context);
        // attachToRoot is true, so the inflated views become children of this FrameLayout and the
        // findViewById calls below search them.
        View view = inflater.inflate(R.layout.view_date_picker, this, true);

        pickerContainer = (LinearLayout) findViewById(R.id.pickers);

        // day
        dayPicker = (NumberPicker) view.findViewById(R.id.txtDay);
        // Day values are shown padded to two digits by the shared formatter, e.g. 5 is shown as
        // "05".
        dayPicker.setFormatter(dayFormatter);
        // While the picker is long-pressed, the value steps every 100 ms.
        dayPicker.setOnLongPressUpdateInterval(100);
        dayPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                // The day picker is 1-based like the field and its range is already limited by
                // updateDayRange, so the value is stored with no clamping.
                SpinnerDatePicker.this.dayOfMonth = newVal;
                onDateChanged();
            }
        });

        // month
        monthPicker = (NumberPicker) view.findViewById(R.id.month);

        // The formatter applies only when no displayed values are set, that is, in the numeric
        // branch below, where months show as 01 to 12.
        monthPicker.setFormatter(dayFormatter);

        String[] displayedValues = new DateFormatSymbols().getShortMonths();
        // If the first short month name from the default locale starts with "1", the array is
        // rewritten to numerals but never passed to the picker, so the formatter shows the months;
        // otherwise the picker shows the names.
        if (displayedValues[0].startsWith("1")) {
            for (int i = 0; i < displayedValues.length; i++) {
                displayedValues[i] = String.valueOf((i + 1));
            }

            // The month picker is 1-based (1 to 12), while the month field is 0-based.
            monthPicker.setMinValue(1);
            monthPicker.setMaxValue(12);
        } else {
            monthPicker.setMinValue(1);
            monthPicker.setMaxValue(12);
            monthPicker.setDisplayedValues(displayedValues);
        }

        monthPicker.setOnLongPressUpdateInterval(200);
        monthPicker
                .setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {

                    @Override
                    public void onValueChange(NumberPicker picker, int oldVal,
                                              int newVal) {
                        // Converts the 1-based picker value to the 0-based field; for example,
                        // picker value 2 (February) gives month 1.
                        SpinnerDatePicker.this.month = newVal - 1;
                        // The clamp runs before updateDayRange so that setValue gets a valid day.
                        // For example, January 31 changed to February 2023 becomes 28; without the
                        // clamp the field would stay 31 and disagree with what the picker shows.
                        clampDayToMonth();

                        onDateChanged();

                        updateDayRange();
                    }
                });

        // year
        yearPicker = (NumberPicker) view.findViewById(R.id.year);
        yearPicker.setOnLongPressUpdateInterval(100);
        yearPicker
                .setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                    @Override
                    public void onValueChange(final NumberPicker picker,
                                              final int oldVal, final int newVal) {
                        SpinnerDatePicker.this.year = newVal;
                        // Handles leap days: 2024-02-29 changed to year 2023 is clamped to 28.
                        clampDayToMonth();

                        onDateChanged();

                        updateDayRange();
                    }
                });
        // The range is set before init below, so init's setValue for the current year falls inside
        // the picker's range.
        yearPicker.setMinValue(1900);
        yearPicker.setMaxValue(2100);

        // initialize to current date
        Calendar cal = Calendar.getInstance();
        // Calendar.MONTH is 0-based, which matches what init expects for the month.
        init(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH),
                cal.get(Calendar.DAY_OF_MONTH), null);

        // re-order the number pickers to match the current date format
        rebuildPickerLayout();

        // The transition is attached after the first rebuild, so only later calls to
        // rebuildPickerLayout animate the reordering.
        pickerContainer.setLayoutTransition(new LayoutTransition());

        // When the view starts out disabled, the override below passes that state on to all three
        // pickers.
        if (!isEnabled()) {
            setEnabled(false);
        }

    }

    /**
     * Lowers dayOfMonth to the month length the calendar reports when it is larger; a smaller day
     * is left unchanged. Day 1 is set first, as in updateDayRange, so today's day cannot roll cal
     * into the next month.
     */
    public final void clampDayToMonth() {
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.DAY_OF_MONTH, 1);
        cal.set(Calendar.YEAR, year);
        cal.set(Calendar.MONTH, month);
        // For example, year 2024 and month 1 give 29 days, while 2023 and month 1 give 28.
        int daysInMonth = cal.getActualMaximum(Calendar.DAY_OF_MONTH);
        if (dayOfMonth > daysInMonth) {
            dayOfMonth = daysInMonth;
        }
    }

    /**
     * Dummy listener
     */
    public interface OnDateChangedListener {

    }

    public final NumberPicker dayPicker;
    public final NumberPicker monthPicker;
    public final NumberPicker yearPicker;
    public final LinearLayout pickerContainer;

    public int dayOfMonth;
    /**
     * 0-based (0 is January), while dayOfMonth is 1-based; refreshPickers and the month listener
     * convert with plus or minus one.
     */
    public int month;
    public int year;

    /**
     * One static instance serves the day and month pickers of every SpinnerDatePicker, and each
     * call to format reuses its buffers.
     */
    public static final PaddedDayFormatter dayFormatter = new PaddedDayFormatter();

    public static class PaddedDayFormatter implements NumberPicker.Formatter {
        /**
         * Output target of formatter; it is emptied before each format call.
         */
        public final StringBuilder builder = new StringBuilder();

        public Formatter formatter;
        public char zeroDigit; // Current locale native zero digit.
        /**
         * Reused as the varargs array, so format allocates no new argument array.
         */
        public final Object[] argsArray = new Object[1];

        public PaddedDayFormatter() {
            updateLocale(Locale.getDefault());
        }

        public final Formatter createFormatter(Locale locale) {
            return new Formatter(builder, locale);
        }

        public final void updateLocale(Locale locale) {
            formatter = createFormatter(locale);
            zeroDigit = getZeroDigit(locale);
        }

        public static char getZeroDigit(Locale locale) {
            return DecimalFormatSymbols.getInstance(locale).getZeroDigit();
        }

        @Override
        public String format(int value) {
            final Locale currentLocale = Locale.getDefault();
            // Only a change in the locale's zero digit rebuilds the formatter; a locale change
            // that keeps the same zero digit keeps the old formatter.
            if (zeroDigit != getZeroDigit(currentLocale)) {
                updateLocale(currentLocale);
            }
            argsArray[0] = value;
            // Clears the shared builder, formats into it, and reads it back through
            // formatter.toString; 7 gives "07", and 123 gives "123" with nothing cut off.
            builder.delete(0, builder.length());
            formatter.format("%02d", argsArray);
            return formatter.toString();
        }
    }

    private int getCurrentYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    /**
     * Initialize the state and update the spinners.
     *
     * @param year            the initial year
     * @param monthOfYear     the initial month <strong>starting from zero</strong>
     * @param dayOfMonth      the initial day of the month
     * @param onDateChangedListener not used
     */
    public void init(int year, int monthOfYear, int dayOfMonth,
                     OnDateChangedListener onDateChangedListener) {
        // Values are stored as given, with no clamping; the month must be 0 to 11 because
        // refreshPickers adds one for the picker.
        this.year = year;
        this.month = monthOfYear;
        this.dayOfMonth = dayOfMonth;
        refreshPickers();
    }

    /**
     * Rebuild the picker layout to match the current date format.
     */
    public final void rebuildPickerLayout() {
        // The skeleton asks for year, abbreviated month and day. A pattern such as "MMM dd, yyyy"
        // gives the order M, d, y, and "dd MMM yyyy" gives d, M, y.
        char[] order = DatePatternParser
                .extractFieldOrder(DateFormat.getBestDateTimePattern(
                        Locale.getDefault(), "yyyyMMMdd"));
        // Clearing first lets each picker be added again in the new order, since addView rejects a
        // view that still has a parent.
        pickerContainer.removeAllViews();
        for (char field : order) {
            if (field == 'd') {
                pickerContainer.addView(dayPicker);
            } else if (field == 'M') {
                pickerContainer.addView(monthPicker);
            } else {
                pickerContainer.addView(yearPicker);
            }
        }
    }

    /**
     * Empty hook, called from each picker listener after the fields change.
     */
    public final void onDateChanged() {
    }

    public static class DatePatternParser {

        /**
         * Prevent instantiation.
         */
        private DatePatternParser() {

        }

        /**
         * Extracts the date field order from Android's best date time pattern
         *
         * @return char[] containing 'd', 'M' and 'y' with the order matching the
         * input pattern
         */
        public static char[] extractFieldOrder(String pattern) {
            // Each field is written only the first time it appears, so at most three slots are
            // filled; an absent field leaves '\0' in its slot.
            char[] order = new char[3];
            int orderIdx = 0;
            boolean foundDay = false;
            boolean foundMonth = false;
            boolean foundYear = false;
            for (int idx = 0; idx < pattern.length(); idx++) {
                char ch = pattern.charAt(idx);
                switch (ch) {
                    case 'd':
                        if (!foundDay) {
                            order[orderIdx] = 'd';
                            orderIdx++;
                            foundDay = true;
                        }
                        break;
                    case 'M':
                    // The stand-alone month letter 'L' counts as the month field too.
                    case 'L':
                        if (!foundMonth) {
                            order[orderIdx] = 'M';
                            orderIdx++;
                            foundMonth = true;
                        }
                        break;
                    case 'y':
                        if (!foundYear) {
                            order[orderIdx] = 'y';
                            orderIdx++;
                            foundYear = true;
                        }
                        break;
                    // Era letters are skipped without being recorded.
                    case 'G':
                        break;
                    // Two quotes in a row are an escaped literal quote, and both are skipped.
                    // Otherwise the scan jumps to the closing quote, so quoted text such as 'de'
                    // is never read as fields; a missing closing quote throws.
                    case '\'':
                        if (idx < (pattern.length() - 1)
                                && pattern.charAt(idx + 1) == '\'') {
                            idx++;

                            break;
                        }
                        idx++;
                        idx = pattern.indexOf('\'', idx);
                        if (idx == -1) {
                            throw new IllegalArgumentException("Bad quoting in "
                                    + pattern);
                        }
                        idx++;
                        break;
                    default:
                        // Any other ASCII letter, such as 'E' or 'h', throws; spaces, commas, dots
                        // and slashes are ignored.
                        if ((ch >= 'a' && ch <= 'z') || (ch >= 'A' && ch <= 'Z')) {
                            throw new IllegalArgumentException(
                                    "Bad pattern character '" + ch + "' in "
                                            + pattern);
                        }
                }
            }
            return order;
        }

    }

    public final void updateDayRange() {
        Calendar cal = Calendar.getInstance();
        // The day is set to 1 before the month and year, so today's day cannot roll the calendar
        // into the next month; e.g. today being the 31st with month set to 3 (April) stays in
        // April.
        cal.set(Calendar.DAY_OF_MONTH, 1);
        cal.set(Calendar.MONTH, month);
        cal.set(Calendar.YEAR, year);
        int maxDays = cal.getActualMaximum(Calendar.DAY_OF_MONTH);
        dayPicker.setMinValue(1);
        dayPicker.setMaxValue(maxDays);
        // A dayOfMonth already clamped by the listeners always falls within 1 to maxDays.
        dayPicker.setValue(dayOfMonth);
    }

    /*
     * update picker values to reflect changing values from save/restore state
     */
    public final void refreshPickers() {
        // The day range comes from the fields, not the pickers, so it can be set before the year
        // and month pickers are updated.
        updateDayRange();
        yearPicker.setValue(year);
        // Converts back to 1-based, e.g. month 11 becomes picker value 12.
        monthPicker.setValue(month + 1);
    }

    @Override
    public void dispatchRestoreInstanceState(SparseArray<Parcelable> container) {
        // Only this view's own state is restored; the child pickers get their values from the
        // restored fields in onRestoreInstanceState, not from their own saved state.
        dispatchThawSelfOnly(container);
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // The cast expects the object built by onSaveInstanceState below.
        SavedState ss = (SavedState) state;
        super.onRestoreInstanceState(ss.getSuperState());

        // set the state's value
        year = ss.getYear();
        month = ss.getMonth();
        dayOfMonth = ss.getDayOfMonth();
        refreshPickers();
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        return new SavedState(superState, getYear(), getMonth(),
                getDayOfMonth());
    }

    public int getDayOfMonth() {
        return dayOfMonth;
    }

    public int getMonth() {
        return month;
    }

    public int getYear() {
        return year;
    }

    /**
     * Class for managing state storing/restoring.
     */
    public static class SavedState extends BaseSavedState {

        public final int year;
        public final int month;
        public final int dayOfMonth;

        /**
         * Constructor called from {@link SpinnerDatePicker#onSaveInstanceState()}
         */
        public SavedState(Parcelable superState, int year, int month, int dayOfMonth) {
            super(superState);
            this.year = year;
            this.month = month;
            this.dayOfMonth = dayOfMonth;
        }

        /**
         * Constructor called from {@link #CREATOR}
         */
        public SavedState(Parcel in) {
            // Reads year, month and day in the same order that writeToParcel writes them; changing
            // one order without the other would mix up the fields.
            super(in);
            year = in.readInt();
            month = in.readInt();
            dayOfMonth = in.readInt();
        }

        public int getYear() {
            return year;
        }

        public int getMonth() {
            return month;
        }

        public int getDayOfMonth() {
            return dayOfMonth;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeInt(year);
            dest.writeInt(month);
            dest.writeInt(dayOfMonth);
        }

        /**
         * The framework uses CREATOR to rebuild SavedState from a Parcel through the Parcel
         * constructor.
         */
        public static final Parcelable.Creator<SavedState> CREATOR = new Creator<SavedState>() {

            @Override
            public SavedState createFromParcel(Parcel in) {
                return new SavedState(in);
            }

            @Override
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };

    }

    @Override
    public void setEnabled(boolean enabled) {
        // Passes the state to each picker so that disabling the view also stops input on all three
        // spinners.
        super.setEnabled(enabled);
        dayPicker.setEnabled(enabled);
        monthPicker.setEnabled(enabled);
        yearPicker.setEnabled(enabled);
    }

}
