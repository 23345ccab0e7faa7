package org.prilenex.messagedeflectionmodule.ui

import android.os.Parcel
import android.os.Parcelable

/**
 * Parcelable representation of the module font family resources.
 *
 * Invariants:
 * - [regularRes] and [boldRes] should reference valid font resources.
 */
data class MessageDeflectionFontFamily(
    val regularRes: Int,
    val boldRes: Int,
) : Parcelable {
    /**
     * Returns 0 because only two ints are written and no file descriptors are involved.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        // The write order (regular, then bold) must match the read order in createFromParcel;
        // swapping either side silently swaps the two fonts.
        dest.writeInt(regularRes)
        dest.writeInt(boldRes)
    }

    companion object CREATOR : Parcelable.Creator<MessageDeflectionFontFamily> {
        /**
         * Re-creates a font family from parcelized integer resources.
         *
         * Invariant: read order must match [writeToParcel] order.
         */
        override fun createFromParcel(parcel: Parcel): MessageDeflectionFontFamily =
            MessageDeflectionFontFamily(
                regularRes = parcel.readInt(),
                boldRes = parcel.readInt(),
            )

        /**
         * Creates a typed array for parcel transport.
         */
        override fun newArray(size: Int): Array<MessageDeflectionFontFamily?> = arrayOfNulls(size)
    }
}
