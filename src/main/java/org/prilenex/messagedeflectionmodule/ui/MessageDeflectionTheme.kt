package org.prilenex.messagedeflectionmodule.ui

import android.os.Parcel
import android.os.Parcelable

/**
 * Parcelable theme of the module, made of colors and a font family.
 *
 * Invariants:
 * - [colors] and [fontFamily] must be serializable through Android Parcel APIs.
 */
data class MessageDeflectionTheme(
    val colors: MessageDeflectionColors,
    val fontFamily: MessageDeflectionFontFamily,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        // Colors are written before the font, so createFromParcel must read colors first from the
        // same parcel; reordering either side corrupts both values.
        dest.writeParcelable(colors, flags)
        fontFamily.writeToParcel(dest, flags)
    }

    /**
     * Delegates to each part's CREATOR rather than reading fields itself, so a field change there
     * needs no change here.
     */
    companion object CREATOR : Parcelable.Creator<MessageDeflectionTheme> {
        /**
         * Re-creates the theme from the parcelled colors and font.
         */
        override fun createFromParcel(parcel: Parcel): MessageDeflectionTheme =
            MessageDeflectionTheme(
                colors = parcel.readParcelable(MessageDeflectionColors::class.java.classLoader)!!,
                fontFamily = MessageDeflectionFontFamily.CREATOR.createFromParcel(parcel),
            )

        /**
         * Creates a typed array for parcel transport.
         */
        override fun newArray(size: Int): Array<MessageDeflectionTheme?> = arrayOfNulls(size)
    }
}
