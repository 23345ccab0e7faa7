/*
 * Holds the top bar title and two optional menu ids, and writes its Parcelable form by hand so the
 * state can be saved and restored.
 */
package org.prilenex.coreui.components

import android.os.Parcel
import android.os.Parcelable
import org.prilenex.coreui.util.UIText

data class TopBarState(
    val title: UIText,
    val rightTopBarMenu: Int? = null,
    val leftTopBarMenu: Int? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(title, flags)
        // Each nullable Int is written as a presence flag followed by the value. For example, null
        // writes a single 0, while 5 writes 1 and then 5, so null survives the round trip.
        rightTopBarMenu.also { v ->
            if (v != null) {
                parcel.writeInt(1)
                parcel.writeInt(v)
            } else {
                parcel.writeInt(0)
            }
        }
        leftTopBarMenu.also { v ->
            if (v != null) {
                parcel.writeInt(1)
                parcel.writeInt(v)
            } else {
                parcel.writeInt(0)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TopBarState> {
        override fun createFromParcel(parcel: Parcel): TopBarState {
            // Values are read back in the order they were written: title, then the right menu,
            // then the left menu. Any change to one side must be matched on the other, and a
            // missing title throws through !!.
            return TopBarState(
                parcel.readParcelable(TopBarState::class.java.classLoader)!!,
                parcel.readInt().let { r -> if (r != 0) parcel.readInt() else null },
                parcel.readInt().let { r -> if (r != 0) parcel.readInt() else null })
        }

        override fun newArray(size: Int): Array<TopBarState?> {
            return arrayOfNulls(size)
        }
    }
}
