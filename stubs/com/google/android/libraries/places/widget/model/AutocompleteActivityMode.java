// Stand-in for Google Places SDK 3.x (not served at a version with the Autocomplete widgets): how
// the autocomplete screen shows.
package com.google.android.libraries.places.widget.model;

public enum AutocompleteActivityMode {
    FULLSCREEN,
    OVERLAY
}
