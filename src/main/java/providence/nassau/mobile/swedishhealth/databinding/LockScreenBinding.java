/*
 * Defines the lock-screen binding type, which holds references to the views of the
 * bx_fragment_lockscreen layout and to the LockScreenViewModel they display. The static inflate
 * methods build an instance from that layout. A concrete subclass such as LockScreenBindingImpl
 * supplies most of the view arguments and implements setViewModel, which stores the model into
 * mViewModel for getViewModel to return.
 */
package providence.nassau.mobile.swedishhealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradavel.praia_sdk_android.dashboardbasemodule.utils.ThemedButton;
import providence.nassau.mobile.swedishhealth.mvvm.ui.account.lockscreen.LockScreenViewModel;

/**
 * Abstract because setViewModel, and the work of writing view-model values into these views, is
 * left to a subclass.
 */
public abstract class LockScreenBinding extends ViewDataBinding {
    /** Read by the code under this name; found by its id. */
    @NonNull
    public final View btnLogIn;
    /** Read by the code under this name; found by its id. */
    @NonNull
    public final View btnSwitchAccount;
    /** Read by the code under this name; found by its id. */
    @NonNull
    public final View btnTouch;
    /** The view model last set, read back as the code's viewModel property. */
    public LockScreenViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Null until a subclass's setViewModel stores a model here; it is public, so code outside the
     * class can also read it directly.
     */
    public LockScreenViewModel mViewModel;
    @NonNull
    public final ThemedButton button;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView titleText;
    /**
     * The three btn fields are looked up by id under _root here, while the six remaining views are
     * handed in by the subclass, which takes them from its mapped bindings array by index.
     */
    public LockScreenBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ThemedButton button
            , TextView messageText
            , LinearLayout contentLayout
            , ProgressBar progressBar
            , ImageView imageView
            , TextView titleText
    ) {
        // Runs first, as Java requires, so the base binding is set up before any view field is
        // stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLogIn = _root.findViewById(providence.nassau.mobile.swedishhealth.R.id.btnLogIn);
        this.btnSwitchAccount = _root.findViewById(providence.nassau.mobile.swedishhealth.R.id.btnSwitchAccount);
        this.btnTouch = _root.findViewById(providence.nassau.mobile.swedishhealth.R.id.btnTouch);
        this.button = button;
        this.messageText = messageText;
        this.contentLayout = contentLayout;
        this.progressBar = progressBar;
        this.imageView = imageView;
        this.titleText = titleText;
    }

    /**
     * Delegates with the default binding component.
     */
    @NonNull
    public static LockScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LockScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates the layout with no parent and without attaching it, so the caller has to place
        // the inflated root view in a container itself.
        return ViewDataBinding.<LockScreenBinding>inflateInternal(inflater, providence.nassau.mobile.swedishhealth.R.layout.bx_fragment_lockscreen, null, false, component);
    }

    /**
     * Has no body here; LockScreenBindingImpl gives it one that stores the model, observes it and
     * schedules a refresh of the views.
     */
    public abstract void setViewModel(@Nullable LockScreenViewModel viewModel);
}
