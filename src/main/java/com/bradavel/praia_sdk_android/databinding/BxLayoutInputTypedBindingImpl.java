/*
 * Binds a text-input view model to a TextInputLayout that wraps a TextInputEditText, in both
 * directions. Setters and observable notifications only OR bits into dirtyFlags and request a
 * rebind. executeBindings later snapshots and clears those bits and pushes just the changed values
 * into the two views. Text typed into the field flows back through textChangeListener, which the
 * first full pass installs on the edit text, into the view model's setValue. dirtyFlags is the
 * shared state, and every access to it synchronizes on the binding.
 */
package com.bradavel.praia_sdk_android.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.bradavel.praia_sdk_android.BR;
import com.bradavel.praia_sdk_android.dna.core.mvvm.viewmodel.inputtypes.TextInputViewModel;

/**
 * Dirty-bit layout: 0x1 is the whole view model, 0x2 the input text, 0x4 through 0x200 one bit per
 * observed view-model property, and 0x400 full invalidation.
 */
public class BxLayoutInputTypedBindingImpl extends InputFieldBinding {

	@Nullable
	public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
	@Nullable
	public static final SparseIntArray SPARSE_VIEW_IDS;

	static {
		// With no included layouts and no views looked up by id, every view this binding holds is
		// located by mapBindings through its tag.
		INCLUDES = null;
		SPARSE_VIEW_IDS = null;
	}

	@NonNull
	public final TextInputLayout inputLayout;
	// pushes edited text back into the bound view model
	public androidx.databinding.InverseBindingListener textChangeListener = new androidx.databinding.InverseBindingListener() {
		@Override
		public void onChange() {
			// Reads the field's current text as a String at the moment the edit is reported.
			String iputEditTextGetValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputEditText);
			com.bradavel.praia_sdk_android.dna.core.mvvm.viewmodel.inputtypes.TextInputViewModel inputTypeViewModel = mInputType;
			// With no view model bound, the edit is dropped and stored nowhere.
			if (inputTypeViewModel != null) {
				inputTypeViewModel.setValue(iputEditTextGetValue);
			}
		}
	};

	public BxLayoutInputTypedBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		// Two slots: index 0 is the root TextInputLayout and index 1 the edit text, matching the
		// casts in the next constructor.
		this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 2, INCLUDES, SPARSE_VIEW_IDS));
	}

	public BxLayoutInputTypedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The 1 is the number of observed local field ids; only id 0, the view model, is handled
		// in onFieldChange.
		super(bindingComponent, root, 1, (TextInputEditText) bindings[1]);
		// Clears the tag that mapBindings used to find this view.
		this.inputEditText.setTag(null);
		this.inputLayout = (TextInputLayout) bindings[0];
		this.inputLayout.setTag(null);
		setRootTag(root);
		// Schedules the first full pass; the 0x400 bit this sets is the only bit that installs
		// textChangeListener.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Assigns rather than ORs, because 0x400 alone matches every mask in executeBindings,
			// so pending single-property bits would add nothing.
			dirtyFlags = 0x400L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			// Only this binding's own bits count; it holds no nested bindings.
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Local id 0 is the view model registered in setInputType; any other id reports no change.
		switch (localFieldId) {
			case 0 :
				return onInputTypeChanged((TextInputViewModel) object, fieldId);
		}
		return false;
	}

	private boolean onInputTypeChanged(TextInputViewModel InputType, int fieldId) {
		// A whole-object change sets 0x1, which every view-model mask includes, so all view-model
		// values are re-read; the hint (mask 0x402) is left alone.
		if (fieldId == BR._all) {
			synchronized (this) {
				dirtyFlags |= 0x1L;
			}
			return true;
		}

		// Each named property sets only its own bit. For example, BR.maxLength gives 0x40, so the
		// next pass reapplies setMaxLength (mask 0x441) and skips the other setters.
		if (fieldId == BR.visibility) {
			synchronized (this) {
				dirtyFlags |= 0x4L;
			}
			return true;
		}

		if (fieldId == BR.visibleErrorMessage) {
			synchronized (this) {
				dirtyFlags |= 0x8L;
			}
			return true;
		}

		if (fieldId == BR.showError) {
			synchronized (this) {
				dirtyFlags |= 0x10L;
			}
			return true;
		}

		if (fieldId == BR.iconResId) {
			synchronized (this) {
				dirtyFlags |= 0x20L;
			}
			return true;
		}

		if (fieldId == BR.maxLength) {
			synchronized (this) {
				dirtyFlags |= 0x40L;
			}
			return true;
		}

		if (fieldId == BR.value) {
			synchronized (this) {
				dirtyFlags |= 0x80L;
			}
			return true;
		}

		if (fieldId == BR.textWatcher) {
			synchronized (this) {
				dirtyFlags |= 0x100L;
			}
			return true;
		}

		if (fieldId == BR.inputTypeFlags) {
			synchronized (this) {
				dirtyFlags |= 0x200L;
			}
			return true;
		}

		// Property ids not listed here leave the flags unchanged and return false.
		return false;
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		// Snapshot and clear under the lock, so a notification that arrives mid-pass sets fresh
		// bits for the next pass instead of being wiped.
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		// Read outside the view-model block because it comes from setInputText, not from the view
		// model.
		String inputText = mInputText;
		boolean inputTypeShowError = false;
		int inputTypeVisibilityValue = 0;
		TextWatcher inputTypeTextWatcher = null;
		int inputTypeMaxLength = 0;
		Drawable inputTypeIconResIdInputEditTextAndroidDrawableInputEditTextContextDrawableAndroidImagingColorFilter = null;
		int inputTypeIconResId = 0;
		int inputTypeInputTypeFlags = 0;
		java.lang.String inputTypeValue = null;
		java.lang.String inputTypeVisibleErrorMessage = null;
		com.bradavel.praia_sdk_android.dna.core.mvvm.viewmodel.inputtypes.TextInputViewModel inputType = mInputType;

		// 0x7fd is every bit except 0x2, so a hint-only change reads no getter. When the view
		// model is null, the defaults above (false, 0, null) are what the views receive.
		if ((dirtyFlags & 0x7fdL) != 0) {
			if ((dirtyFlags & 0x411L) != 0) {
				if (inputType != null) {
					inputTypeShowError = inputType.getShowError();
				}
			}
			if ((dirtyFlags & 0x405L) != 0) {
				if (inputType != null) {
					inputTypeVisibilityValue = inputType.getVisibilityValue();
				}
			}
			if ((dirtyFlags & 0x501L) != 0) {
				if (inputType != null) {
					inputTypeTextWatcher = inputType.getTextWatcher();
				}
			}
			if ((dirtyFlags & 0x441L) != 0) {
				if (inputType != null) {
					inputTypeMaxLength = inputType.getMaxLength();
				}
			}
			if ((dirtyFlags & 0x421L) != 0) {
				if (inputType != null) {
					inputTypeIconResId = inputType.getIconResId();
				}
				// A resource id of 0 yields a null drawable, which removes any end drawable
				// instead of looking up id 0.
				inputTypeIconResIdInputEditTextAndroidDrawableInputEditTextContextDrawableAndroidImagingColorFilter = inputTypeIconResId != 0 ? androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), inputTypeIconResId) : null;
			}
			if ((dirtyFlags & 0x601L) != 0) {
				if (inputType != null) {
					inputTypeInputTypeFlags = inputType.getInputType();
				}
			}
			if ((dirtyFlags & 0x481L) != 0) {

				if (inputType != null) {
					// read inputType.getValue()
					inputTypeValue = (java.lang.String) inputType.getValue();
				}
			}
			if ((dirtyFlags & 0x409L) != 0) {

				if (inputType != null) {
					// read inputType.getVisibleErrorMessage()
					inputTypeVisibleErrorMessage = inputType.getVisibleErrorMessage();
				}
			}
		}
		// Each setter runs only when its own property bit, 0x1 or 0x400 is set, using the same
		// masks as the reads above.
		if ((dirtyFlags & 0x421L) != 0) {
			androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.inputEditText, inputTypeIconResIdInputEditTextAndroidDrawableInputEditTextContextDrawableAndroidImagingColorFilter);
		}
		if ((dirtyFlags & 0x441L) != 0) {
			androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.inputEditText, inputTypeMaxLength);
		}
		if ((dirtyFlags & 0x481L) != 0) {
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputEditText, inputTypeValue);
		}
		if ((dirtyFlags & 0x501L) != 0) {
			// The view model's watcher goes to ViewBindings.addTextWatcher whenever the watcher
			// bit, the whole view model or full invalidation is set.
			com.bradavel.praia_sdk_android.dna.core.util.ViewBindings.addTextWatcher(this.inputEditText, inputTypeTextWatcher);
		}
		if ((dirtyFlags & 0x601L) != 0) {
			com.bradavel.praia_sdk_android.dna.core.util.ViewBindings.setInputTypeOrDefault(this.inputEditText, inputTypeInputTypeFlags);
		}
		if ((dirtyFlags & 0x400L) != 0) {
			// Runs only on a full invalidation, so textChangeListener is attached once per
			// invalidateAll rather than on every pass.
			androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputEditText, null, null, null, textChangeListener);
		}
		if ((dirtyFlags & 0x402L) != 0) {
			// The hint comes from setInputText, hence mask 0x402 with no view-model bit.
			this.inputLayout.setHint(inputText);
		}
		if ((dirtyFlags & 0x405L) != 0) {
			this.inputLayout.setVisibility(inputTypeVisibilityValue);
		}
		if ((dirtyFlags & 0x409L) != 0) {
			// The error text and the error-enabled flag are separate bits. For example, a
			// showError change (0x10) reruns setErrorEnabled only, leaving the error text as it
			// was.
			this.inputLayout.setError(inputTypeVisibleErrorMessage);
		}
		if ((dirtyFlags & 0x411L) != 0) {
			this.inputLayout.setErrorEnabled(inputTypeShowError);
		}
	}
	// dirty flag
	public long dirtyFlags = 0xffffffffffffffffL;

	@Override
	public void setInputType(@Nullable TextInputViewModel InputType) {
		// Moves the observable registration at local id 0 to the new value, so onFieldChange case
		// 0 follows it. Bit 0x1 then makes the next pass re-read every view-model value.
		updateRegistration(0, InputType);
		this.mInputType = InputType;
		synchronized (this) {
			dirtyFlags |= 0x1L;
		}
		// Notified under BR.viewModel because that is the id setVariable maps to this setter.
		notifyPropertyChanged(BR.viewModel);
		super.requestRebind();
	}

	@Override
	public void setInputText(@Nullable String inputText) {
		// The text is not observed, so a changed hint needs another call to this setter.
		this.mInputText = inputText;
		synchronized (this) {
			dirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(BR.inputText);
		super.requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		// Returns false for ids other than inputText and viewModel. A value of the wrong type for
		// a known id throws ClassCastException at the cast.
		boolean variableSet = true;

		if (BR.inputText == variableId) {
			setInputText((String) variable);
		} else if (BR.viewModel == variableId) {
			setInputType((TextInputViewModel) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}
}
