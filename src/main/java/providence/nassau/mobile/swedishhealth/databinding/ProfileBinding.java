/*
 * Declares the profile screen's view fields and inflation entry points, leaving the data writes to
 * a subclass through the abstract setViewModel. A subclass passes already-mapped views to the
 * constructor, which stores them. The one exception is btnDeleteAccount, which the constructor
 * looks up by id in the root's subtree. inflate uses the default binding component.
 * inflateWithComponent inflates the profile layout without a parent and without attaching, then
 * casts the result.
 */
package providence.nassau.mobile.swedishhealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import providence.nassau.mobile.swedishhealth.mvvm.ui.account.profile.ProfileViewModel;

public abstract class ProfileBinding extends ViewDataBinding {
    /** Read by the code under this name; found by its id. */
    @NonNull
    public final View btnDeleteAccount;

    public final TextView headerText;
    public final CardView summaryCard;
    public final LinearLayout emptyContainer;
    public final LinearLayout detailsContainer;
    public final RecyclerView itemList;
    public final TextView subtitleText;
    public final TextView nameText;
    /**
     * Null until the subclass's setViewModel stores a model; read at each binding pass.
     */
    public ProfileViewModel viewModel;

    public ProfileBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            TextView headerText,
            CardView summaryCard,
            LinearLayout emptyContainer,
            LinearLayout detailsContainer,
            RecyclerView itemList,
            TextView subtitleText,
            TextView nameText) {
        super(bindingComponent, root, localFieldCount);
        // This view is not among the constructor's parameters, so it is found by id anywhere under
        // root.
        this.btnDeleteAccount = root.findViewById(providence.nassau.mobile.swedishhealth.R.id.btnDeleteAccount);
        this.headerText = headerText;
        this.summaryCard = summaryCard;
        this.emptyContainer = emptyContainer;
        this.detailsContainer = detailsContainer;
        this.itemList = itemList;
        this.subtitleText = subtitleText;
        this.nameText = nameText;
    }

    @NonNull
    public static ProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ProfileBinding inflateWithComponent(
            @NonNull LayoutInflater inflater,
            Object bindingComponent) {
        // With a null parent and attach false, the caller must add the returned root view to a
        // container.
        return (ProfileBinding)
                ViewDataBinding.inflateInternal(
                        inflater,
                        providence.nassau.mobile.swedishhealth.R.layout.bx_fragment_profile,
                        null,
                        false,
                        bindingComponent);
    }

    /**
     * ProfileDetailBinding implements this by registering the model for change callbacks, setting
     * a dirty bit and requesting a rebind.
     */
    public abstract void setViewModel(@Nullable ProfileViewModel viewModel);
}
