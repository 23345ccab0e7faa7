// Stand-in for seatgeek placesautocomplete (com.seatgeek.placesautocomplete.PlacesAutocompleteTextView): an AutoCompleteTextView whose drop-down is an
// AbstractPlacesAutocompleteAdapter (the layout's app:pacv_adapterClass, made with (Context, PlacesApi,
// AutocompleteResultType, AutocompleteHistoryManager), else a one-line default). Picking a place sets its
// text, adds it to the history and tells the OnPlaceSelectedListener; the clear button (imgClearButton, shown
// while there is text) empties the field and tells the OnClearListener.
package com.seatgeek.placesautocomplete;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.AutoCompleteTextView;
import com.seatgeek.placesautocomplete.adapter.AbstractPlacesAutocompleteAdapter;
import com.seatgeek.placesautocomplete.adapter.DefaultPlacesAutocompleteAdapter;
import com.seatgeek.placesautocomplete.history.AutocompleteHistoryManager;
import com.seatgeek.placesautocomplete.history.InMemoryAutocompleteHistoryManager;
import com.seatgeek.placesautocomplete.model.AutocompleteResultType;
import com.seatgeek.placesautocomplete.model.Place;
import com.seatgeek.placesautocomplete.model.PlaceDetails;

public class PlacesAutocompleteTextView extends AutoCompleteTextView {
    private static final String APP_NS = "http://schemas.android.com/apk/res-auto";

    private final PlacesApi api = new PlacesApi();
    private final AutocompleteHistoryManager historyManager = new InMemoryAutocompleteHistoryManager();
    private AbstractPlacesAutocompleteAdapter adapter;
    private OnPlaceSelectedListener placeSelectedListener;
    private OnClearListener clearListener;
    private Drawable imgClearButton;

    public PlacesAutocompleteTextView(Context context) {
        this(context, null);
    }

    public PlacesAutocompleteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // This stub reads only pacv_adapterClass, and other library attributes such as the API key
        // are ignored, because suggestions come from places added to the local PlacesApi instead
        // of the Google Places service.
        String adapterClass = attrs == null ? null : attrs.getAttributeValue(APP_NS, "pacv_adapterClass");
        setAdapter(makeAdapter(context, adapterClass));
        setOnItemClickListener((parent, view, position, id) -> {
            Place place = (Place) parent.getItemAtPosition(position);
            historyManager.addItemToHistory(place);
            if (placeSelectedListener != null) placeSelectedListener.onPlaceSelected(place);
        });
        addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}
            @Override public void afterTextChanged(Editable s) { showClearButton(); }
        });
    }

    private AbstractPlacesAutocompleteAdapter makeAdapter(Context context, String className) {
        if (className != null) {
            try {
                return (AbstractPlacesAutocompleteAdapter) Class.forName(className)
                        .getConstructor(Context.class, PlacesApi.class, AutocompleteResultType.class, AutocompleteHistoryManager.class)
                        .newInstance(context, api, AutocompleteResultType.ADDRESS, historyManager);
            } catch (ReflectiveOperationException | ClassCastException e) {
                throw new IllegalArgumentException("Cannot make the adapter " + className, e);
            }
        }
        return new DefaultPlacesAutocompleteAdapter(context, api, AutocompleteResultType.ADDRESS, historyManager);
    }

    public void setAdapter(AbstractPlacesAutocompleteAdapter adapter) {
        this.adapter = adapter;
        super.setAdapter(adapter);
    }

    public AbstractPlacesAutocompleteAdapter getPlacesAdapter() { return adapter; }

    public PlacesApi getApi() { return api; }

    public AutocompleteHistoryManager getHistoryManager() { return historyManager; }

    public void setCountry(String country) {
        if (adapter != null) adapter.setCountry(country);
    }

    public void setOnPlaceSelectedListener(OnPlaceSelectedListener listener) { placeSelectedListener = listener; }

    public void setOnClearListener(OnClearListener listener) { clearListener = listener; }

    public Drawable getImgClearButton() { return imgClearButton; }

    public void setImgClearButton(Drawable drawable) {
        imgClearButton = drawable;
        showClearButton();
    }

    /**
     * Here the callback runs before this method returns and is answered from the places added to
     * the local PlacesApi, while the library fetches the details from the Google Places service.
     */
    public void getDetailsFor(Place place, DetailsCallback callback) {
        PlaceDetails details = place == null ? null : api.details(place.place_id);
        if (details != null) {
            callback.onSuccess(details);
        } else {
            callback.onFailure(new IllegalArgumentException("No details for the place " + (place == null ? null : place.place_id)));
        }
    }

    private void showClearButton() {
        Drawable button = imgClearButton != null && getText().length() > 0 ? imgClearButton : null;
        if (button != null && button.getBounds().isEmpty()) {
            button.setBounds(0, 0, button.getIntrinsicWidth(), button.getIntrinsicHeight());
        }
        Drawable[] current = getCompoundDrawablesRelative();
        setCompoundDrawablesRelative(current[0], current[1], button, current[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Drawable button = getCompoundDrawablesRelative()[2];
        if (button != null && event.getAction() == MotionEvent.ACTION_UP
                && event.getX() >= getWidth() - getPaddingRight() - button.getBounds().width()) {
            setText("");
            if (clearListener != null) clearListener.onClear();
            return true;
        }
        return super.onTouchEvent(event);
    }

    public interface OnPlaceSelectedListener {
        void onPlaceSelected(Place place);
    }

    public interface OnClearListener {
        void onClear();
    }
}
