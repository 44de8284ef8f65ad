/*
 * Shows a list of fuel offers in a RecyclerView, one row per offer, with each row's texts copied
 * from that offer. Two settings apply to the whole list: whether any offer shows its parent grade,
 * worked out once when the adapter is built, and whether subgrade labels are hidden, passed in by
 * the caller. The last row hides its divider.
 */
package com.rallara.consumer.android.discover.presentation.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.rallara.consumer.android.databinding.ItemDiscoverFuelOfferRebrandBinding
import com.rallara.consumer.android.discover.presentation.model.DiscoverOfferDetailsFuelOffersUIModel
import com.rallara.consumer.android.ext.addStrikeThrough
import com.rallara.consumer.android.ext.removeStrikeThrough
import com.rallara.consumer.android.ext.titleCaseFirstChar

class DiscoverOfferDetailsFuelOffersRebrandAdapter(
    private val data: List<DiscoverOfferDetailsFuelOffersUIModel.FuelOffer>,
    private val noSubGrade: Boolean
) : RecyclerView.Adapter<DiscoverOfferDetailsFuelOffersRebrandAdapter.ViewHolder>() {

    /**
     * Worked out once, when the adapter is built. It decides whether a row with its parent grade
     * hidden keeps that view's space (INVISIBLE) or drops it (GONE).
     */
    private val hasAnyShowParentGradeVisible = data.any { it.showParentGrade }

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(data[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemDiscoverFuelOfferRebrandBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(
        val binding: ItemDiscoverFuelOfferRebrandBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(fuelOffer: DiscoverOfferDetailsFuelOffersUIModel.FuelOffer, position: Int) {
            // Reserve the parent grade space when any offer in the list shows it
            if (hasAnyShowParentGradeVisible) {
                binding.itemDiscoverFuelOfferParentGrade.visibility =
                    if (fuelOffer.showParentGrade) View.VISIBLE else View.INVISIBLE
            } else {
                // Reached only when no offer showed its parent grade at build time, so in practice
                // every row here takes GONE.
                binding.itemDiscoverFuelOfferParentGrade.visibility =
                    if (fuelOffer.showParentGrade) View.VISIBLE else View.GONE
            }

            // The text is set even when the view is hidden, so a row shown again later holds the
            // current grade.
            binding.itemDiscoverFuelOfferParentGrade.text = fuelOffer.fuelGrade.titleCaseFirstChar()
            binding.itemDiscoverFuelOfferSignPriceTv.text = fuelOffer.signPriceText
            // Strike-through is cleared when not wanted, since a recycled row may carry it from
            // an earlier offer.
            if (fuelOffer.showStrikeSignPrice) {
                binding.itemDiscoverFuelOfferSignPriceTv.addStrikeThrough()
            } else {
                binding.itemDiscoverFuelOfferSignPriceTv.removeStrikeThrough()
            }
            binding.itemDiscoverFuelOfferDiscountPriceTv.text = fuelOffer.discountedPriceText
            binding.itemDiscoverFuelOfferFuelGradeTv.text = fuelOffer.fuelPrimaryGradeLabel
            binding.itemDiscoverFuelOfferFuelSubgradeTv.text = fuelOffer.fuelSecondaryGradeLabel
            binding.itemDiscoverFuelOfferDiscountAmountTv.text = fuelOffer.discountAmountText

            // The same value applies to every row, so either all subgrade labels show or none do.
            binding.itemDiscoverFuelOfferFuelSubgradeTv.isVisible = !noSubGrade

            // For 3 offers, positions 0 and 1 show a divider and position 2 hides it.
            val shouldShowDivider = position < data.size - 1
            binding.divider.isVisible = shouldShowDivider
        }
    }
}
