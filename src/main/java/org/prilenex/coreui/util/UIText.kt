package org.prilenex.coreui.util

import android.os.Parcelable
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.WriteWith

sealed class UIText : Parcelable {

    @Parcelize
    class DynamicText(val text: String) : UIText()

    @Parcelize
    class ResourceText(
        @StringRes val resId: Int,
        val args: @WriteWith<kotlinx.parcelize.a> Array<Any> = emptyArray()
    ) : UIText()

    /**
     * Equality goes by subclass and content. ResourceText compares args element by element, so two
     * separately built arrays with equal items still match.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is UIText) return false
        return when (this) {
            is DynamicText -> text == (other as? DynamicText)?.text
            is ResourceText ->
                resId == (other as? ResourceText)?.resId && args.contentEquals((other as? ResourceText)!!.args)
        }
    }

    /**
     * The hash depends only on the concrete subclass, so equal values always share a hash.
     */
    override fun hashCode(): Int = javaClass.hashCode()
}
