package providence.nassau.mobile.swedishhealth.mvvm.util

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

class KeyboardStateObserver : LifecycleObserver {

    /**
     * Listener being notified about keyboard state changes
     */
    interface KeyboardStateListener {
        /**
         * Is invoked when the keyboard state changes
         *
         * @param isOpen `true` if the keyboard is currently visible, `false` otherwise
         */
        fun onKeyboardStateChanged(isOpen: Boolean)
    }

    private var observedTreeObserver: ViewTreeObserver? = null
    private var layoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    /**
     * Adds a `KeyboardStateListener` for the current `View`'s keyboard state.
     *
     * @param parentView the `View` for which the keyboard state should be observed
     * @param listener a `KeyboardStateListener` which will be invoked with the keyboard's current state
     */
    fun addKeyboardStateListener(parentView: View, listener: KeyboardStateListener) {
        observedTreeObserver = parentView.viewTreeObserver
        layoutListener = KeyboardLayoutListener(parentView, listener)
        // A second call replaces the stored references, and only the newest listener is removed on
        // destroy.
        observedTreeObserver?.addOnGlobalLayoutListener(layoutListener)
    }

    /**
     * This runs only if the observer has been added to a Lifecycle.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun removeKeyboardStateListener() {
        observedTreeObserver?.let {
            // Calling a dead ViewTreeObserver throws, and the view's tree may already be torn down
            // by destroy time.
            if (it.isAlive) {
                layoutListener?.let { listener ->
                    it.removeOnGlobalLayoutListener(listener)
                }
            }
        }
        // Both references are cleared so the observer does not keep the view or listener alive.
        layoutListener = null
        observedTreeObserver = null
    }

    internal class KeyboardLayoutListener(private val view: View, private val listener: KeyboardStateListener) :
        ViewTreeObserver.OnGlobalLayoutListener {
        /**
         * Starting at -1 makes the first layout report the current state, unless the difference
         * happens to be -1.
         */
        private var lastHeightDiff = -1

        override fun onGlobalLayout() {
            val r = Rect()
            view.getWindowVisibleDisplayFrame(r)
            val rootView = view.rootView
            // For example, a 2000 px root with a visible frame ending at 1400 gives a difference
            // of 600. That is more than 300, so the keyboard counts as open.
            val heightDiff = rootView.height - r.bottom
            // The keyboard counts as open when it covers more than 15% of the root view
            val isOpen = heightDiff > rootView.height * 0.15

            // This fires on any change in the covered height, not only when isOpen flips. Resizing
            // an open keyboard can therefore report true again.
            if (heightDiff != lastHeightDiff) {
                listener.onKeyboardStateChanged(isOpen)
            }
            lastHeightDiff = heightDiff
        }
    }
}
