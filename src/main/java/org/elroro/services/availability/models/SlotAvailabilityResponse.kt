/*
 * Models the availability search response: slots, provider and department maps keyed by string
 * ids, and a search context. toProviderSlotAvailability joins each slot's options against the two
 * maps by npi and departmentEhrIdentifier to build AggregatedSlot records. Parceling writes slots,
 * providers, departments and then the search context, with each collection prefixed by its count.
 * CREATOR reads them back in exactly that order.
 */
package org.elroro.services.availability.models

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty
import java.util.LinkedHashMap

data class SlotAvailabilityResponse(
    @JsonProperty("slots")
    val slots: List<Slot>,

    @JsonProperty("providers")
    val providers: Map<String, Provider>,

    @JsonProperty("departments")
    val departments: Map<String, Department>,

    @JsonProperty("searchContext")
    val searchContext: String) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Surviving slots keep their input order. For example, with three slots where one option in
     * the second has an unknown npi, the result holds the first and third slots only.
     */
    fun toProviderSlotAvailability(): ProviderSlotAvailability {
        // A slot is dropped entirely when any of its options has no matching provider or department
        val aggregatedSlots = slots.mapNotNull { slot ->
            val options = slot.providerOptions.map { providerOptions ->
                val provider = providers[providerOptions.npi] ?: return@mapNotNull null
                val department = departments[providerOptions.departmentEhrIdentifier] ?: return@mapNotNull null
                val providerAvailability = ProviderAvailability(providerOptions.npi, provider, department)
                ProviderOptions(providerOptions.visitTypeId, providerAvailability, providerOptions.duration)
            }
            // The slot's own visitTypeName is kept here, while each option still carries its own
            // visitTypeId.
            AggregatedSlot(slot.slotDateTime, options, slot.visitTypeName)
        }
        return ProviderSlotAvailability(aggregatedSlots, searchContext)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(slots.size)
        slots.forEach {
            it.writeToParcel(dest, flags)
        }

        // Each map entry is written as its key and then its value, after the count, in the map's
        // iteration order.
        dest.writeInt(providers.count())
        providers.forEach { (key, value) ->
            dest.writeString(key)
            value.writeToParcel(dest, flags)
        }

        dest.writeInt(departments.count())
        departments.forEach { (key, value) ->
            dest.writeString(key)
            value.writeToParcel(dest, flags)
        }

        dest.writeString(searchContext)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SlotAvailabilityResponse> {
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel): SlotAvailabilityResponse? {
                // Slots are read first; each call to Slot.CREATOR reads its own count-prefixed
                // options.
                val slotCount = parcel.readInt()
                val slots = ArrayList<Slot>(slotCount)
                for (idx in 0 until slotCount) {
                    slots.add(Slot.CREATOR.createFromParcel(parcel))
                }

                // LinkedHashMap keeps insertion order, so after reading, the entries iterate in
                // the order they were written.
                val providers: LinkedHashMap<String?, Provider>
                parcel.readInt().let { count ->
                    providers = LinkedHashMap(count)
                    repeat(count) {
                        val key = parcel.readString()
                        val value = Provider.CREATOR.createFromParcel(parcel)
                        providers[key] = value
                    }
                }

                val departments: LinkedHashMap<String?, Department>
                parcel.readInt().let { count ->
                    departments = LinkedHashMap(count)
                    repeat(count) {
                        val key = parcel.readString()
                        val value = Department.CREATOR.createFromParcel(parcel)
                        departments[key] = value
                    }
                }

                // The search context is read last because writeToParcel writes it after both maps.
                return SlotAvailabilityResponse(slots, providers as Map<String, Provider>,
                    departments as Map<String, Department>, parcel.readString() ?: throw NullPointerException())
            }

            override fun newArray(size: Int): Array<SlotAvailabilityResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
