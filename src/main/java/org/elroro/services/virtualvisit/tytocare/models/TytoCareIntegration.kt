/*
 * Carries whether the TytoCare integration is enabled plus an optional account, read from JSON by
 * Jackson and passed through Android Parcels. The parcel holds the enabled flag, then a presence
 * marker, then the account's own fields, and createFromParcel reads them back in that same order.
 */
package org.elroro.services.virtualvisit.tytocare.models

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonProperty

data class TytoCareIntegration(
    @JsonProperty("enabled")
    val enabled: Boolean,

    @JsonProperty("account")
    val account: TytoCareAccount? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is TytoCareIntegration) {
            return false
        }
        return enabled == other.enabled &&
            account == other.account
    }

    override fun hashCode(): Int {
        var result = enabled.hashCode()
        // A null account calls Kotlin's nullable hashCode extension, which gives 0.
        result = 31 * result + account.hashCode()
        return result
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (enabled) 1 else 0)
        // Writes 0 for no account, or 1 followed by the account fields, so the reader knows
        // whether to parse an account.
        if (account == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            account.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<TytoCareIntegration> {
        override fun createFromParcel(parcel: Parcel): TytoCareIntegration {
            return TytoCareIntegration(
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) {
                    null
                } else {
                    TytoCareAccount.createFromParcel(parcel)
                }
            )
        }

        override fun newArray(size: Int): Array<TytoCareIntegration?> {
            return arrayOfNulls(size)
        }
    }
}
