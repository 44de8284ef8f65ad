/*
 * Renders a billboard card in the discover list. bind casts the card to the billboard model,
 * paints the card background (white when no colour is given), and loads the image with Glide,
 * showing a placeholder while loading and a fallback drawable on failure. It then fills the
 * headline and description and calls bindButton. bindButton wires two click targets, the whole
 * card and the call-to-action button, each reporting its own event with the card. It shows the
 * button only when the button has both text and an action, and cuts the description from three
 * lines to two to make room for it.
 */
package com.rallara.consumer.android.discover.presentation.view.rebrand

import android.content.res.ColorStateList
import android.graphics.Color
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.rallara.consumer.android.R
import com.rallara.consumer.android.databinding.ItemDiscoverBillboardBinding
import com.rallara.consumer.android.discover.presentation.adapter.SingleOfferAdapterEvent
import com.rallara.consumer.android.discover.presentation.adapter.SingleOfferCardHubviewAdapter
import com.rallara.consumer.android.discover.presentation.mappers.toTextTemplateUIModel
import com.rallara.consumer.android.discover.presentation.model.BillboardHubviewCardUIModel
import com.rallara.consumer.android.discover.presentation.model.DiscoverCardUIModel
import com.rallara.consumer.android.discover.presentation.model.SingleOfferCardUIModel
import com.rallara.consumer.android.discover.presentation.view.applyTextTemplateUIModel
import com.rallara.consumer.android.utils.listeners.setSafeClickListener
import com.bumptech.glide.load.engine.DiskCacheStrategy

class BillboardViewHolder(
    val binding: ItemDiscoverBillboardBinding,
) : SingleOfferCardHubviewAdapter.DiscoverCardViewHolder(binding.root) {

    private fun bindButton(
        card: BillboardHubviewCardUIModel, onNavigationEvent: (SingleOfferAdapterEvent) -> Unit
    ) {
        // The button counts as present only when both the text body and the action are non-null
        // and non-empty, so a button with text but no action is hidden.
        val hasCta = !card.button?.text?.body.isNullOrEmpty() && !card.button?.action.isNullOrEmpty()
        // Both listeners are set on every bind and replace those left from the card this recycled
        // holder showed before.
        binding.root.setSafeClickListener {
            onNavigationEvent(SingleOfferAdapterEvent.BillboardClicked(card))
        }
        binding.billboardCtaB.setSafeClickListener {
            onNavigationEvent(SingleOfferAdapterEvent.BillboardButtonClicked(card))
        }
        // Ensure correct visibility dependent on the button existence.
        binding.billboardCtaB.run {
            if (hasCta) {
                applyTextTemplateUIModel(card.button?.text?.toTextTemplateUIModel())
                // A missing button colour falls back to white, the same default the card
                // background uses.
                val buttonColor = ColorStateList.valueOf(card.button?.backgroundColor ?: Color.WHITE)
                ViewCompat.setBackgroundTintList(binding.billboardCtaB, buttonColor)
            }
            isVisible = hasCta
        }
        // Adjust the description line, make room for the CTA.
        binding.billboardDescriptionTv.maxLines = if (hasCta) {
            DESCRIPTION_MAX_LINES_WITH_CTA
        } else {
            DESCRIPTION_MAX_LINES_WITHOUT_CTA
        }
    }


    override fun bind(
        card: DiscoverCardUIModel,
        onRequestOffersClick: (SingleOfferCardUIModel) -> Unit,
        onNavigationEvent: (SingleOfferAdapterEvent) -> Unit,
    ) {
        // The cast throws if any other card type is bound here, so the adapter must route only
        // billboard models to this holder.
        val hubviewCard = card as BillboardHubviewCardUIModel
        binding.root.run {
            // Apply the background color
            setCardBackgroundColor(hubviewCard.backgroundColor ?: Color.WHITE)
        }
        // DiskCacheStrategy.DATA caches the downloaded source data rather than resized results.
        Glide.with(itemView.context).load(hubviewCard.imageUrl)
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .placeholder(R.drawable.ic_billboard_image_placeholder)
            .error(R.drawable.billboard_fallback_asset).into(binding.billboardImageIv)
        binding.billboardHeadlineTv.applyTextTemplateUIModel(hubviewCard.headline)
        binding.billboardDescriptionTv.applyTextTemplateUIModel(hubviewCard.description)
        bindButton(hubviewCard, onNavigationEvent)
    }

    companion object {
        private const val DESCRIPTION_MAX_LINES_WITHOUT_CTA = 3
        private const val DESCRIPTION_MAX_LINES_WITH_CTA = 2
    }
}
