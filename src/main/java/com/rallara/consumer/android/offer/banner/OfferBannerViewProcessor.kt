/*
 * Renders an OfferBannerViewState onto a ComponentOfferBannerViewBinding. A non-empty Banners
 * state shows the first banner's icon, title, subtitle and background colour. An empty list or an
 * Error state hides the whole component. setOfferBannerViewState is the public entry point and
 * dispatches on the state type, and the offer uuid is used only in the error log. Icon utilities
 * come from the app-wide dependency provider when the processor is constructed.
 */
package com.rallara.consumer.android.offer.banner

import android.graphics.drawable.GradientDrawable
import android.view.View
import com.rallara.consumer.android.app.App
import com.rallara.consumer.android.databinding.ComponentOfferBannerViewBinding
import timber.log.Timber

class OfferBannerViewProcessor(
    private val offerUuid: String,
) {

    private val offerBannerIconUtils =
        App.getDependencyProvider(App.getContext()).offerBannerIconUtils

    private fun handleOfferBanners(
        binding: ComponentOfferBannerViewBinding,
        offerBannerViewStateBanners: OfferBannerViewState.Banners,
    ) {
        if (offerBannerViewStateBanners.banners.isEmpty()) {
            binding.root.visibility = View.GONE
        } else {
            binding.root.visibility = View.VISIBLE
            val offerBanner = offerBannerViewStateBanners.banners[0]
            // Positional destructuring follows componentN order, and the third component is
            // skipped. Reordering OfferBanner's properties would therefore bind the wrong values
            // without any error.
            val (title, subtitle, _, backgroundColor, icon) = offerBanner
            val viewHolder = OfferBannerViewHolder(binding).apply {
                bindIcon(icon, offerBannerIconUtils)
                bindText(binding.componentOfferBannerViewTitleTv, title)
                bindText(binding.componentOfferBannerViewBodyTv, subtitle)
            }
            // A null colour leaves the background drawable's current colour unchanged.
            setBackgroundColor(viewHolder.binding, backgroundColor)
        }
    }

    private fun handleOfferBannersError(
        binding: ComponentOfferBannerViewBinding,
        offerBannerViewStateError: OfferBannerViewState.Error,
    ) {
        offerBannerViewStateError.error?.let {
            Timber.d(
                it,
                "Failed to get offer banner offerUuid = %s",
                offerUuid,
            )
        }
        binding.root.visibility = View.GONE
    }

    private fun setBackgroundColor(
        binding: ComponentOfferBannerViewBinding,
        backgroundColor: Int?,
    ) {
        backgroundColor?.let {
            // Assumes the root background is a GradientDrawable. mutate() gives this view its own
            // drawable state, so setColor does not recolour other views that share the same
            // drawable resource.
            val background = binding.root.background as GradientDrawable
            background.mutate()
            background.setColor(it)
        }
    }

    /**
     * Render the view component to match the current view state of the offer banner.
     *
     * @param binding - Instance of the {@code ComponentOfferBannerViewBinding} layout.
     * @param offerBannerViewState - The current view state of the offer banner.
     */
    fun setOfferBannerViewState(
        binding: ComponentOfferBannerViewBinding,
        offerBannerViewState: OfferBannerViewState,
    ) {
        when (offerBannerViewState) {
            is OfferBannerViewState.Banners -> handleOfferBanners(binding, offerBannerViewState)
            is OfferBannerViewState.Error -> handleOfferBannersError(binding, offerBannerViewState)
        }
    }
}
