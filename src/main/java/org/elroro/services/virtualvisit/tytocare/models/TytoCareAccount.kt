/*
 * Holds a TytoCare account's state, read from JSON by Jackson and passed between Android
 * components as a Parcelable. writeToParcel and CREATOR.createFromParcel must stay in step: four
 * values go in the same order, with booleans as ints and the pairing status as its enum name.
 */
package org.elroro.services.virtualvisit.tytocare.models

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonProperty

data class TytoCareAccount(
    @JsonProperty("accountId")
    val accountId: String,

    @JsonProperty("isActive")
    val isActive: Boolean,

    @JsonProperty("devicePairingStatus")
    val devicePairingStatus: TytoCareDevicePairingStatus,

    @JsonProperty("isDeviceOnline")
    val isDeviceOnline: Boolean
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is TytoCareAccount) {
            return false
        }
        return accountId == other.accountId &&
            isActive == other.isActive &&
            devicePairingStatus == other.devicePairingStatus &&
            isDeviceOnline == other.isDeviceOnline
    }

    /**
     * Uses the usual 31-multiplier hash over the same four fields that equals compares, so equal
     * accounts hash alike.
     */
    override fun hashCode(): Int {
        var result = accountId.hashCode()
        result = 31 * result + isActive.hashCode()
        result = 31 * result + devicePairingStatus.hashCode()
        result = 31 * result + isDeviceOnline.hashCode()
        return result
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(accountId)
        dest.writeInt(if (isActive) 1 else 0)
        // Writes the enum constant name, not its JSON status value, so PAIRED goes as "PAIRED",
        // which valueOf reads back.
        dest.writeString(devicePairingStatus.name)
        dest.writeInt(if (isDeviceOnline) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<TytoCareAccount> {
        override fun createFromParcel(parcel: Parcel): TytoCareAccount {
            // Reads in writeToParcel's order; any nonzero int becomes true, and an unknown status
            // name makes valueOf throw.
            return TytoCareAccount(
                parcel.readString()!!,
                parcel.readInt() != 0,
                TytoCareDevicePairingStatus.valueOf(parcel.readString()!!),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<TytoCareAccount?> {
            return arrayOfNulls(size)
        }
    }
}
