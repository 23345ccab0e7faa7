/*
 * Binds a scroll view and three text views, with no observed objects and no variables. The only
 * binding action is ViewBindings.linkifyPhone on titleText with the flag true. It runs in the pass
 * that follows each invalidateAll, including the one the constructor triggers.
 */
package com.bradavel.praia_sdk_android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.bradavel.praia_sdk_android.R;

public class RegionBusyBinding extends FragmentVirtualRegionBusyBinding {

	@Nullable
	public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
	@Nullable
	public static final SparseIntArray SPARSE_VIEW_IDS;

	static {
		INCLUDES = null;
		// Header and message are located by view id into slots 2 and 3; slots 0 and 1 hold the
		// scroll view and titleText.
		SPARSE_VIEW_IDS = new SparseIntArray();
		SPARSE_VIEW_IDS.put(R.id.txtRegionBusyHeader, 2);
		SPARSE_VIEW_IDS.put(R.id.txtRegionBusyMessage, 3);
	}

	public RegionBusyBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES, SPARSE_VIEW_IDS));
	}

	public RegionBusyBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Zero observed fields, so no local id ever reaches onFieldChange.
		super(bindingComponent, root, 0, (NestedScrollView) bindings[0], (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
		this.scrollView.setTag(null);
		this.titleText.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// 0x1 is the only bit this binding uses.
			dirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		if ((dirtyFlags & 0x1L) != 0) {
			// Only invalidateAll sets bit 0x1, so this runs once after construction and again only
			// after a later invalidation.
			com.bradavel.praia_sdk_android.dna.core.util.ViewBindings.linkifyPhone(this.titleText, true);
		}
	}
	// dirty flag
	public long dirtyFlags = 0xffffffffffffffffL;

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		// Returns true for any id and stores nothing.
		boolean variableSet = true;
		return variableSet;
	}
}
