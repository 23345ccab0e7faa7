package com.bradavel.praia_sdk_android;

import com.bradavel.praia_sdk_android.dna.core.mvvm.viewmodel.CompositeViewModel;

/**
 * Holds state for one screen. No fields are declared here, so subclasses must store the title and
 * the flags themselves.
 */
public abstract class ScreenViewModel extends CompositeViewModel {
    abstract public String getTitle();
    abstract public void setTitle(String title);
    abstract public void setLoading(boolean loading);
    abstract public void setVisible(boolean visible);
    abstract public void setEnabled(boolean enable);
    abstract public void setClickable(boolean clickable);
    abstract public void setToolbarVisible(boolean visible);
    abstract public boolean getBackButtonVisible();
    abstract public void setBackButtonVisible(boolean visible);
    abstract public boolean getCloseButtonVisible();
    abstract public void setCloseButtonVisible(boolean visible);
}
