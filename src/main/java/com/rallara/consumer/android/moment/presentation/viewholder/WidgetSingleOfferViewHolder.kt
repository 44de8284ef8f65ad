/*
 * Binds a single-offer widget as a card. It loads the hero image and brand logo with Glide, fills
 * the name, address, distance, location status and discount text, and wires three click targets to
 * navigation events. The widget's model must be a SingleOfferCardUIModel. All events leave through
 * the onNavigationEvent callback. Each bind sets the texts, the listeners and the claim button's
 * visibility again.
 */
package com.rallara.consumer.android.moment.presentation.viewholder

import android.graphics.drawable.Drawable
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.rallara.consumer.android.R
import com.rallara.consumer.android.databinding.LayoutWidgetSingleOfferBinding
import com.rallara.consumer.android.discover.presentation.model.SingleOfferCardUIModel
import com.rallara.consumer.android.ui.span.getSpannable
import com.rallara.consumer.android.utils.listeners.setSafeClickListener
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

class WidgetSingleOfferViewHolder(
    private val binding: LayoutWidgetSingleOfferBinding,

    ) : RecyclerView.ViewHolder(binding.root) {

    fun bind(widget: MomentWidget.SingleOfferWidget, onNavigationEvent: (WidgetEvent) -> Unit) {
        // The cast throws ClassCastException if the widget carries any other model type.
        val model = widget.model as SingleOfferCardUIModel
        val ctx = itemView.context

        // corners is the radius in pixels; cornersBottom, read from the zero_dp dimension, is
        // passed as the transformation's second argument.
        val corners = ctx.resources.getDimensionPixelSize(R.dimen.discover_header_image_rounded_corner)
        val cornersBottom = ctx.resources.getDimensionPixelSize(R.dimen.zero_dp)
        Glide.with(binding.itemDiscoverOfferCardHubviewImageIv)
            .load(model.hubviewImageUrl)
            .addListener(object : RequestListener<Drawable> {
                // On failure the hero image view is hidden; returning false lets Glide still run
                // its normal failure handling on the target.
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean,
                ): Boolean {
                    binding.itemDiscoverOfferCardHubviewImageIv.isVisible = false
                    return false
                }

                // A successful load shows the view again, undoing a hide left by an earlier failed
                // load in this reused holder; returning false lets Glide set the drawable on the
                // target.
                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean,
                ): Boolean {
                    binding.itemDiscoverOfferCardHubviewImageIv.isVisible = true
                    return false
                }
            })
            .transform(
                MultiTransformation(
                    RoundedCornersTransformation(
                        corners,
                        cornersBottom
                    )
                )
            )
            .into(binding.itemDiscoverOfferCardHubviewImageIv)

        binding.itemDiscoverOfferCardTitleTv.text = model.name

        // The logo is decoded at a square size taken from a dimension and cut to whole pixels by
        // toInt; the category placeholder shows while it loads and if it fails.
        Glide.with(binding.itemDiscoverOfferCardBrandImageIv)
            .load(model.logoImageUrl)
            .override(
                ctx.resources.getDimension(R.dimen.item_discover_offer_card_brand_image_size)
                    .toInt()
            )
            .placeholder(model.offerCategoryImagePlaceholder)
            .error(model.offerCategoryImagePlaceholder)
            .into(binding.itemDiscoverOfferCardBrandImageIv)

        binding.itemDiscoverOfferCardAddressTv.text = model.address

        binding.itemDiscoverOfferCardDistanceTv.text = model.distance

        binding.itemDiscoverOfferCardLocationStatus.apply {
            setText(model.locationStatus.textResId)
            setTextColor(model.locationStatus.textColor)
            // A null drawableResId becomes 0, which clears the start drawable.
            setCompoundDrawablesRelativeWithIntrinsicBounds(
                model.locationStatus.drawableResId ?: 0,
                0,
                0,
                0
            )
        }

        binding.itemDiscoverOfferCardDiscountTv.apply {
            // A null discountText gives null text, leaving the view empty.
            text = model.discountText?.getSpannable(context)
        }

        binding.root.setSafeClickListener {
            onNavigationEvent(WidgetEvent.OfferDetails(model.offerUuid))
        }

        // The card root and the bottom-left text both open offer details for the same uuid.
        val itemOfferCardBottomLeftTextTv =
            binding.itemDiscoverOfferCardButtonsContainer.itemOfferCardBottomLeftTextTv
        itemOfferCardBottomLeftTextTv.setSafeClickListener {
            onNavigationEvent(WidgetEvent.OfferDetails(model.offerUuid))
        }

        val itemOfferCardClaimButtonB =
            binding.itemDiscoverOfferCardButtonsContainer.itemOfferCardClaimButtonB
        // redemptionState is read at click time from the model captured by this bind.
        itemOfferCardClaimButtonB.setSafeClickListener {
            onNavigationEvent(WidgetEvent.ClaimOffer(redemptionState = model.offerRedemptionUIModel.redemptionState))
        }
        // The button is set visible on every bind, so a recycled holder shows it whatever its
        // earlier state.
        binding.itemDiscoverOfferCardButtonsContainer.itemOfferCardClaimButtonB.isVisible =
            true
    }
}
