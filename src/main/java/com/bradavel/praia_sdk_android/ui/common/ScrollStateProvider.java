/*
 * Declares whether content can scroll and its current scroll position.
 */
package com.bradavel.praia_sdk_android.ui.common;

public interface ScrollStateProvider {

    boolean isScrollable();

    int getScrollPosition();
}
