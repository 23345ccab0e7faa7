/*
 * Holds data-binding adapters that let layouts set visibility, text, font style, input type,
 * adapters, images and places-autocomplete options from bound values. Each adapter is a static
 * method so that generated binding code can call it. The animated visibility adapter delegates to
 * expand and collapse. These start private Animation subclasses that resize the view's layout
 * height over 250 ms, ending at wrap-content on expand and at GONE on collapse.
 */
package com.bradavel.praia_sdk_android.dna.core.util

import android.content.res.Resources
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.InputType
import android.text.TextWatcher
import android.text.util.Linkify
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.Transformation
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bradavel.praia_sdk_android.R
import com.bradavel.praia_sdk_android.dna.core.extensions.setupLinksAndRemoveUnderline
import com.seatgeek.placesautocomplete.PlacesAutocompleteTextView

import java.util.regex.Pattern

object ViewBindings {

    @BindingAdapter("visible")
    @JvmStatic
    fun setVisible(view: View, visible: Boolean) {
        // False uses GONE, which frees the layout space; setInvisible keeps the space.
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    @BindingAdapter("invisible")
    @JvmStatic
    fun setInvisible(view: View, invisible: Boolean) {
        view.visibility = if (invisible) View.INVISIBLE else View.VISIBLE
    }

    @BindingAdapter("visibleIfNotBlank")
    @JvmStatic
    fun setVisibleIfNotBlank(view: View, data: String?) {
        // Whitespace-only strings count as blank, so " " hides the view.
        view.visibility = if (data.isNullOrBlank()) View.GONE else View.VISIBLE
    }

    @BindingAdapter("visibleAnimated")
    @JvmStatic
    fun setVisibleAnimated(view: View, visible: Boolean) {
        if (visible) expand(view) else collapse(view)
    }


    @BindingAdapter("dropdownItems")
    @JvmStatic
    fun setDropdownItems(view: AutoCompleteTextView, dataSource: List<Any?>) {
        // A new adapter is built on every binding, and each item is shown through its toString in
        // the one-line layout.
        val adapter = ArrayAdapter(view.context, R.layout.layout_dropdown_item_1line, dataSource)
        view.setAdapter(adapter)
    }

    @JvmStatic
    @BindingAdapter("stringResource")
    fun setTextFromResource(textView: TextView, resource: Int) {
        val text: CharSequence?
        try {
            // A missing resource id, such as 0 from an unset binding, leaves the current text
            // unchanged instead of throwing.
            text = textView.context.getText(resource)
        } catch (e: Resources.NotFoundException) {
            return
        }
        textView.text = text
    }

    @JvmStatic
    @BindingAdapter("loadImage")
    fun loadImage(view: ImageView, imageUrl: String?) {
        Glide.with(view.context).load(imageUrl).into(view)
    }

    @JvmStatic
    @BindingAdapter("linkifyPhone")
    fun linkifyPhone(textView: TextView, linkify: Boolean) {
        if (linkify) {
            // Turns each run of digits and slashes into a link with tel: prefixed, so "12/34"
            // links to tel:12/34; a false value does nothing and keeps links added earlier.
            Linkify.addLinks(textView, Pattern.compile("[0-9/]+"), "tel:", null, null)
            textView.setupLinksAndRemoveUnderline(null, R.color.colorLink, false)
        }
    }

    @JvmStatic
    @BindingAdapter("textOrStatusClosed")
    fun setTextOrDefault(view: TextView, text: String?) {
        // Only null shows the closed string; an empty string is shown as it is.
        view.text = text ?: view.context.getString(R.string.closed)
    }

    @JvmStatic
    @BindingAdapter("inputType")
    fun setInputTypeOrDefault(editText: EditText, inputType: Int) {
        // Zero or negative values, such as an unset default of 0, fall back to plain text.
        editText.inputType = if (inputType <= 0) InputType.TYPE_CLASS_TEXT else inputType
    }

    @JvmStatic
    @BindingAdapter("boldTextStyle")
    fun setBold(view: TextView, bold: Boolean) {
        if (bold) {
            // Passing null as the typeface applies the style to the default typeface rather than
            // to the view's current one.
            view.setTypeface(null, Typeface.BOLD)
        } else {
            view.setTypeface(null, Typeface.NORMAL)
        }
    }

    @JvmStatic
    @BindingAdapter("textWatcher")
    fun addTextWatcher(view: EditText, textWatcher: TextWatcher?) {
        textWatcher?.let {
            // The watcher is added next to any already attached, and a null value leaves the
            // existing watchers in place.
            view.addTextChangedListener(textWatcher)
        }
    }

    @JvmStatic
    @BindingAdapter("clearButtonDrawable")
    fun setClearButtonDrawable(textView: PlacesAutocompleteTextView, drawable: Drawable) {
        textView.imgClearButton = drawable
    }

    @JvmStatic
    @BindingAdapter("country")
    fun setCountry(textView: PlacesAutocompleteTextView, country: String) {
        textView.setCountry(country)
    }

    @JvmStatic
    @BindingAdapter("recyclerAdapter")
    fun setRecyclerAdapter(recyclerView: RecyclerView, adapter: RecyclerView.Adapter<*>?) {
        recyclerView.adapter = adapter
    }

    /**
     * Animates the view's height from 0 to its measured height and makes it visible.
     */
    fun expand(v: View) {
        // An already visible view is left alone, so a repeated true binding does not restart the
        // animation.
        if (v.visibility == View.VISIBLE) return
        // Measures at the parent's exact width with unbounded height to get the wrap-content
        // height, for example 120 px, as the target; the parent must be a View.
        val matchParentMeasureSpec = View.MeasureSpec.makeMeasureSpec((v.parent as View).width, View.MeasureSpec.EXACTLY)
        val wrapContentMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        v.measure(matchParentMeasureSpec, wrapContentMeasureSpec)
        val targetHeight: Int = v.measuredHeight

        // Height is set to 0 before the view is made visible, so the first frame starts collapsed.
        v.layoutParams.height = 0
        v.visibility = View.VISIBLE
        val a: Animation = ExpandAnimation(v, targetHeight)
        a.duration = 250L
        v.startAnimation(a)
    }

    fun collapse(v: View) {
        if (v.visibility == View.GONE) return
        // Starts from the last measured height; a view never measured has 0 here.
        val initialHeight: Int = v.measuredHeight
        val a: Animation = CollapseAnimation(v, initialHeight)
        a.duration = 250L
        v.startAnimation(a)
    }

    private class ExpandAnimation(
        private val valueExpand: View,
        private val targetHeightAnimExpand: Int
    ) : Animation() {
        override fun applyTransformation(interpolatedTime: Float, t: Transformation?) {
            // Grows linearly, so a target of 120 at time 0.5 gives 60; the last frame switches to
            // WRAP_CONTENT so that later content changes still resize the view.
            valueExpand.layoutParams.height = if (interpolatedTime == 1f) ViewGroup.LayoutParams.WRAP_CONTENT else (targetHeightAnimExpand * interpolatedTime).toInt()
            valueExpand.requestLayout()
        }

        override fun willChangeBounds(): Boolean {
            return true
        }
    }

    private class CollapseAnimation(
        private val valueCollapse: View,
        private val initialHeightAnimCollapse: Int
    ) : Animation() {
        override fun applyTransformation(interpolatedTime: Float, t: Transformation?) {
            if (interpolatedTime == 1f) {
                // The last frame only sets GONE and leaves the height at its last shrunken value;
                // expand sets the height again before showing the view.
                valueCollapse.visibility = View.GONE
            } else {
                // Shrinks linearly: from 120, time 0.25 gives 120 - 30 = 90.
                valueCollapse.layoutParams.height = initialHeightAnimCollapse - (initialHeightAnimCollapse * interpolatedTime).toInt()
                valueCollapse.requestLayout()
            }
        }

        override fun willChangeBounds(): Boolean {
            return true
        }
    }
}
