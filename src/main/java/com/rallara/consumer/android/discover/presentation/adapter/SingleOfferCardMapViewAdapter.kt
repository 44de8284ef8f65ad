/*
 * Feeds the map view carousel from lists of offer card models and diffs each new list against the
 * one shown before. onCreateViewHolder sizes the card and wraps it in a holder, and
 * onBindViewHolder fills the holder from the model at its position. Every holder gets the same
 * callback when it is made.
 */
package com.rallara.consumer.android.discover.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.rallara.consumer.android.databinding.ItemDiscoverOfferCardMapViewBinding
import com.rallara.consumer.android.discover.presentation.model.SingleOfferMapViewCardUIModel
import com.rallara.consumer.android.discover.presentation.view.rebrand.SingleOfferCardMapViewHolder

/**
 * Offer cards of the map view carousel, each card widthRatio of the list's width; taps go to
 * onNavigationEvent.
 */
class SingleOfferCardMapViewAdapter(
    private val widthRatio: Int,
    private val onNavigationEvent: (SingleOfferAdapterEvent) -> Unit,
) : ListAdapter<SingleOfferMapViewCardUIModel, SingleOfferCardMapViewHolder>(DIFF) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SingleOfferCardMapViewHolder {
        val binding = ItemDiscoverOfferCardMapViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Inflating against parent gives the root layout params, so they are not null here. The
        // width from the layout is replaced by widthRatio as given.
        binding.root.layoutParams = binding.root.layoutParams.apply { width = widthRatio }
        return SingleOfferCardMapViewHolder(binding, onNavigationEvent)
    }

    override fun onBindViewHolder(holder: SingleOfferCardMapViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    /** The offer shown at a position, or null when the position is outside the list. */
    fun getItemUuid(position: Int): String? = currentList.getOrNull(position)?.offerUuid

    private companion object {
        /**
         * Cards count as the same item when their offerUuid matches, so a card whose other fields
         * change is rebound in place instead of being removed and inserted. Full equality of the
         * models decides whether that rebind happens at all.
         */
        val DIFF = object : DiffUtil.ItemCallback<SingleOfferMapViewCardUIModel>() {
            override fun areItemsTheSame(oldItem: SingleOfferMapViewCardUIModel, newItem: SingleOfferMapViewCardUIModel) =
                oldItem.offerUuid == newItem.offerUuid

            override fun areContentsTheSame(oldItem: SingleOfferMapViewCardUIModel, newItem: SingleOfferMapViewCardUIModel) =
                oldItem == newItem
        }
    }
}
