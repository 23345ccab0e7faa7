/*
 * Fills an opening-hours screen made of a ScrollView root, two text views found by binding tag and
 * sixteen text views registered by id, all passed to the parent constructor. There are no
 * variables and no observed fields. The only dirty bit, 0x1, is set by invalidateAll, which the
 * constructor calls. The pass this triggers sets one label from a string resource and linkifies
 * the phone text of another, then clears the bit. Later passes change nothing until invalidateAll
 * runs again.
 */
package com.bradavel.praia_sdk_android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradavel.praia_sdk_android.R;

public class OpeningHoursBinding extends com.bradavel.praia_sdk_android.databinding.VirtualOutOfHoursBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS;
    static {
        INCLUDES = null;
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.txtOurNormalHoursAre, 3);
        VIEWS_WITH_IDS.put(R.id.txtMonday, 4);
        VIEWS_WITH_IDS.put(R.id.txtMondayTimes, 5);
        VIEWS_WITH_IDS.put(R.id.txtTuesday, 6);
        VIEWS_WITH_IDS.put(R.id.txtTuesdayTimes, 7);
        VIEWS_WITH_IDS.put(R.id.txtWednesday, 8);
        VIEWS_WITH_IDS.put(R.id.txtWednesdayTimes, 9);
        VIEWS_WITH_IDS.put(R.id.txtThursday, 10);
        VIEWS_WITH_IDS.put(R.id.txtThursdayTimes, 11);
        VIEWS_WITH_IDS.put(R.id.txtFriday, 12);
        VIEWS_WITH_IDS.put(R.id.txtFridayTimes, 13);
        VIEWS_WITH_IDS.put(R.id.txtSaturday, 14);
        VIEWS_WITH_IDS.put(R.id.txtSaturdayTimes, 15);
        VIEWS_WITH_IDS.put(R.id.txtSunday, 16);
        VIEWS_WITH_IDS.put(R.id.txtSundayTimes, 17);
        VIEWS_WITH_IDS.put(R.id.txtCallForQuestions, 18);
    }
    @NonNull
    public final ScrollView scrollView;

    public OpeningHoursBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots: 0 is the ScrollView, 1 and 2 are the views found by binding tag, and 3 to 18
        // come from VIEWS_WITH_IDS.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, INCLUDES, VIEWS_WITH_IDS));
    }
    public OpeningHoursBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, not slot order. For example,
        // slot 18 (txtCallForQuestions) comes first, so swapping two casts puts the wrong view
        // behind a parameter.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        // Clears the binding tags that mapBindings used to find these two views, now that the
        // views are held in fields.
        this.labelSubtitle.setTag(null);
        this.labelLocation.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports any variable id as set and stores nothing, since executeBindings reads no
        // variable.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Stays 0 when 0x1 is clear, but it is then unused, because the setter below is skipped by
        // the same test.
        int binderValue = 0;

        if ((dirtyFlags & 0x1L) != 0) {
            binderValue = R.string.sorry_we_are_closed_at_this_time;
        }

        if ((dirtyFlags & 0x1L) != 0) {
            com.bradavel.praia_sdk_android.dna.core.util.ViewBindings.setTextFromResource(this.labelSubtitle, binderValue);
            // Runs only on a full rebind. The true flag is passed to ViewBindings.linkifyPhone
            // together with labelLocation.
            com.bradavel.praia_sdk_android.dna.core.util.ViewBindings.linkifyPhone(this.labelLocation, true);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
