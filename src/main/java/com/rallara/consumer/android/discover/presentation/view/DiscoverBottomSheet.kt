/*
 * Switches the Discover bottom sheet between loading skeletons, the offer list with its empty
 * view, and the error view, and reports how far the sheet is expanded. showSkeletons and
 * showOffers each hide the other list, and showError hides both. None of the show methods hides
 * the error view; only hideError does. The behavior is looked up again on each access, so the
 * expansion values fall back to defaults whenever no bottom sheet behavior is attached.
 */
package com.rallara.consumer.android.discover.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.rallara.consumer.android.databinding.ViewDiscoverBottomSheetBinding
import com.rallara.consumer.android.discover.presentation.adapter.DiscoverOffersSkeletonLoadingAdapter
import com.rallara.consumer.android.discover.presentation.vm.DiscoverViewModel

/**
 * The Discover screen's bottom sheet: the list of offers, its loading skeletons, the empty and
 * error states. Its BottomSheetBehavior comes from the coordinator layout it sits in.
 */
class DiscoverBottomSheet @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = ViewDiscoverBottomSheetBinding.inflate(LayoutInflater.from(context), this)

    /**
     * The behavior is null unless the layout params are CoordinatorLayout params holding a
     * BottomSheetBehavior. That check comes first because BottomSheetBehavior.from throws when the
     * view has no such behavior.
     */
    private val behavior: BottomSheetBehavior<DiscoverBottomSheet>?
        get() = ((layoutParams as? CoordinatorLayout.LayoutParams)?.behavior as? BottomSheetBehavior<*>)
            ?.let { BottomSheetBehavior.from(this) }

    val isHalfExpanded: Boolean
        get() = behavior?.state == BottomSheetBehavior.STATE_HALF_EXPANDED

    /**
     * The ratio falls back to 0.5 whenever no behavior is found.
     */
    val halfExpandedRatio: Float
        get() = behavior?.halfExpandedRatio ?: DEFAULT_HALF_EXPANDED_RATIO

    init {
        // The skeleton list gets its fixed adapter here, while the offers list waits for
        // setOffersAdapter.
        binding.discoverOffersSkeletonRv.adapter = DiscoverOffersSkeletonLoadingAdapter()
    }

    fun setOffersAdapter(adapter: RecyclerView.Adapter<*>) {
        binding.discoverOffersRv.adapter = adapter
    }

    /** Calls listener with the behavior whenever the sheet slides. */
    fun addOnOffsetChangedListener(listener: (BottomSheetBehavior<*>) -> Unit) {
        // A call made while there is no behavior registers nothing and is not retried later.
        val sheetBehavior = behavior ?: return
        sheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            // State changes and slides both hand over the behavior itself, so the listener reads
            // state or ratio from it rather than from the slide offset.
            override fun onStateChanged(bottomSheet: View, newState: Int) = listener(sheetBehavior)
            override fun onSlide(bottomSheet: View, slideOffset: Float) = listener(sheetBehavior)
        })
    }

    fun showSkeletons() {
        binding.discoverOffersSkeletonRv.isVisible = true
        binding.discoverOffersRv.isGone = true
        binding.discoverBottomSheetEmptyOffersView.isGone = true
    }

    /** Shows the list, or the empty state when no offer was found. */
    fun showOffers(offerCount: Int, anyFilterSelected: Boolean = false) {
        binding.discoverOffersSkeletonRv.isGone = true
        binding.discoverOffersRv.isVisible = true
        // With offerCount 0 the empty list stays visible and the empty view is shown on top of it.
        // With 3 the empty view is hidden.
        binding.discoverBottomSheetEmptyOffersView.isVisible = offerCount == 0
        // anyFilterSelected reaches the empty view only when nothing was found.
        if (offerCount == 0) binding.discoverBottomSheetEmptyOffersView.showEmptyView(anyFilterSelected)
    }

    fun showError(error: DiscoverViewModel.UiState.Error, onRetry: () -> Unit) {
        binding.discoverOffersSkeletonRv.isGone = true
        binding.discoverOffersRv.isGone = true
        with(binding.discoverBottomSheetErrorView) {
            isVisible = true
            setError(error)
            // Each call replaces the click listener, so only the latest onRetry runs.
            retryButton.setOnClickListener { onRetry() }
        }
    }

    fun hideError() {
        binding.discoverBottomSheetErrorView.hideError()
        binding.discoverBottomSheetErrorView.isGone = true
    }

    private companion object {
        const val DEFAULT_HALF_EXPANDED_RATIO = 0.5f
    }
}
