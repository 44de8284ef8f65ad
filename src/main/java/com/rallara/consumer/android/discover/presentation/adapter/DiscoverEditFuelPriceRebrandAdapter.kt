/*
 * Same row logic as DiscoverEditFuelPriceAdapter, but bound to the rebrand editor layout, which
 * takes its price and labels through properties instead of setter methods. The list is kept as
 * passed in and no change notifications are sent, so list updates must be followed by a notify
 * call from the caller. All rows share one listener.
 */
package com.rallara.consumer.android.discover.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.rallara.consumer.android.databinding.ItemDiscoverEditFuelPriceRebrandBinding
import com.rallara.consumer.android.discover.presentation.model.DiscoverEditFuelPriceEditorUiModel

/**
 * A null updateGradeListener is forwarded unchanged, so editors then have no listener to report
 * changes to.
 */
class DiscoverEditFuelPriceRebrandAdapter(
    private val data: List<DiscoverEditFuelPriceEditorUiModel>,
    private var updateGradeListener: ((String, DiscoverEditFuelPriceEditorUiModel) -> Unit)? = null
) : RecyclerView.Adapter<DiscoverEditFuelPriceRebrandAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // One row per element of data; getItemCount bounds the positions RecyclerView passes here.
        holder.bind(data[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemDiscoverEditFuelPriceRebrandBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    /**
     * inner gives the holder access to the adapter's updateGradeListener, so swapping adapters
     * also swaps the listener seen by new binds.
     */
    inner class ViewHolder(private val binding: ItemDiscoverEditFuelPriceRebrandBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(fuelGradeData: DiscoverEditFuelPriceEditorUiModel) {
            binding.discoverEditFuelPriceEditor.apply {
                // The rebrand editor's fuelPrice is seeded from originalPrice; the model itself is
                // not updated when the user edits.
                this.fuelPrice = fuelGradeData.originalPrice
                this.listener = updateGradeListener
                this.fuelLabel = fuelGradeData.label
                this.fuelSubLabel = fuelGradeData.subLabel
                // Assigned after price, listener and labels, in the same order as the non-rebrand
                // adapter.
                this.fuelGrade = fuelGradeData
            }
        }
    }

}
