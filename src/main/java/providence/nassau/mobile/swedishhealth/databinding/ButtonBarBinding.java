/*
 * Holds direct references to the views of the bx_layout_options_menu layout and inflates that
 * layout into a new binding. Both inflate overloads end in ViewDataBinding.inflateInternal with no
 * parent. Subclasses such as ButtonBarBindingImpl pass in the button and container they have
 * already mapped.
 */
package providence.nassau.mobile.swedishhealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonBarBinding extends ViewDataBinding {
    /** Read by the code under this name; found by its id. */
    @NonNull
    public final View btnMenuClose;

    @NonNull
    public final ImageButton button;

    @NonNull
    public final LinearLayout container;

    /**
     * button and container arrive already mapped by the caller. btnMenuClose is searched for once
     * here, in the root's subtree, and findViewById leaves the field null when no descendant has
     * that id.
     */
    public ButtonBarBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton button, LinearLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnMenuClose = _root.findViewById(providence.nassau.mobile.swedishhealth.R.id.btnMenuClose);
        this.button = button;
        this.container = container;
    }

    @NonNull
    public static ButtonBarBinding inflate(@NonNull LayoutInflater inflater) {
        // the default binding component is passed on
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ButtonBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing no parent and attachToRoot false leaves the root detached, so the caller must
        // add getRoot() to a view hierarchy itself.
        return (ButtonBarBinding)ViewDataBinding.inflateInternal(inflater, providence.nassau.mobile.swedishhealth.R.layout.bx_layout_options_menu, null, false, component);
    }
}
