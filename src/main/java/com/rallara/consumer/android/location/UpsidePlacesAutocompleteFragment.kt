/*
 * Extends the Places autocomplete fragment to restyle its search bar and forward its events to one
 * optional PlacesAutocompleteListener. Once the view exists, initViews limits place fields,
 * restyles the library's button, input and clear button found by id, then registers the handlers.
 * The button and input are cached for setEnabled, setRebrandStyle and getSearchInput, so those
 * calls reach them only after onViewCreated. The listener is set through addListener and dropped
 * in onDestroyView.
 */
package com.rallara.consumer.android.location

import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.google.android.gms.common.api.Status
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.AutocompleteSupportFragment
import com.google.android.libraries.places.widget.listener.PlaceSelectionListener
import com.rallara.consumer.android.R
import com.rallara.consumer.android.utils.listeners.setSafeClickListener
import timber.log.Timber

public class UpsidePlacesAutocompleteFragment : AutocompleteSupportFragment() {
  private var upsidePlacesAutocompleteFragmentListener: PlacesAutocompleteListener? = null

  private var searchButton: ImageButton? = null

  private var searchInput: EditText? = null

  private fun initViews(): Unit {
    setPlaceFields(listOf(Place.Field.LAT_LNG, Place.Field.NAME, Place.Field.ADDRESS))
    style()
    setupListeners()
  }

  private fun style() {
    with(requireView()) {
      searchButton = findViewById(R.id.places_autocomplete_search_button)
      // The root view and button are kept away from accessibility services, while the input is
      // marked important, so focus goes to the text field.
      requireView().importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
      searchButton?.run {
        importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
        setPadding(
            resources.getDimension(R.dimen.place_search_bar_edit_text_size).toInt(),
            resources.getDimension(R.dimen.place_search_bar_edit_text_size).toInt(),
            resources.getDimension(R.dimen.place_search_bar_edit_text_size).toInt(),
            resources.getDimension(R.dimen.place_search_bar_edit_text_size).toInt()
        )
        setImageResource(R.drawable.ic_discover_search)
      }
      searchInput = findViewById<EditText>(R.id.places_autocomplete_search_input)?.apply {
        importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
        setPadding(0, 0, 0, 0)
        // getDimension already returns pixels, so COMPLEX_UNIT_PX keeps the size from being scaled
        // twice.
        setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            resources.getDimension(R.dimen.place_search_bar_edit_text_size)
        )
      }
      with(findViewById<ImageButton>(R.id.places_autocomplete_clear_button)) {
        (layoutParams as LinearLayout.LayoutParams).apply {
          leftMargin = 0
          topMargin = 0
          rightMargin =
              resources.getDimension(R.dimen.place_search_bar_filters_icon_right_padding).toInt()
          bottomMargin = 0
        }.also {
          layoutParams = it
        }
      }
    }
  }

  private fun clearListener(): Unit {
    upsidePlacesAutocompleteFragmentListener = null
  }

  public fun addListener(listener: PlacesAutocompleteListener): Unit {
    upsidePlacesAutocompleteFragmentListener = listener
  }

  /**
   * Returns an empty string if the input was never found or the view is not yet created.
   */
  public fun getSearchInput(): String {
    return searchInput?.text?.toString() ?: ""
  }

  public override fun onDestroyView(): Unit {
    clearListener()
    super.onDestroyView()
  }

  public override fun onViewCreated(view: View, savedInstanceState: Bundle?): Unit {
    super.onViewCreated(view, savedInstanceState)
    initViews()
  }

  public fun setEnabled(isEnabled: Boolean): Unit {
    view?.isEnabled = isEnabled
    searchInput?.isEnabled = isEnabled
    searchButton?.isEnabled = isEnabled
  }

  /**
   * Call this after onViewCreated. Before that only the hint applies, and style() would later
   * reset the button image to ic_discover_search.
   */
  public fun setRebrandStyle() {
    setHint(requireContext().getString(R.string.search))
    searchButton?.setImageResource(R.drawable.ic_search_selector)
    searchInput?.apply {
      setTextAppearance(R.style.Body_Md)
      setHintTextColor(ContextCompat.getColor(requireContext(), R.color.color_discovery_searchbar_text))
    }
  }

  public fun setupListeners() {
    setOnPlaceSelectedListener(object : PlaceSelectionListener {
      override fun onError(status: Status) {
        Timber.e("An error occurred: %s", status)
        upsidePlacesAutocompleteFragmentListener?.onPlaceSelectedError(status)
      }
      
      override fun onPlaceSelected(place: Place) {
        upsidePlacesAutocompleteFragmentListener?.onPlaceSelected(place)
      }
    })
    // Clearing empties the query and then notifies the listener, with no Place.
    requireView().findViewById<ImageButton>(R.id.places_autocomplete_clear_button).setSafeClickListener {
      setText("")
      upsidePlacesAutocompleteFragmentListener?.onPlaceCleared()
    }
  }
}
