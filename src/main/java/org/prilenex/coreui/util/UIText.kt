/*
 * Holds user-facing text, either as a ready string or as a string resource id with format
 * arguments, so it can pass through Parcelable state and be turned into a string later. Both
 * variants are parcelled by @Parcelize, and the args go through UITextArgsParceler.
 */
package org.prilenex.coreui.util

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes
import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.WriteWith

sealed class UIText : Parcelable {

    @Parcelize
    class DynamicText(val text: String) : UIText()

    @Parcelize
    class ResourceText(
        @StringRes val resId: Int,
        val args: @WriteWith<UITextArgsParceler> Array<Any> = emptyArray()
    ) : UIText() {
        // The form callers use: the format arguments listed after the resource.
        constructor(@StringRes resId: Int, arg: Any, vararg more: Any) : this(resId, arrayOf(arg, *more))
    }

    override fun equals(other: Any?): Boolean {
        if (other !is UIText) return false
        return when (this) {
            is DynamicText -> text == (other as? DynamicText)?.text
            is ResourceText ->
                resId == (other as? ResourceText)?.resId && args.contentEquals((other as? ResourceText)!!.args)
        }
    }

    /**
     * Equal values always share a class, so a hash built from the class alone stays consistent
     * with equals.
     */
    override fun hashCode(): Int = javaClass.hashCode()
}

/** Writes the format arguments of a ResourceText as a Parcel array. */
object UITextArgsParceler : Parceler<Array<Any>> {
    @Suppress("UNCHECKED_CAST")
    override fun create(parcel: Parcel): Array<Any> = parcel.readArray(UIText::class.java.classLoader) as Array<Any>

    override fun Array<Any>.write(parcel: Parcel, flags: Int) {
        parcel.writeArray(this)
    }
}
