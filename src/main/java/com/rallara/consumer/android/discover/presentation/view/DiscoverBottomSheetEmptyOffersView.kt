/*
 * Shows the Discover bottom sheet's empty-offers state. Callers switch it with showEmptyView and
 * hideEmptyView, and call animateParallax to keep it centred as the root height changes.
 */
package com.rallara.consumer.android.discover.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import com.rallara.consumer.android.databinding.ViewDiscoverBottomSheetEmptyOffersBinding

class DiscoverBottomSheetEmptyOffersView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr) {
    private val binding = ViewDiscoverBottomSheetEmptyOffersBinding.inflate(LayoutInflater.from(context), this)
    private val emptyOffersTitle = binding.discoverEmptyOffersTitle
    private val emptyOffersSubtitle = binding.discoverEmptyOffersSubtitle

    fun animateParallax(rootHeight: Int) {
        // Offsets the view by half of the spare height so it stays vertically centred. For
        // example, rootHeight 1000 and height 400 give a translationY of 300, and a taller view
        // gets a negative offset.
        translationY = (rootHeight - height) / 2f
    }


    /** Show the Empty view; the subtitle is only shown when a filter is selected. */
    fun showEmptyView(anyFilterSelected: Boolean) {
        visibility = VISIBLE
        emptyOffersSubtitle.visibility = if (anyFilterSelected) VISIBLE else GONE
    }

    fun hideEmptyView() {
        visibility = GONE
    }
}
