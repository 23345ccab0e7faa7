package com.bradavel.praia_sdk_android.ui.retail

import android.content.Context
import android.graphics.Bitmap
import android.location.Location
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.bradavel.praia_sdk_android.di.KoinAware
import com.bradavel.praia_sdk_android.exts.drawText
import com.bradavel.praia_sdk_android.exts.tint

/**
 * Manages labelled markers on a Google Map.
 * Handles adding, selecting, deselecting markers and their labels.
 */
class MapMarkerManager(
    private val smallPin: Bitmap,
    private val largePin: Bitmap,
    private val labelColor: Int,
    private val selectedLabelColor: Int,
) : KoinAware {

    /**
     * Keeps the color resource a marker's pins were tinted with, so selecting and deselecting
     * redraw it in the same color.
     */
    class MarkerEntry(
        val marker: Marker,
        val colorRes: Int?,
    )

    /**
     * Set by init. Every method that uses googleMap throws before init has run.
     */
    private lateinit var googleMap: GoogleMap
    private var onSelectionChanged: ((String) -> Unit)? = null

    // Cache for tinted pin bitmaps (small, large) by color resource
    private val pinBitmapCache = mutableMapOf<Int, Pair<Bitmap, Bitmap>>()

    // Text -> MarkerEntry mapping
    private val markersByText = mutableMapOf<String, MarkerEntry>()
    private var selectedMarker: MarkerEntry? = null

    /**
     * Binding to a map also drops all tracked markers and clears everything already drawn on it.
     */
    fun init(googleMap: GoogleMap, onSelectionChanged: ((String) -> Unit)? = null) {
        this.googleMap = googleMap
        this.onSelectionChanged = onSelectionChanged
        setupMarkerClickListener()
        clearMarkers()
    }

    fun setupMarkerClickListener() {
        googleMap.setOnMarkerClickListener { marker -> onMarkerClick(marker) }
    }

    /**
     * Handles marker click events.
     * @return true to indicate the click was handled and consume the event
     */
    private fun onMarkerClick(marker: Marker): Boolean {
        marker.title?.let { selectMarkerByText(it) }
        // Returning true consumes the click, so the map neither moves the camera nor opens an info
        // window on its own.
        return true
    }

    /**
     * Adds a marker at the specified location with the given text label.
     * @param text The marker label, also used as its key
     * @param location Where to place the marker
     * @param selected Whether this marker should be pre-selected
     * @param colorRes Optional color resource for custom tinted pins (null uses default)
     */
    fun addMarker(
        text: String,
        location: Location,
        selected: Boolean = false,
        colorRes: Int? = null,
    ) {
        // This must run before getSmallPin, which throws for a color resource with no cached pair.
        ensurePinBitmaps(colorRes = colorRes)
        val markerOptions = MarkerOptions()
            .title(text)
            .icon(getSmallPin(colorRes = colorRes)
                .drawText(context = getKoin().get<Context>(), text = text)
                .takeUnless { it == null }
                ?.let { BitmapDescriptorFactory.fromBitmap(it) }
            )
            .position(LatLng(location.latitude, location.longitude))

        // Remove existing marker if present
        val existingEntry = markersByText[text]
        // Markers are keyed by text. Adding the same text again removes the old marker from the
        // map and replaces its entry.
        if (existingEntry != null) {
            existingEntry.marker?.remove()
        }

        val addedMarker = googleMap.addMarker(markerOptions)

        if (addedMarker != null) {
            markersByText[text] = MarkerEntry(
                marker = addedMarker,
                colorRes = colorRes
            )
        }

        // Selection runs after the entry is stored, because selectMarkerByText looks the marker up
        // by text.
        if (selected) {
            selectMarkerByText(text)
        }
    }

    /**
     * Ensures that tinted pin bitmaps exist for the given color resource.
     * Creates and caches them if they don't exist.
     */
    fun ensurePinBitmaps(colorRes: Int?) {
        // Tints once per color resource. If either tint returns null, nothing is cached, and later
        // pin lookups for that color throw.
        if (colorRes != null && pinBitmapCache.containsKey(colorRes).not()) {
            val context: Context = getKoin().get()
            val tintColor = context.getColor(colorRes)
            val tintedSmall = smallPin.tint(color = tintColor)

            if (tintedSmall != null) {
                val tintedLarge = largePin.tint(color = tintColor)
                if (tintedLarge != null) {
                    pinBitmapCache[colorRes] = Pair(tintedSmall, tintedLarge)
                }
            }
        }
    }

    /**
     * Removes all markers from the map and clears the marker list.
     */
    fun clearMarkers() {
        markersByText.clear()
        // GoogleMap.clear removes every marker, shape and overlay on the map, not only the ones
        // added here.
        googleMap.clear()
        selectedMarker = null
    }

    /**
     * Returns the position of a marker by its text identifier, or null if not found.
     */
    fun getMarkerPosition(text: String): LatLng? =
        markersByText[text]?.marker?.position

    /**
     * Checks if the marker with the given text is currently selected.
     */
    fun isSelected(text: String): Boolean =
        markersByText[text]?.let { selectedMarker == it } ?: false

    /**
     * Selects the marker with the given text identifier.
     * Deselects any previously selected marker first.
     */
    fun selectMarkerByText(text: String) {
        markersByText[text]?.let { selectMarker(markerEntry = it) }
    }

    /**
     * Selects a specific marker entry.
     * If a marker was already selected, reports the new marker's title to the
     * selection listener, then deselects the previous marker.
     */
    fun selectMarker(markerEntry: MarkerEntry) {
        // A first selection never reaches onSelectionChanged. Reselecting the current marker fires
        // it with that marker's own title.
        when {
            selectedMarker != null -> {
                val entry = markerEntry
                entry.marker
                    .title
                    ?.let { text ->
                        onSelectionChanged?.let { it(text) }
                    }
            }
        }

        // Deselect the previously selected marker first
        deselectMarker()

        // Select the new marker with its original color
        val marker = markerEntry.marker

        // Redrawn as the large pin in the entry's tint, with its text.
        marker.setIcon(
            markerEntry.marker
                .title
                ?.let { text ->
                    getLargePin(colorRes = markerEntry.colorRes)
                        .drawText(
                            context = getKoin().get<Context>(),
                            text = text
                        )
                        ?.let { BitmapDescriptorFactory.fromBitmap(it) }
                }
        )

        // Z-index 1 draws the selected marker above the others, and deselectMarker sets it back to
        // 0.
        marker.setZIndex(1.0f)
        selectedMarker = markerEntry
    }

    /**
     * Deselects the currently selected marker, if any.
     * Returns the marker to its small pin appearance.
     */
    fun deselectMarker() {
        selectedMarker?.let { markerObj ->
            markerObj.marker.setIcon(
                markerObj.marker
                    .title
                    ?.let { text ->
                        getSmallPin(colorRes = markerObj.colorRes)
                            .drawText(
                                context = getKoin().get<Context>(),
                                text = text
                            )
                            ?.let { BitmapDescriptorFactory.fromBitmap(it) }
                    }
            )
            markerObj.marker.setZIndex(0f)
        }
        // Cleared even when nothing was selected, so it is always null on return.
        selectedMarker = null
    }

    /**
     * Returns the appropriate small pin bitmap based on color resource.
     */
    fun getSmallPin(colorRes: Int?): Bitmap = when (colorRes) {
        // A null color resource always uses the untinted pin and never needs ensurePinBitmaps.
        null ->
            smallPin

        in pinBitmapCache.keys ->
            pinBitmapCache[colorRes]?.first ?: throw Throwable(message = "Missing small pin for $colorRes")

        else ->
            throw Throwable(message = "Missing small pin for $colorRes")
    }

    /**
     * Returns the appropriate large pin bitmap based on color resource.
     */
    fun getLargePin(colorRes: Int?): Bitmap = when (colorRes) {
        // Same lookup as getSmallPin, but returns the large bitmap of the cached pair.
        null ->
            largePin

        in pinBitmapCache.keys ->
            pinBitmapCache[colorRes]?.second ?: throw Throwable(message = "Missing large pin for $colorRes")
        else ->
            throw Throwable(message = "Missing large pin for $colorRes")
    }
}
