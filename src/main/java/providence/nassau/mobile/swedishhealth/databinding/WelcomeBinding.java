/*
 * Declares the welcome screen's views, including an included input-field binding, plus its
 * inflation entry points, leaving data binding to a subclass through setViewModel. The constructor
 * stores the views the subclass maps and separately looks up btnNext by id in the root's subtree.
 * inflate uses the default binding component. inflateWithComponent inflates the welcome layout
 * with no parent and without attaching, then casts the result.
 */
package providence.nassau.mobile.swedishhealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradavel.praia_sdk_android.dashboardbasemodule.utils.ThemedButton;
import com.bradavel.praia_sdk_android.databinding.InputFieldBinding;

import providence.nassau.mobile.swedishhealth.mvvm.ui.account.welcome.WelcomeViewModel;

public abstract class WelcomeBinding extends ViewDataBinding {
    /** Read by the code under this name; found by its id. */
    @NonNull
    public final View btnNext;

    public final ThemedButton actionButton;
    public final ProgressBar loadingBar;
    public final ImageView logoImage;
    /**
     * A nested binding for the included input layout; WelcomeContentBinding forwards invalidation,
     * pending checks, the lifecycle owner and binding passes to it.
     */
    public final InputFieldBinding bodyBinding;
    public final LinearLayout formContainer;
    public final TextView titleText;
    public final TextView messageText;
    public final WebView webView;

    /**
     * Null until setViewModel runs; the subclass reads this field at each binding pass.
     */
    @Nullable
    public WelcomeViewModel viewModel;

    public WelcomeBinding(Object bindingComponent, View root,
                          int localFieldCount,
                          ThemedButton actionButton,
                          ProgressBar loadingBar,
                          ImageView logoImage,
                          InputFieldBinding bodyBinding,
                          LinearLayout formContainer,
                          TextView titleText,
                          TextView messageText,
                          WebView webView) {
        super(bindingComponent, root, localFieldCount);
        // Not among the mapped constructor arguments, so it is found by id anywhere under root.
        this.btnNext = root.findViewById(providence.nassau.mobile.swedishhealth.R.id.btnNext);
        this.actionButton = actionButton;
        this.loadingBar = loadingBar;
        this.logoImage = logoImage;
        this.bodyBinding = bodyBinding;
        this.formContainer = formContainer;
        this.titleText = titleText;
        this.messageText = messageText;
        this.webView = webView;
    }

    @NonNull
    public static WelcomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WelcomeBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and attach false, adding the root view to a container is left to the
        // caller.
        return (WelcomeBinding) ViewDataBinding.inflateInternal(inflater, providence.nassau.mobile.swedishhealth.R.layout.bx_fragment_welcome, null, false, bindingComponent);
    }

    public abstract void setViewModel(@Nullable WelcomeViewModel viewModel);
}
