/*
 * Shows an offers title line and a list of offer-category filters in one RecyclerView row. On
 * construction the holder sets up the filter list, fills it once from the data source and
 * registers a listener on the category data, so any later change notification rebuilds the whole
 * list. The title is set separately through bind, which picks text and visibility from the label
 * variant.
 */
package com.rallara.consumer.android.map.hubview

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.rallara.consumer.android.R
import com.rallara.consumer.android.data.source.offer.category.OfferCategoryDataSource
import com.rallara.consumer.android.databinding.ItemOffersFilterLayoutBinding
import com.rallara.consumer.android.ext.copyItemsToFilteredList
import com.rallara.consumer.android.map.adapter.OnOfferListClickListener
import com.rallara.consumer.android.offer.category.OfferCategoryData
import com.rallara.consumer.android.offer.category.OfferCategoryDataUpdateListener
import com.rallara.consumer.android.utils.CustomTypefaceSpan
import com.rallara.consumer.android.view.SpaceItemDecoration

class ItemOffersFilterViewHolder(
    private val context: Context,
    private val binding: ItemOffersFilterLayoutBinding,
    private val offerCategoryData: OfferCategoryData,
    private val offerCategoryDataSource: OfferCategoryDataSource,
    onOfferListClickListener: OnOfferListClickListener
) : RecyclerView.ViewHolder(binding.root) {

    private val filterAdapter = ItemOffersFilterAdapter(onOfferListClickListener)

    /**
     * Both callbacks ignore what changed and rebuild the full list, so a one-item change costs the
     * same as a full reset.
     */
    private val offerCategoryDataUpdateListener: OfferCategoryDataUpdateListener =
        object : OfferCategoryDataUpdateListener {
            override fun notifyDataSetChanged() = refreshFiltersList()
            override fun notifyItemChanged(position: Int) = refreshFiltersList()
        }

    /**
     * Setup runs before registration, so the list already holds the current categories when the
     * first notification can arrive.
     */
    init {
        initFilterListRecyclerView()
        listenForUpdates()
    }

    private fun bindTitleText(itemOffersFilterLabelText: ItemOffersFilterLabelText) {
        binding.filterListTitleTv.apply {
            text = when (itemOffersFilterLabelText) {
                is ItemOffersFilterLabelText.OffersCount -> {
                    // A count of zero or below hides the title, though its text is still set.
                    isVisible = itemOffersFilterLabelText.offersCount > 0
                    getOffersNumberText(itemOffersFilterLabelText.offersCount)
                }
                is ItemOffersFilterLabelText.SomethingSpecific -> {
                    isVisible = true
                    this@ItemOffersFilterViewHolder.context.getString(R.string.looking_for)
                }
            }
        }
    }

    /**
     * Builds the localized plural text for the count and styles it with three typeface spans. For
     * a text such as "You have 12 offers nearby", the first digit is at 9 and the last space at
     * 18, so 0..9 is medium, 9..18 ("12 offers") is bold and 18 to the end is medium. If the text
     * has no digit, the start falls back to 0 and the medium prefix span is empty.
     */
    private fun getOffersNumberText(offersCount: Int): SpannableStringBuilder {
        val offersCountString =
            context.resources.getQuantityString(
                R.plurals.you_have_n_offers_nearby,
                offersCount,
                offersCount)

        // Bold runs from the first digit up to the last space; the rest is medium.
        val numberStartIndex = offersCountString.indexOfFirst { char -> char.isDigit() }.coerceAtLeast(0)
        val numberEndIndex = offersCountString.indexOfLast { char -> char == ' ' }
        val mediumFontLength = offersCountString.subSequence(0, numberEndIndex).length

        val walsheimMediumTypeface = CustomTypefaceSpan(context, R.font.gt_walsheim_medium)
        val walsheimBoldTypeface = CustomTypefaceSpan(context, R.font.gt_walsheim_bold)

        val offersCountStringSpannable = SpannableStringBuilder(offersCountString)
        offersCountStringSpannable.apply {
            setSpan(walsheimMediumTypeface, 0, numberStartIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            setSpan(
                walsheimBoldTypeface,
                numberStartIndex,
                mediumFontLength,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            // A new span instance is needed here, because setting the same span object twice on
            // one Spannable moves it instead of adding a second one.
            setSpan(
                CustomTypefaceSpan(context, R.font.gt_walsheim_medium),
                mediumFontLength,
                offersCountString.length,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        }

        return offersCountStringSpannable
    }

    private fun initFilterListRecyclerView() {
        binding.filterListRv.apply {
            setHasFixedSize(true)
            addItemDecoration(
                SpaceItemDecoration.Builder(this)
                    .setBetweenSpacingResId(R.dimen.default_medium_margin)
                    .setEndSpacingResId(R.dimen.default_half_medium_and_half_quarter_margin)
                    .setStartSpacingResId(
                        R.dimen.default_half_medium_and_half_quarter_margin).build())
            adapter = filterAdapter
        }
        // Fills the list at once instead of waiting for a data notification.
        refreshFiltersList()
    }

    /**
     * Passes the categories the data source reports as currently present through the
     * copyItemsToFilteredList extension and submits the result to the adapter.
     */
    private fun refreshFiltersList() {
        val currentlyPresentOfferCategories = offerCategoryDataSource.getCurrentlyPresentOfferCategories()

        val filteredCategories = offerCategoryData.copyItemsToFilteredList(currentlyPresentOfferCategories)
        filterAdapter.submitList(filteredCategories)
    }

    fun bind(itemOffersFilterLabelText: ItemOffersFilterLabelText) = bindTitleText(itemOffersFilterLabelText)

    /**
     * Public and also called from init; each call passes the same listener instance to
     * addDataUpdateListener.
     */
    fun listenForUpdates() = offerCategoryData.addDataUpdateListener(offerCategoryDataUpdateListener)
}
