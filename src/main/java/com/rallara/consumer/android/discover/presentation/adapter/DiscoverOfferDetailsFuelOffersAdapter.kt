/*
 * Lists fuel offers for an offer-details screen, one row per grade with sign price, discounted
 * price and discount amount. The adapter passes two display options to every holder through the
 * constructor: a fixed row height and whether the sub-grade label is hidden. Each bind sets every
 * view state explicitly, so recycled rows carry nothing over from the previous offer.
 */
package com.rallara.consumer.android.discover.presentation.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.rallara.consumer.android.databinding.ItemDiscoverFuelOfferBinding
import com.rallara.consumer.android.discover.presentation.model.DiscoverOfferDetailsFuelOffersUIModel
import com.rallara.consumer.android.ext.addStrikeThrough
import com.rallara.consumer.android.ext.removeStrikeThrough
import com.rallara.consumer.android.ext.titleCaseFirstChar

/**
 * itemHeight is an optional pixel height for each row's details view; noSubGrade hides the
 * sub-grade label on every row at once.
 */
class DiscoverOfferDetailsFuelOffersAdapter(
    private val data: List<DiscoverOfferDetailsFuelOffersUIModel.FuelOffer>,
    private val itemHeight: Float?,
    private val noSubGrade: Boolean,
) : RecyclerView.Adapter<DiscoverOfferDetailsFuelOffersAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(data[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemDiscoverFuelOfferBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding, itemHeight, noSubGrade)
    }

    /**
     * Nested rather than inner, so the options it needs arrive as constructor parameters instead
     * of from the adapter.
     */
    class ViewHolder(val binding: ItemDiscoverFuelOfferBinding, private val itemHeight: Float?, private val noSubGrade: Boolean) : RecyclerView.ViewHolder(binding.root) {
        fun bind(fuelOffer: DiscoverOfferDetailsFuelOffersUIModel.FuelOffer) {
            // INVISIBLE rather than GONE keeps the parent-grade label's space, so rows without it
            // still line up with rows that show it.
            binding.itemDiscoverFuelOfferParentGrade.visibility =
                if (fuelOffer.showParentGrade) View.VISIBLE else View.INVISIBLE
            binding.itemDiscoverFuelOfferParentGrade.text =
                fuelOffer.fuelGrade.titleCaseFirstChar()
            binding.itemDiscoverFuelOfferSignPriceTv.text = fuelOffer.signPriceText
            // Strike-through is both added and removed, since a recycled row may still have it
            // from an earlier offer.
            if (fuelOffer.showStrikeSignPrice) {
                binding.itemDiscoverFuelOfferSignPriceTv.addStrikeThrough()
            } else {
                binding.itemDiscoverFuelOfferSignPriceTv.removeStrikeThrough()
            }
            binding.itemDiscoverFuelOfferDiscountPriceTv.text = fuelOffer.discountedPriceText
            binding.itemDiscoverFuelOfferFuelGradeTv.text = fuelOffer.fuelPrimaryGradeLabel
            binding.itemDiscoverFuelOfferFuelSubgradeTv.text = fuelOffer.fuelSecondaryGradeLabel
            binding.itemDiscoverFuelOfferDiscountAmountTv.text = fuelOffer.discountAmountText
            // GONE removes the sub-grade label from layout entirely, unlike the parent grade
            // above; the text is still set even when hidden.
            binding.itemDiscoverFuelOfferFuelSubgradeTv.visibility = if (noSubGrade) View.GONE else View.VISIBLE
            // With a null itemHeight the height from the layout XML is kept; otherwise it is
            // truncated, so 120.7f becomes 120 pixels.
            itemHeight?.let {
                binding.itemDiscoverFuelOfferDetails.layoutParams.height = it.toInt()
            }
        }
    }

}
