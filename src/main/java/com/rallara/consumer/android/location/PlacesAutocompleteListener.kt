/*
 * Defines the callbacks for a place search: one each for clearing it, selecting a place and a
 * selection error.
 */
package com.rallara.consumer.android.location

import com.google.android.gms.common.api.Status
import com.google.android.libraries.places.api.model.Place

public interface PlacesAutocompleteListener {
  public fun onPlaceCleared()

  public fun onPlaceSelected(place: Place)

  public fun onPlaceSelectedError(status: Status)
}
