/*
 * Binds the debug settings layout, which has no bound expressions. The constructor maps the root
 * and six views found by id into fields, and the dirty-flag cycle only ever sets and clears a
 * single bit.
 */
package providence.nassau.mobile.swedishhealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import providence.nassau.mobile.swedishhealth.R;

public class FragmentDebugSettingBindingImpl extends FragmentDebugSettingBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // There are no included layouts. The six ids take slots 1 to 6 and the root takes slot 0,
        // seven in all, which matches the count passed to mapBindings.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.third_label, 1);
        sViewsWithIds.put(R.id.right_toggle, 2);
        sViewsWithIds.put(R.id.second_label, 3);
        sViewsWithIds.put(R.id.left_toggle, 4);
        sViewsWithIds.put(R.id.first_label, 5);
        sViewsWithIds.put(R.id.action_button, 6);
    }

    public final ConstraintLayout rootLayout;

    /**
     * Stays -1 until the constructor's invalidateAll sets it to 0x1.
     */
    public long mDirtyFlags = -1;

    public FragmentDebugSettingBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public FragmentDebugSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields, so nothing is registered for change notifications.
        super(bindingComponent, root, 0,
                (ToggleButton) bindings[4],
                (ToggleButton) bindings[2],
                (Button) bindings[6],
                (TextView) bindings[5],
                (TextView) bindings[3],
                (TextView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root layout.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and stores nothing.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the flags; with nothing to bind, hasPendingBindings turns false after the
        // first pass.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

}
