// Stand-in for Google Places SDK 3.x (not served at a version with the Autocomplete widgets): hears
// the place picked in an autocomplete widget, or why none was.
package com.google.android.libraries.places.widget.listener;

import com.google.android.gms.common.api.Status;
import com.google.android.libraries.places.api.model.Place;

public interface PlaceSelectionListener {
    void onPlaceSelected(Place place);

    void onError(Status status);
}
