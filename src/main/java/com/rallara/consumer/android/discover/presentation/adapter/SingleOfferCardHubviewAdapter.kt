/*
 * Feeds a RecyclerView of discover hub cards from a list of DiscoverCardUIModel. It maps each
 * card's runtime type to a view type constant, inflates the layout and view holder for that
 * constant, and binds the card to it. ListAdapter diffs each submitted list against the previous
 * one with DiscoverCardUIModelDiffUtil before dispatching changes. Click and navigation callbacks
 * reach holders on every bind, while the analytics and linger callbacks and hideOfferCTAs are
 * handed over only when a holder is constructed.
 */
package com.rallara.consumer.android.discover.presentation.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.rallara.consumer.android.databinding.ItemDiscoverBillboardBinding
import com.rallara.consumer.android.databinding.ItemDiscoverCarouselPayActiveOfferItemCardBinding
import com.rallara.consumer.android.databinding.ItemDiscoverCarouselCardBinding
import com.rallara.consumer.android.databinding.ItemDiscoverMapBannerCardBinding
import com.rallara.consumer.android.databinding.ItemDiscoverOfferCardBinding
import com.rallara.consumer.android.databinding.ItemDiscoverPartnerPillBinding
import com.rallara.consumer.android.databinding.ItemDiscoverUserStreaksBinding
import com.rallara.consumer.android.discover.presentation.model.BillboardHubviewCardUIModel
import com.rallara.consumer.android.discover.presentation.model.CarouselAnalyticsEvent
import com.rallara.consumer.android.discover.presentation.model.CarouselHubViewCardUIModel
import com.rallara.consumer.android.discover.presentation.model.DiscoverCardUIModel
import com.rallara.consumer.android.discover.presentation.model.MapBannersHubviewCardUIModel
import com.rallara.consumer.android.discover.presentation.model.OfferCardUIModel
import com.rallara.consumer.android.discover.presentation.model.PartnerPillHubviewCardUIModel
import com.rallara.consumer.android.discover.presentation.model.PatpActiveOfferHubviewCardUIModel
import com.rallara.consumer.android.discover.presentation.model.PayActiveOfferHubviewCardUIModel
import com.rallara.consumer.android.discover.presentation.model.SingleOfferCardUIModel
import com.rallara.consumer.android.discover.presentation.model.SingleOfferMapViewCardUIModel
import com.rallara.consumer.android.discover.presentation.model.UserStreaksHubviewCardUIModel
import com.rallara.consumer.android.discover.presentation.view.CarouselPayActiveOfferViewHolder
import com.rallara.consumer.android.discover.presentation.view.rebrand.BillboardViewHolder
import com.rallara.consumer.android.discover.presentation.view.rebrand.CarouselRebrandViewHolder
import com.rallara.consumer.android.discover.presentation.view.rebrand.HubViewListBinding
import com.rallara.consumer.android.discover.presentation.view.rebrand.MapBannerViewHolder
import com.rallara.consumer.android.discover.presentation.view.rebrand.PartnerPillRebrandViewHolder
import com.rallara.consumer.android.discover.presentation.view.rebrand.PatpOfferRebrandViewHolder
import com.rallara.consumer.android.discover.presentation.view.rebrand.SingleOfferRebrandViewHolder
import com.rallara.consumer.android.discover.presentation.view.rebrand.UserStreaksViewHolder

import com.rallara.consumer.android.databinding.ItemDiscoverPatpOfferBinding

class SingleOfferCardHubviewAdapter(
    private val onRequestOffersClick: (SingleOfferCardUIModel) -> Unit,
    private val onNavigationEvent: (SingleOfferAdapterEvent) -> Unit,
    private val onAnalyticsEvent: (analyticsEvent: CarouselAnalyticsEvent) -> Unit,
    private val onImpressionLingerTrackingActive: (carouselId: String, trackingActive: Boolean) -> Unit,
    private val hideOfferCTAs: Boolean
) : ListAdapter<DiscoverCardUIModel, SingleOfferCardHubviewAdapter.DiscoverCardViewHolder>(DiscoverCardUIModelDiffUtil) {

    /**
     * getOrNull makes an out-of-range position, such as -1 or an index past a list that just
     * shrank, return null instead of throwing.
     */
    fun getItemUuid(position: Int) = currentList.getOrNull(position)?.offerUuid

    /**
     * The when is a value with no else branch, so the compiler requires these cases to cover every
     * DiscoverCardUIModel subtype. Branches are tested in order, so a card matching more than one
     * is-check takes the first. A new view type also needs a branch in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int = getItem(position).let {
        when (it) {
            is OfferCardUIModel -> VIEW_TYPE_SINGLE_OFFER
            is MapBannersHubviewCardUIModel -> VIEW_TYPE_MAP_BANNER
            is PartnerPillHubviewCardUIModel -> VIEW_TYPE_PARTNER_PILL
            is BillboardHubviewCardUIModel -> VIEW_TYPE_BILLBOARD
            is CarouselHubViewCardUIModel -> VIEW_TYPE_CAROUSEL
            is PayActiveOfferHubviewCardUIModel -> VIEW_TYPE_PAY_ACTIVE_OFFER
            is PatpActiveOfferHubviewCardUIModel -> VIEW_TYPE_PATP_ACTIVE_OFFER
            is UserStreaksHubviewCardUIModel -> VIEW_TYPE_USER_STREAKS
        }
    }

    /**
     * Reads from currentList, so an out-of-range position throws here, unlike getItemUuid.
     */
    override fun getItem(position: Int): DiscoverCardUIModel {
        return super.getItem(position)
    }

    /**
     * bind receives the card only as the base type, so pairing the card with the right holder
     * rests on getItemViewType and onCreateViewHolder using the same constants.
     */
    override fun onBindViewHolder(holder: DiscoverCardViewHolder, position: Int) {
        holder.bind(getItem(position), onRequestOffersClick, onNavigationEvent)
    }

    /**
     * Each layout is inflated with attachToRoot false because RecyclerView adds the item view
     * itself. For this override to compile, every branch must yield a DiscoverCardViewHolder.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int) = when (viewType) {
        VIEW_TYPE_SINGLE_OFFER -> {
            // hideOfferCTAs is fixed at creation, so it applies to every card this holder is later
            // rebound to.
            SingleOfferRebrandViewHolder(
                binding = HubViewListBinding(
                    ItemDiscoverOfferCardBinding.inflate(
                        LayoutInflater.from(viewGroup.context),
                        viewGroup,
                        false
                    )
                ),
                hideOfferCTAs = hideOfferCTAs
            )
        }
        VIEW_TYPE_MAP_BANNER -> {
            MapBannerViewHolder(
                binding = ItemDiscoverMapBannerCardBinding.inflate(
                    LayoutInflater.from(viewGroup.context),
                    viewGroup,
                    false
                )
            )
        }
        VIEW_TYPE_PARTNER_PILL -> {
            PartnerPillRebrandViewHolder(
                ItemDiscoverPartnerPillBinding.inflate(
                    LayoutInflater.from(viewGroup.context),
                    viewGroup,
                    false
                )
            )
        }
        VIEW_TYPE_BILLBOARD -> {
            BillboardViewHolder(
                ItemDiscoverBillboardBinding.inflate(
                    LayoutInflater.from(viewGroup.context),
                    viewGroup,
                    false
                )
            )
        }
        VIEW_TYPE_CAROUSEL -> {
            // Only this holder receives onAnalyticsEvent and onImpressionLingerTrackingActive.
            CarouselRebrandViewHolder(
                binding = ItemDiscoverCarouselCardBinding.inflate(
                    LayoutInflater.from(viewGroup.context),
                    viewGroup,
                    false
                ),
                onAnalyticsEvent = onAnalyticsEvent,
                onImpressionLingerTrackingActive = onImpressionLingerTrackingActive,
                hideOfferCTAs = hideOfferCTAs
            )
        }
        VIEW_TYPE_PATP_ACTIVE_OFFER -> {
            PatpOfferRebrandViewHolder(
                ItemDiscoverPatpOfferBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
            )
        }
        VIEW_TYPE_USER_STREAKS -> {
            UserStreaksViewHolder(
                binding = ItemDiscoverUserStreaksBinding.inflate(
                    LayoutInflater.from(viewGroup.context),
                    viewGroup,
                    false
                )
            )
        }
        VIEW_TYPE_PAY_ACTIVE_OFFER -> {
            // The carousel's pay active offer card, bound as the carousel binds it.
            val payActiveOfferHolder = CarouselPayActiveOfferViewHolder(
                ItemDiscoverCarouselPayActiveOfferItemCardBinding.inflate(
                    LayoutInflater.from(viewGroup.context),
                    viewGroup,
                    false
                )
            )
            // RecyclerView tracks this anonymous wrapper, which shares the inner holder's itemView
            // and forwards bind to it. The inner bind takes no onRequestOffersClick, so that
            // callback is dropped for this card type.
            object : DiscoverCardViewHolder(payActiveOfferHolder.itemView) {
                override fun bind(
                    card: DiscoverCardUIModel,
                    onRequestOffersClick: (SingleOfferCardUIModel) -> Unit,
                    onNavigationEvent: (SingleOfferAdapterEvent) -> Unit
                ) = payActiveOfferHolder.bind(card, onNavigationEvent)
            }
        }
        else -> {
            // Reached for any view type without a branch.
            throw IllegalArgumentException("Wrong viewTyp $viewType")
        }
    }

    /**
     * ListAdapter asks areContentsTheSame only for pairs reported true here. This identity check
     * therefore decides whether a change is shown as an in-place update or as a removal plus an
     * insertion.
     */
    object DiscoverCardUIModelDiffUtil : DiffUtil.ItemCallback<DiscoverCardUIModel>() {
        override fun areItemsTheSame(oldItem: DiscoverCardUIModel, newItem: DiscoverCardUIModel): Boolean {
            // Offer cards match on offerUuid alone. An offer keeping its uuid but changing its
            // text is the same item with new contents, so it is rebound in place.
            return if (oldItem is SingleOfferCardUIModel && newItem is SingleOfferCardUIModel) {
                oldItem.offerUuid == newItem.offerUuid
            } else if (oldItem is SingleOfferMapViewCardUIModel && newItem is SingleOfferMapViewCardUIModel) {
                oldItem.offerUuid == newItem.offerUuid
            } else if (oldItem is MapBannersHubviewCardUIModel && newItem is MapBannersHubviewCardUIModel) {
                // These kinds compare with equals, so any changed field makes the card a different
                // item, removed and reinserted rather than updated.
                oldItem == newItem
            } else if (oldItem is PartnerPillHubviewCardUIModel && newItem is PartnerPillHubviewCardUIModel) {
                oldItem == newItem
            } else if (oldItem is CarouselHubViewCardUIModel && newItem is CarouselHubViewCardUIModel) {
                oldItem == newItem
            } else if (oldItem is PatpActiveOfferHubviewCardUIModel && newItem is PatpActiveOfferHubviewCardUIModel) {
                oldItem == newItem
            } else if (oldItem is UserStreaksHubviewCardUIModel && newItem is UserStreaksHubviewCardUIModel) {
                oldItem == newItem
            } else {
                // Any pair not matched above, including two cards of different types, is never the
                // same item.
                false
            }
        }

        override fun areContentsTheSame(oldItem: DiscoverCardUIModel, newItem: DiscoverCardUIModel): Boolean {
            // For the equals-matched kinds this repeats the identity check, so only offer cards
            // can report a pure content change.
            return oldItem == newItem
        }
    }

    /**
     * A recycled holder is rebound to another card of the same view type, so view state set by one
     * bind stays unless the next bind overwrites it.
     */
    abstract class DiscoverCardViewHolder(root: View) : RecyclerView.ViewHolder(root) {
        abstract fun bind(
            card: DiscoverCardUIModel,
            onRequestOffersClick: (SingleOfferCardUIModel) -> Unit,
            onNavigationEvent: (event: SingleOfferAdapterEvent) -> Unit
        )
    }

    /**
     * The values only need to be distinct. RecyclerView uses them to reuse holders of the right
     * kind, and SingleOfferCardHubviewItemDecoration compares against VIEW_TYPE_CAROUSEL.
     */
    companion object {
        const val VIEW_TYPE_SINGLE_OFFER = 1
        const val VIEW_TYPE_MAP_BANNER = 2
        const val VIEW_TYPE_BILLBOARD = 3
        const val VIEW_TYPE_PARTNER_PILL = 4
        const val VIEW_TYPE_CAROUSEL = 5
        const val VIEW_TYPE_PAY_ACTIVE_OFFER = 6
        const val VIEW_TYPE_PATP_ACTIVE_OFFER = 7
        const val VIEW_TYPE_USER_STREAKS = 8
    }
}
