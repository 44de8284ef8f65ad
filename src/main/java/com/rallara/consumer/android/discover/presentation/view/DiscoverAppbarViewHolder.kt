package com.rallara.consumer.android.discover.presentation.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.appbar.MaterialToolbar
import com.rallara.consumer.android.location.UpsidePlacesAutocompleteFragment

/**
 * Sub View Holder which manages the discover view discover toolbar [UpsidePlacesAutocompleteFragment]
 */
interface DiscoverAppbarViewHolder {

    /** [UpsidePlacesAutocompleteFragment] used to search for location */
    val autoCompleteFragment: UpsidePlacesAutocompleteFragment

    /** Rebranded App Bar root */
    val root: View

    /** Rebranded Toolbar */
    val discoverToolbar: MaterialToolbar

    /** Toolbar Account Icon button*/
    val discoverToolbarAccountIcon: ImageView

    /** Filters Icon button*/
    val discoverToolbarFiltersIcon: TextView

    /** Account Balance text view */
    val discoverToolbarBalanceText: TextView

    /** Notifications New account badge */
    val discoverToolbarAccountBadge: ImageView
}
