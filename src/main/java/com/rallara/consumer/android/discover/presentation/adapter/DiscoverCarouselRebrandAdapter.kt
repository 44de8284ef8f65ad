/*
 * Supplies RecyclerView rows for a list of discover cards, picking one of three card layouts by
 * each model's runtime subclass. getItemViewType maps a model to a view-type constant,
 * onCreateViewHolder inflates the matching layout and forces its width to cardWidth, and
 * onBindViewHolder passes the item and the callbacks to the holder of that type. CarouselDiffUtil
 * lets ListAdapter work out row changes when a new list is submitted, matching rows by offerUuid.
 */
package com.rallara.consumer.android.discover.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.rallara.consumer.android.databinding.ItemDiscoverCarouselItemCardBinding
import com.rallara.consumer.android.databinding.ItemDiscoverCarouselPayActiveOfferItemCardBinding
import com.rallara.consumer.android.discover.presentation.model.DiscoverCardUIModel
import com.rallara.consumer.android.discover.presentation.model.PatpActiveOfferHubviewCardUIModel
import com.rallara.consumer.android.discover.presentation.model.PayActiveOfferHubviewCardUIModel
import com.rallara.consumer.android.discover.presentation.model.SingleOfferCardUIModel
import com.rallara.consumer.android.discover.presentation.view.CarouselPatpActiveOfferViewHolder
import com.rallara.consumer.android.discover.presentation.view.CarouselPayActiveOfferViewHolder
import com.rallara.consumer.android.discover.presentation.view.rebrand.CarouselBinding
import com.rallara.consumer.android.discover.presentation.view.rebrand.CarouselSingleOfferRebrandViewHolder
import com.rallara.consumer.android.databinding.ItemDiscoverCarouselPatpActiveOfferItemCardBinding

/**
 * cardWidth is applied in pixels to every card's root, so all cards share one width whatever their
 * layout XML says; hideOfferCTAs reaches only the single-offer holder, and onRequestOffersClick is
 * likewise only given to that holder, while onNavigationEvent goes to all three.
 */
class DiscoverCarouselRebrandAdapter(
    private val cardWidth: Int,
    private val onRequestOffersClick: (SingleOfferCardUIModel) -> Unit,
    private val onNavigationEvent: (SingleOfferAdapterEvent) -> Unit,
    private val hideOfferCTAs: Boolean
) :
    ListAdapter<DiscoverCardUIModel, RecyclerView.ViewHolder>(CarouselDiffUtil) {

    /**
     * The constants link getItemViewType to onCreateViewHolder; a new card type needs a constant,
     * a branch in both methods and a branch in onBindViewHolder.
     */
    companion object {
        const val VIEW_TYPE_UNKNOWN = -1
        const val VIEW_TYPE_SINGLE_OFFER = 1
        const val VIEW_TYPE_PAY_ACTIVE_OFFER = 2
        const val VIEW_TYPE_PATP_ACTIVE_OFFER = 3
    }

    /**
     * Reads the uuid straight from the current list, so the position must be inside the submitted
     * list or getItem throws an IndexOutOfBoundsException.
     */
    fun getItemUuid(position: Int): String? {
        return getItem(position).offerUuid
    }

    /**
     * The order of the is-checks only matters if a model class extends more than one of these
     * types; any other subclass yields VIEW_TYPE_UNKNOWN, which onCreateViewHolder rejects.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is SingleOfferCardUIModel -> VIEW_TYPE_SINGLE_OFFER
            is PayActiveOfferHubviewCardUIModel -> VIEW_TYPE_PAY_ACTIVE_OFFER
            is PatpActiveOfferHubviewCardUIModel -> VIEW_TYPE_PATP_ACTIVE_OFFER
            else -> VIEW_TYPE_UNKNOWN
        }
    }

    /**
     * Dispatch is on the holder's class rather than the view type, so each holder receives only
     * the callbacks its bind accepts; a holder of any other class is left unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is CarouselSingleOfferRebrandViewHolder -> {
                holder.bind(getItem(position), onRequestOffersClick, onNavigationEvent)
            }
            is CarouselPayActiveOfferViewHolder -> {
                holder.bind(getItem(position), onNavigationEvent)
            }
            is CarouselPatpActiveOfferViewHolder -> {
                holder.bind(getItem(position), onNavigationEvent)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // A viewType outside the three constants, such as VIEW_TYPE_UNKNOWN (-1), falls to the
        // else branch and throws, so a model of an unlisted subclass crashes the list when its row
        // is first created.
        when (viewType) {
            VIEW_TYPE_SINGLE_OFFER -> {
                return CarouselSingleOfferRebrandViewHolder(
                    ItemDiscoverCarouselItemCardBinding.inflate(
                        LayoutInflater.from(
                            parent.context
                        ), parent, false
                    ).let {
                        // Inflating with the parent but attachToRoot false gives the root layout
                        // params from the parent, which this cast to MarginLayoutParams relies on.
                        it.root.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                            width = cardWidth
                        }
                        // Only the single-offer layout is wrapped in CarouselBinding before
                        // reaching its holder; the other two branches use apply and pass the raw
                        // generated binding.
                        CarouselBinding(it)
                    },
                    hideOfferCTAs
                )
            }
            VIEW_TYPE_PAY_ACTIVE_OFFER -> {
                return CarouselPayActiveOfferViewHolder(
                    ItemDiscoverCarouselPayActiveOfferItemCardBinding.inflate(
                        LayoutInflater.from(
                            parent.context
                        ), parent, false
                    ).apply {
                        root.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                            width = cardWidth
                        }
                    }
                )
            }
            VIEW_TYPE_PATP_ACTIVE_OFFER -> {
                return CarouselPatpActiveOfferViewHolder(
                    ItemDiscoverCarouselPatpActiveOfferItemCardBinding.inflate(
                        LayoutInflater.from(
                            parent.context
                        ), parent, false
                    ).apply {
                        root.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                            width = cardWidth
                        }
                    }
                )
            }
            else -> throw Exception("View type not supported")
        }
    }

    /**
     * Used by ListAdapter's background diff; the two checks decide whether a row is moved, rebound
     * or inserted and removed.
     */
    object CarouselDiffUtil : DiffUtil.ItemCallback<DiscoverCardUIModel>() {

        override fun areItemsTheSame(
            oldItem: DiscoverCardUIModel,
            newItem: DiscoverCardUIModel
        ): Boolean {
            // Identity is the offer uuid alone, so two models with equal offerUuid are treated as
            // one row even if they are different card subclasses.
            return oldItem.offerUuid == newItem.offerUuid
        }

        override fun areContentsTheSame(
            oldItem: DiscoverCardUIModel,
            newItem: DiscoverCardUIModel
        ): Boolean {
            // Relies on each model's equals(); if a model does not define value equality, every
            // new list rebinds every row.
            return oldItem == newItem
        }

    }

}
