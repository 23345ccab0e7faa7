/*
 * Custom LinearLayout that builds a list of appointment time slots from a TimeSlotSchedule.
 * populate clears earlier views, copies slots into todaySlots and tomorrowSlots, then appends rows
 * in order: a spacer and a no-times message when both lists are empty, then day headers and button
 * rows with three slots per row. In vaccine mode only the first schedule day is used, under a
 * header showing the caller's day and date. Otherwise a Today section and a Tomorrow section come
 * from the first two schedule entries. Slot clicks go to clinicListener, and each date-selector
 * icon calls its onDismiss.
 */
package com.bradavel.praia_sdk_android.ui.retail;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bradavel.praia_sdk_android.R;
import com.bradavel.praia_sdk_android.dna.core.util.SafeClickListener;
import com.bradavel.praia_sdk_android.exts.ContextExtensionsKt;
import com.bradavel.praia_sdk_android.ui.retail.timeslots.TimeSlotSchedule;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;

import org.elroro.services.retail.models.ScheduleDay;
import org.elroro.services.retail.models.TimeSlot;

public class TimeSlotsView extends LinearLayout {
    /**
     * May stay null; each click handler checks it first and then does nothing.
     */
    public RetailCallbacks clinicListener = null;

    public Context context;
    /**
     * Set by addNoTimeslotsView and reset to null by clearSlotViews.
     */
    public View noTimeslotsView = null;
    /**
     * Uses the default locale at construction; a date on the 5th of March renders as "Mar 5" in
     * English before the ordinal suffix is appended.
     */
    public SimpleDateFormat dateFormat = new SimpleDateFormat("MMM d", Locale.getDefault());
    /**
     * Read only while a header is built, so changing it affects headers added afterwards, not ones
     * already shown.
     */
    public boolean dateSelectorVisible = false;

    /**
     * In an English locale, a slot at 14:05 renders as "2:05 PM".
     */
    public SimpleDateFormat timeFormat = new SimpleDateFormat("h:mm aa", Locale.getDefault());

    /**
     * The view owns these lists: setTodaySlots and setTomorrowSlots clear them and copy elements
     * in, so later changes to a caller's list do not reach them.
     */
    public List<TimeSlot> todaySlots = new ArrayList<>();
    public List<TimeSlot> tomorrowSlots = new ArrayList<>();

    /**
     * Empty means the vaccine name label in day headers is hidden.
     */
    public String vaccineName = "";

    public TimeSlotsView(Context ctx, AttributeSet attr) {
        // The three-argument constructor already stores the context, so this second initContext
        // call sets the same value again.
        this(ctx, attr, 0);
        initContext(ctx);
    }

    public TimeSlotsView(Context ctx, AttributeSet attr, int defStyleAttr) {
        super(ctx, attr, defStyleAttr);
        // Every builder below reads this field for inflation and dp conversion, so it must be set
        // before any row is built.
        initContext(ctx);
    }

    /**
     * Slot rows span the full width at a fixed 56dp height.
     */
    public final void addButtonRow(LinearLayout row) {
        addView(row, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                ContextExtensionsKt.dpToPx(context, 56)));
    }

    /**
     * The header inflated from time_slot_day_header has width 0 and weight 3, so it fills the free
     * width of its otherwise empty row; the date text is produced by formatDateHeader.
     */
    public final void addDayHeader(String day, Date date) {
        LinearLayout row = createRow();
        row.setGravity(Gravity.BOTTOM);
        View header = LayoutInflater.from(context).inflate(R.layout.time_slot_day_header, this, false);
        LinearLayout.LayoutParams headerParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 3f);
        headerParams.topMargin = ContextExtensionsKt.dpToPx(context, 4);
        headerParams.bottomMargin = ContextExtensionsKt.dpToPx(context, 4);
        header.setLayoutParams(headerParams);
        ((TextView) header.findViewById(R.id.time_slot_day)).setText(day);
        ((TextView) header.findViewById(R.id.time_slot_date)).setText(formatDateHeader(context, date));
        ImageView dateSelector = header.findViewById(R.id.date_selector);
        // The icon dismisses through clinicListener, and it shows only when dateSelectorVisible is
        // set.
        dateSelector.setOnClickListener(this::onDateSelectorClick);
        dateSelector.setVisibility(dateSelectorVisible ? VISIBLE : GONE);
        TextView vaccine_name = header.findViewById(R.id.vaccine_name);
        // The name label shows vaccineName when it is non-empty and is hidden otherwise.
        if (!vaccineName.isEmpty()) {
            vaccine_name.setText(vaccineName);
        }
        vaccine_name.setVisibility(vaccineName.isEmpty() ? GONE : VISIBLE);
        row.addView(header);
        addHeaderRow(row);
    }

    /**
     * Builds the same header as addDayHeader; the only difference is that the selector icon calls
     * onCustomDateSelectorClick.
     */
    public final void addDayHeaderForSlot(TimeSlot timeSlot, String day, Date date) {
        LinearLayout row = createRow();
        row.setGravity(Gravity.BOTTOM);
        View header = LayoutInflater.from(context).inflate(R.layout.time_slot_day_header, this, false);
        LinearLayout.LayoutParams headerParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 3f);
        headerParams.topMargin = ContextExtensionsKt.dpToPx(context, 4);
        headerParams.bottomMargin = ContextExtensionsKt.dpToPx(context, 4);
        header.setLayoutParams(headerParams);
        ((TextView) header.findViewById(R.id.time_slot_day)).setText(day);
        ((TextView) header.findViewById(R.id.time_slot_date)).setText(formatDateHeader(context, date));
        ImageView dateSelector = header.findViewById(R.id.date_selector);
        dateSelector.setOnClickListener(this::onCustomDateSelectorClick);
        dateSelector.setVisibility(dateSelectorVisible ? VISIBLE : GONE);
        TextView vaccine_name = header.findViewById(R.id.vaccine_name);
        if (!vaccineName.isEmpty()) {
            vaccine_name.setText(vaccineName);
        }
        vaccine_name.setVisibility(vaccineName.isEmpty() ? GONE : VISIBLE);
        row.addView(header);
        addHeaderRow(row);
    }

    /**
     * Header rows wrap their content height, unlike the fixed-height slot rows and message rows.
     */
    public final void addHeaderRow(LinearLayout row) {
        addView(row, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
    }

    /**
     * Adds one info cell whose weight covers the remaining columns; starting at column 1 the
     * weight is 2, so the cell spans two slot widths.
     */
    public final void addNoMoreTimesInfo(ViewGroup row, int weightFactor, int column) {
        row.addView(createInfoView(
                (float) weightFactor,
                context.getString(R.string.expandable_timeslot_no_more_times),
                column));
    }

    /**
     * The no-times message row has a fixed height of 100dp.
     */
    public final void addNoTimeslotsRow(LinearLayout row) {
        addView(row, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                ContextExtensionsKt.dpToPx(context, 100)));
    }

    public final void addNoTimeslotsView(boolean vaccine, String day, Date date) {
        LinearLayout row = createRow();
        // The message is inflated before the header but added after it, so with vaccine the day
        // header sits above it.
        noTimeslotsView = LayoutInflater.from(context).inflate(R.layout.no_timeslots_view2, this, false);
        // Without vaccine, no header is added and the message keeps the layout's own text.
        if (vaccine) {
            addDayHeader(day, date);
            ((TextView) noTimeslotsView.findViewById(R.id.txtNoAvailable)).setText(R.string.vaccine_no_times_available);
        }

        row.addView(noTimeslotsView);
        addNoTimeslotsRow(row);
    }

    /**
     * Lays the slots out three per row; a single partial row is completed with a "no more times" cell.
     */
    public final void addSlotRows(List<TimeSlot> slots) {
        int slotCount = 0;
        // For example, 7 slots give 3 rows: 3 buttons, 3 buttons, then 1 button padded with empty
        // cells. An empty list gives 0 rows and adds nothing.
        int totalRows = countRows(slots);
        for (int rowIndex = 0; rowIndex < totalRows; rowIndex++) {
            LinearLayout row = createRow();
            for (int column = 0; column < 3; column++) {
                if (slotCount < slots.size()) {
                    row.addView(createTimeSlotButton(column, slots.get(slotCount)));
                    slotCount++;
                } else if (totalRows == 1) {
                    addNoMoreTimesInfo(
                            row,
                            3 - column,
                            column);
                    // The info cell already spans every remaining column, so no further cells may
                    // be added to this row.
                    break;
                } else {
                    // Later short rows are padded with weight-1 empty cells so their buttons keep
                    // the width they have in full rows.
                    addEmptyCell(row, column);
                }
            }
            addButtonRow(row);
        }
    }

    /**
     * Adds an empty full-width row 28dp tall as vertical space.
     */
    public final void addSpacer() {
        LinearLayout row = createRow();
        addView(row, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                ContextExtensionsKt.dpToPx(context, 28)));
    }

    /**
     * The label reads Today or Tomorrow depending on isToday, and the date comes from the given
     * slot's slotDateTime; the vaccine label is always hidden here.
     */
    public final void addTodayHeader(TimeSlot timeSlot, boolean isToday) {
        LinearLayout row = createRow();
        row.setGravity(Gravity.BOTTOM);
        View header = LayoutInflater.from(context).inflate(R.layout.time_slot_day_header, this, false);
        LinearLayout.LayoutParams headerParams = new LinearLayout.LayoutParams(
                0,
                ViewGroup.LayoutParams.WRAP_CONTENT, 3f);
        headerParams.topMargin = ContextExtensionsKt.dpToPx(context, 4);
        headerParams.bottomMargin = ContextExtensionsKt.dpToPx(context, 4);
        header.setLayoutParams(headerParams);
        ((TextView) header.findViewById(R.id.time_slot_day)).setText(isToday ? R.string.today : R.string.tomorrow);
        ((TextView) header.findViewById(R.id.time_slot_date)).setText(formatDateHeader(context,
                        new Date(timeSlot.getSlotDateTime().toInstant().toEpochMilli())));
        ImageView dateSelector = header.findViewById(R.id.date_selector);
        dateSelector.setOnClickListener(this::onTodaySelectorClick);
        dateSelector.setVisibility(dateSelectorVisible ? VISIBLE : GONE);
        header.findViewById(R.id.vaccine_name).setVisibility(GONE);
        row.addView(header);
        addHeaderRow(row);
    }


    /**
     * weightFactor is used as the column index here. Column 0 drops the left margin and column 2
     * drops the right one, so the outer cells sit flush with the row edges, like
     * applyButtonMargins does for buttons.
     */
    public final void addEmptyCell(ViewGroup row, int weightFactor) {
        int leftMargin = weightFactor == 0 ? 0 : 4;
        int rightMargin = weightFactor == 2 ? 0 : 4;
        View emptyView = new View(context);
        emptyView.setLayoutParams(createCellParams(leftMargin, rightMargin));
        row.addView(emptyView);
    }

    public final void applyButtonMargins(Button button, int column, float weightFactor) {
        // The cast holds because these views are inflated against this LinearLayout, which
        // generates LinearLayout.LayoutParams. Only the margins are kept from the inflated params.
        LinearLayout.LayoutParams currentParams = (LinearLayout.LayoutParams) button.getLayoutParams();
        // Width 0 plus a weight makes the cells share the row by weight: 1 for a slot, more for an
        // info cell spanning several columns.
        LinearLayout.LayoutParams newParams = new LinearLayout.LayoutParams(
                0,
                LinearLayout.LayoutParams.MATCH_PARENT,
                weightFactor);
        newParams.leftMargin = column == 0 ? 0 : currentParams.leftMargin;
        newParams.rightMargin = column == 2 ? 0 : currentParams.rightMargin;
        newParams.topMargin = currentParams.topMargin;
        newParams.bottomMargin = currentParams.bottomMargin;
        button.setLayoutParams(newParams);
    }

    public final int countRows(List<TimeSlot> slots) {
        // Rounds up to whole rows: 7 slots give ceil(2.33) = 3, and 3 slots give 1.
        return (int) Math.ceil(slots.size() / 3.0);
    }

    public final void clearSlotViews() {
        // populate calls this first, so repeated populate calls replace the earlier views instead
        // of stacking on them.
        removeAllViews();
        noTimeslotsView = null;
    }

    public final LinearLayout createRow() {
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        return row;
    }

    public final View createInfoView(float weightSum, String info, int column) {
        Button infoView = (Button) LayoutInflater.from(context)
                .inflate(R.layout.timeslot_info_view, this, false);
        infoView.setText(info);
        // weightSum is applied as this cell's layout weight, not as a LinearLayout weightSum.
        applyButtonMargins(infoView, column, weightSum);
        return infoView;
    }

    public final Button createTimeSlotButton(int column, TimeSlot timeSlot) {
        Button button = getTimeSlotButton();
        applyButtonMargins(button, column, 1f);
        Date slotTime = new Date(timeSlot.getSlotDateTime().toInstant().toEpochMilli());
        // Each button's listener captures its own slot, so a click reports exactly that slot.
        button.setOnClickListener(new SafeClickListener(1000, v -> onTimeSlotClicked(timeSlot, (View) v)));
        button.setText(timeFormat.format(slotTime));
        return button;
    }

    /**
     * Full-height cell with weight 1; the left and right margins are given in dp and converted to
     * pixels, and top and bottom margins are fixed at 4dp.
     */
    public final LinearLayout.LayoutParams createCellParams(int leftDp, int rightDp) {
        LinearLayout.LayoutParams cellParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f);
        cellParams.leftMargin = ContextExtensionsKt.dpToPx(context, leftDp);
        cellParams.rightMargin = ContextExtensionsKt.dpToPx(context, rightDp);
        cellParams.topMargin = ContextExtensionsKt.dpToPx(context, 4);
        cellParams.bottomMargin = ContextExtensionsKt.dpToPx(context, 4);
        return cellParams;
    }

    public final String formatDateHeader(Context ctx, Date date) {
        // For example, the 22nd of March gives "Mar 22" followed by the suffix chosen for day 22.
        return dateFormat.format(date) + getDateSuffix(ctx, getDayOfMonth(date));
    }

    /**
     * Picks the ordinal suffix for a day of the month from the date_suffix_format array.
     */
    public final String getDateSuffix(Context ctx, int day) {
        String[] suffixes = ctx.getResources().getStringArray(R.array.date_suffix_format);
        // Days 11 to 13 map to index 0 and share the last entry with days ending in 0 or 4 to 9.
        // Otherwise the last digit picks the entry: days 1, 21 and 31 take suffixes[0], days 2 and
        // 22 take suffixes[1], and days 3 and 23 take suffixes[2]. The array needs at least four
        // entries.
        int index = (day >= 11 && day <= 13) ? 0 : day % 10;
        return (index >= 1 && index <= 3) ? suffixes[index - 1] : suffixes[3];
    }

    public final int getDayOfMonth(Date date) {
        // Uses the default time zone, matching the one dateFormat uses, so the suffix agrees with
        // the printed day.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(Calendar.DAY_OF_MONTH);
    }

    private Button getTimeSlotButton() {
        return (Button) LayoutInflater.from(context).inflate(R.layout.time_slot_button2, this, false);
    }

    public final boolean hasTodaySlots() {
        return todaySlots.size() > 0;
    }

    public final boolean hasTomorrowSlots() {
        return tomorrowSlots.size() > 0;
    }

    /**
     * Returns Unit so that it can serve as the body of the lambda handed to SafeClickListener.
     */
    public final Unit onTimeSlotClicked(TimeSlot timeSlot, View view) {
        if (clinicListener != null) {
            clinicListener.onTimeSlotSelected(timeSlot);
        }

        return Unit.INSTANCE;
    }

    /**
     * All three selector handlers behave the same: they call onDismiss when a listener is set.
     */
    public final void onTodaySelectorClick(View view) {
        if (clinicListener != null) {
            clinicListener.onDismiss();
        }
    }

    public final void onDateSelectorClick(View view) {
        if (clinicListener != null) {
            clinicListener.onDismiss();
        }
    }

    public final void onCustomDateSelectorClick(View view) {
        if (clinicListener != null) {
            clinicListener.onDismiss();
        }
    }

    private void setTodaySlots(List<TimeSlot> slots) {
        // Clearing first means old slots never linger; a null argument leaves the list empty.
        todaySlots.clear();
        if (slots != null) {
            todaySlots.addAll(slots);
        }
    }

    private void setTomorrowSlots(List<TimeSlot> slots) {
        tomorrowSlots.clear();
        if (slots != null) {
            tomorrowSlots.addAll(slots);
        }
    }

    public final void showTomorrowSection() {
        // Adds nothing when there are no tomorrow slots; otherwise the header is dated from the
        // first tomorrow slot.
        if (!hasTomorrowSlots()) {
            return;
        }
        addTodayHeader(tomorrowSlots.get(0), false);
        addSlotRows(tomorrowSlots);
    }

    public void initContext(Context ctx) {
        context = ctx;
    }

    public void populate(TimeSlotSchedule schedule, boolean vaccine, String day, Date date) {
        clearSlotViews();
        if (vaccine) {
            // Both lists are cleared first, so tomorrowSlots stays empty in vaccine mode, and a
            // schedule with no days leaves both lists empty.
            setTodaySlots(null);
            setTomorrowSlots(null);
            // With vaccine, only the first schedule day's slots are used.
            if (schedule.getDays().size() > 0) {
                setTodaySlots(((ScheduleDay) schedule.getDays().get(0)).getTimeSlots());
            }
        } else {
            // Entries 0 and 1 supply today and tomorrow; a null result becomes an empty list.
            setTodaySlots(schedule.getTimeSlotsAt(0));
            setTomorrowSlots(schedule.getTimeSlotsAt(1));
        }
        // The spacer and message come before any section. When both lists are empty, the show
        // calls below add nothing, because every header is guarded and addSlotRows makes no rows
        // for zero slots.
        if (!hasTodaySlots() && !hasTomorrowSlots()) {
            addSpacer();
            addNoTimeslotsView(vaccine, day, date);
        }
        if (vaccine) {
            showTodaySlots(day, date);
        } else {
            // showTomorrowSlots lays out todaySlots under a Today header, and showTomorrowSection
            // then appends the tomorrow section below it.
            showTomorrowSlots();
            showTomorrowSection();
        }
    }

    public void setClinicTimeSlotListener(RetailCallbacks listener) {
        // The listener is read at click time, so it can be set before or after populate.
        clinicListener = listener;
    }

    public void setDateSelectorVisible(boolean visible) {
        // Read only while headers are built, so it must be set before populate to take effect.
        dateSelectorVisible = visible;
    }

    public void setVaccineName(String name) {
        // Must not be null, because the header builders call isEmpty on it; set it before
        // populate.
        vaccineName = name;
    }

    public void showTodaySlots(String day, Date date) {
        if (!hasTodaySlots()) {
            return;
        }
        // Vaccine path: a single header showing the caller's day and date, followed by todaySlots
        // in rows.
        addDayHeaderForSlot(
                todaySlots.get(0),
                day,
                date);
        addSlotRows(todaySlots);
    }

    public void showTomorrowSlots() {
        if (todaySlots.size() > 0) {
            addTodayHeader(
                    todaySlots.get(0),
                    true);
        }
        // Runs even with no slots; in that case addSlotRows makes zero rows, so only a non-empty
        // list adds anything.
        addSlotRows(todaySlots);
    }
}
