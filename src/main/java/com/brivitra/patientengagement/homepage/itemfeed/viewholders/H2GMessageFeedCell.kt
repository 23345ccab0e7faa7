/*
 * Feed cell that turns an H2GMessageFeedItem's organization status and loaded organization names
 * into a one-line message, a click-to-open explanation dialog, themed colors and accessibility
 * roles. bind drives everything in order: it locates views, copies status and names into fields,
 * sets the text, wires the container click unless the server is old, then colors and configures
 * accessibility. The later steps read the fields and the text set earlier, so they must run after
 * the text is chosen.
 */
package com.brivitra.patientengagement.homepage.itemfeed.viewholders

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import com.brivitra.patientengagement.core.session.ContextProvider
import com.brivitra.patientengagement.core.session.IPETheme
import com.brivitra.patientengagement.core.session.PEThemeProvider
import com.brivitra.patientengagement.core.session.theme.styles.FontRamp
import com.brivitra.patientengagement.core.ui.MyChartTextView
import com.brivitra.patientengagement.core.utilities.UiUtil
import com.brivitra.patientengagement.core.utilities.color.ColorUtils
import com.brivitra.patientengagement.homepage.R
import com.brivitra.patientengagement.homepage.itemfeed.webservice.items.AbstractFeedItem
import com.brivitra.patientengagement.homepage.itemfeed.webservice.items.H2GMessageFeedItem
import com.brivitra.patientengagement.homepage.itemfeed.webservice.items.H2GMessageFeedItem.Status

class H2GMessageFeedCell : FeedCell {
    /**
     * Copied from the bound item in bind; setupContainerClick and updateAccessibility read these
     * rather than the item.
     */
    private var orgStatus = Status.NoSuccessfulOrg
    private var loadedOrgNames: Set<String>? = null

    private lateinit var _container: LinearLayout
    private lateinit var _infoBubbleIcon: ImageView
    private lateinit var _displayTextView: MyChartTextView

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Calls findViews itself, before the type check, so the lateinit views are ready even when the
     * item is of another type.
     */
    override fun bind(item: AbstractFeedItem) {
        findViews()
        if (item !is H2GMessageFeedItem) return
        orgStatus = item.orgStatus
        loadedOrgNames = item.loadedOrgNames

        when (orgStatus) {
            Status.NoSuccessfulOrg ->
                _displayTextView.text =
                    resources.getString(R.string.wp_home_feed_h2g_message_no_orgs)
            // With mode 1, formatOrgNames shows at most the first two names in sorted order.
            Status.LessThanTwoSuccessfulOrgs -> {
                val orgNameText = formatOrgNames(loadedOrgNames, 1)
                _displayTextView.text =
                        resources.getString(
                            R.string.wp_home_feed_h2g_message_orgs_case_one,
                            orgNameText
                        )
            }
            Status.MoreThanTwoSuccessfulOrgs -> {
                // Counts the names not shown by the two-name list, never negative: 5 names give 3,
                // while 1 or 0 names give 0.
                val remainingNumber = ((loadedOrgNames?.size ?: 0) - 2).coerceAtLeast(0)
                val orgNameText = formatOrgNames(loadedOrgNames, 1)
                _displayTextView.text =
                        resources.getString(
                            R.string.wp_home_feed_h2g_message_orgs_case_two,
                            orgNameText,
                            remainingNumber.toString()
                        )
            }
            Status.OldServer ->
                _displayTextView.text =
                    resources.getString(R.string.wp_home_feed_h2g_toast_error)
        }

        // An old server gets no click listener; its text is the error string instead of an
        // explanation.
        if (orgStatus != Status.OldServer) {
            setupContainerClick()
        }
        applyColors()
        updateAccessibility()
    }

    override fun findViews() {
        _container = findViewById(R.id.wp_feed_h2g_message_container)
        _infoBubbleIcon = findViewById(R.id.wp_feed_h2g_message_icon)
        _displayTextView = findViewById(R.id.wp_feed_h2g_message_content)
    }

    /**
     * Sorted copy of the set joined by the localized separator plus a space: maxNum 1 takes the
     * first two names, 2 takes all, any other value or a null or empty set gives "". For
     * {"C","A","B"} and 1 the result is "A" + separator + " B".
     */
    private fun formatOrgNames(orgs: Set<String>?, maxNum: Int): String {
        if (orgs.isNullOrEmpty()) return ""

        val separator = "${context.getString(R.string.wp_generic_separator)} "
        // Sorting gives a stable order, since a Set guarantees none.
        val list = orgs.toList().sorted()

        return when (maxNum) {
            1 -> list.take(2).joinToString(separator)
            2 -> list.joinToString(separator)
            else -> ""
        }
    }

    /**
     * The dialog text is built here, once per bind, and captured by the listener, so it reflects
     * the names at bind time.
     */
    private fun setupContainerClick() {
        if (!::_container.isInitialized) return

        val orgNames = loadedOrgNames?.size ?: 0
        var contentText = if (orgNames == 0) {
            resources.getString(R.string.wp_home_feed_h2g_message_popup_content_case_one)
        } else {
            resources.getString(
                R.string.wp_home_feed_h2g_message_popup_content_case_two,
                formatOrgNames(loadedOrgNames, 2)
            )
        }

        // The extra paragraph is added only when at least one name exists, matching the case-two
        // text above.
        if (orgNames != 0) {
            contentText += (
                            "\n\n" + resources.getString(R.string.wp_home_feed_h2g_message_popup_button_additional_content)
                    )
        }

        _container.setOnClickListener {
            AlertDialog.Builder(context)
                .setTitle(resources.getString(R.string.wp_home_feed_h2g_message_popup_title))
                .setMessage(contentText)
                .setPositiveButton(R.string.wp_generic_ok, null)
                .show()
        }
    }

    /**
     * Outside OldServer the container is the only focusable, button-like element and the cell is
     * hidden from accessibility; for OldServer the container is disabled and the cell itself is
     * announced. Both branches copy the display text as the description, so this must run after
     * bind sets the text.
     */
    private fun updateAccessibility() {
        if (orgStatus != Status.OldServer) {
            isFocusable = false
            importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO

            _container.isEnabled = true
            _container.isFocusable = true
            _container.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
            _container.contentDescription = _displayTextView.text

            ViewCompat.setAccessibilityDelegate(_container, ButtonRoleDelegate())
        } else {
            _container.isEnabled = false
            _container.isClickable = false
            _container.isFocusable = false
            _container.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO

            contentDescription = _displayTextView.text
            isFocusable = true
            importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
        }
    }

    /**
     * Needs a current theme: the !! fails if getCurrentPETheme returns null.
     */
    private fun applyColors() {
        val ramp = FontRamp.Subtle
        _displayTextView.fontRamp = ramp

        val organization = ContextProvider.get().context
        val theme = PEThemeProvider.getCurrentPETheme()
        val fontColor = theme?.getTextStyle(
            ramp
        )!!.fontColor(false)

        val background = organization?.organization?.theme
        // With a branded background, text and icon share a contrast-compliant color; without one
        // only the icon is tinted, and the text keeps the color from its font ramp.
        if (background != null) {
            val bgColor = background.getBrandedColor(context, IPETheme.BrandedColor.BACKGROUND_COLOR)
            val foregroundColor = ColorUtils.getContrastCompliantColor(context, fontColor, bgColor, false)
            _displayTextView.setTextColor(foregroundColor)
            UiUtil.colorifyDrawable(_infoBubbleIcon.drawable,foregroundColor )
            return
        }

        UiUtil.colorifyDrawable(_infoBubbleIcon.drawable, fontColor)
    }

    /**
     * Lets TalkBack announce the container as a button that can be clicked.
     */
    class ButtonRoleDelegate : AccessibilityDelegateCompat() {
        override fun onInitializeAccessibilityNodeInfo(
            host: View,
            info: AccessibilityNodeInfoCompat
        ) {
            super.onInitializeAccessibilityNodeInfo(host, info)

            // Declares the element as a button to TalkBack
            info.className = android.widget.Button::class.java.name

            // Explicitly enables the click action
            info.addAction(AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_CLICK)
        }
    }
}
