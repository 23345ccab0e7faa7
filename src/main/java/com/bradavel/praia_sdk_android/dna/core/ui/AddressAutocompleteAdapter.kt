/*
 * Supplies the row views for a places autocomplete dropdown. newView inflates one row layout for
 * each row without attaching it to the parent, and bindView writes the place description into that
 * row's text view.
 */
package com.bradavel.praia_sdk_android.dna.core.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.annotation.Keep

import com.bradavel.praia_sdk_android.R
import com.seatgeek.placesautocomplete.PlacesApi
import com.seatgeek.placesautocomplete.adapter.AbstractPlacesAutocompleteAdapter
import com.seatgeek.placesautocomplete.history.AutocompleteHistoryManager
import com.seatgeek.placesautocomplete.model.AutocompleteResultType
import com.seatgeek.placesautocomplete.model.Place

@Keep
class AddressAutocompleteAdapter(
    context: Context,
    api: PlacesApi,
    autocompleteResultType: AutocompleteResultType,
    history: AutocompleteHistoryManager
) : AbstractPlacesAutocompleteAdapter(context, api, autocompleteResultType, history) {

    override fun bindView(view: View, item: Place) {
        // Relies on the row layout having a TextView with id text; if it has none, findViewById
        // returns null and the assignment throws.
        val settingsText = view.findViewById<TextView>(R.id.text)
        settingsText.text = item.description
    }

    override fun newView(parent: ViewGroup): View {
        val view: View =
            LayoutInflater.from(parent.context).inflate(R.layout.layout_address_autocomplete_item, parent, false)
        return view
    }
}
