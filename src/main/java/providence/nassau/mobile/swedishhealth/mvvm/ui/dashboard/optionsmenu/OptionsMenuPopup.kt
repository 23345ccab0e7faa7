/*
 * Builds a popup menu from a button-bar layout and lets callers add icon-and-title rows. It can
 * then be shown either as a drop-down near an anchor view or centered above a dimmed full-screen
 * layer. Rows are inflated into the bar's container, and tapping a row runs only the caller's
 * callback. The popup closes through its close button or through dismiss().
 */
package providence.nassau.mobile.swedishhealth.mvvm.ui.dashboard.optionsmenu

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import providence.nassau.mobile.swedishhealth.R
import providence.nassau.mobile.swedishhealth.databinding.ButtonBarBinding
import providence.nassau.mobile.swedishhealth.databinding.OptionsMenuItemBindingBase
import providence.nassau.mobile.swedishhealth.mvvm.exts.setSafeClickListener

class OptionsMenuPopup constructor(private val context: Context,
                                   width: Int = context.resources.getDimensionPixelSize(R.dimen.nav_menu_width)
) {

    private val binding = ButtonBarBinding.inflate(LayoutInflater.from(context))
    /**
     * Focusable, so the window takes input focus while shown; its height wraps whatever rows have
     * been added.
     */
    private val popupWindow = PopupWindow(binding.root, width, ViewGroup.LayoutParams.WRAP_CONTENT,
            true)

    init {
        binding.btnMenuClose.setSafeClickListener { onCloseClicked(it) }
    }

    /**
     * Each row is inflated without being attached and then added to the container, so rows appear
     * in call order; tapping a row does not dismiss the popup.
     */
    fun addMenuItem(iconId: Int, title: String, onMenuItemSelected: () -> Unit) {
        val itemBinding = OptionsMenuItemBindingBase.inflate(LayoutInflater.from(context),
                binding.container, false)
        itemBinding.viewModel = OptionsMenuItem(title)
        itemBinding.menuIcon.setImageDrawable(ContextCompat.getDrawable(context, iconId))

        itemBinding.root.setOnClickListener { onItemClicked(onMenuItemSelected, it) }

        binding.container.addView(itemBinding.root)
    }

    fun dismiss() {
        popupWindow.dismiss()
    }

    fun showBelow(anchor: View, xoff: Int? = null, yoff: Int? = null) {
        // By default the popup sits 60 px right of the anchor's left edge and is shifted up by the
        // anchor's height. For a 48 px anchor, the popup's top lines up with the anchor's top
        // instead of its bottom.
        popupWindow.showAsDropDown(anchor, xoff ?: 60, yoff ?: -anchor.height)
    }

    fun showOverlay(anchor: View) {
        binding.btnMenuClose.visibility = View.GONE
        // The dim layer is shown first so that the menu, shown after it, sits above it; dismissing
        // the menu then removes the dim layer through the listener below.
        val contentView = View(anchor.context)
        contentView.setBackgroundColor(Color.argb(150, 0, 0, 0))
        val popup = PopupWindow(
                contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        )
        popup.isOutsideTouchable = false
        popup.showAtLocation(anchor, Gravity.NO_GRAVITY, 0, 0)
        popupWindow.showAtLocation(anchor, Gravity.CENTER, 0, 0)
        popupWindow.setOnDismissListener {
            popup.dismissIfShowing()
        }
    }

    private fun onCloseClicked(view: View?) {
        popupWindow.dismiss()
    }

    private fun onItemClicked(onMenuItemSelected: () -> Unit, view: View?) {
        onMenuItemSelected()
    }

    private fun PopupWindow.dismissIfShowing() {
        if (isShowing) {
            dismiss()
        }
    }
}
