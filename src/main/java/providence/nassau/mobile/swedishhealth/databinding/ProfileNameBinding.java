/*
 * Holds the name text view of the bx_list_item_profile_link layout and a bindable
 * ProfileDetailsViewModel, and inflates that layout into a new binding. These inflate overloads
 * take a parent and an attachToRoot flag, so the row's layout params can be resolved against a
 * container. The subclass maps the view and drives its text from the model's label.
 */
package providence.nassau.mobile.swedishhealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import providence.nassau.mobile.swedishhealth.R;
import providence.nassau.mobile.swedishhealth.mvvm.ui.account.profile.ProfileDetailsViewModel;

public abstract class ProfileNameBinding extends ViewDataBinding {

    @NonNull
    public final TextView nameView;

    @Bindable
    public ProfileDetailsViewModel viewModel;

    /**
     * nameView comes pre-mapped from the subclass; no search is done here.
     */
    public ProfileNameBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView nameView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameView = nameView;
    }

    @Nullable
    public ProfileDetailsViewModel getViewModel() {
        // Returns whatever setViewModel last stored, which is null before the first call.
        return viewModel;
    }
    @NonNull
    public static ProfileNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // the default component is looked up and passed on
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ProfileNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false the parent only supplies layout params, and the caller adds the
        // returned root to it; with true the root is attached to the parent during inflation.
        return (ProfileNameBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bx_list_item_profile_link, root, attachToRoot, component);
    }
}
