/*
 * Shows a fixed list of fuel grades, one price editor per row, and wires the same update listener
 * into each editor. The list is held as given and never diffed or notified, so a caller that
 * changes it must notify the adapter. Each bind rewrites every editor property, because a recycled
 * row still holds the previous grade's values.
 */
package com.rallara.consumer.android.discover.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.rallara.consumer.android.databinding.ItemDiscoverEditFuelPriceBinding
import com.rallara.consumer.android.discover.presentation.model.DiscoverEditFuelPriceEditorUiModel

/**
 * updateGradeListener may be null, in which case each editor receives null as its listener.
 */
class DiscoverEditFuelPriceAdapter(
    private val data: List<DiscoverEditFuelPriceEditorUiModel>,
    private var updateGradeListener: ((String, DiscoverEditFuelPriceEditorUiModel) -> Unit)? = null
) : RecyclerView.Adapter<DiscoverEditFuelPriceAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // position comes from RecyclerView and stays below getItemCount, which is data.size.
        holder.bind(data[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemDiscoverEditFuelPriceBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    /**
     * Declared inner so bind can read updateGradeListener from the enclosing adapter instead of
     * taking it as a parameter.
     */
    inner class ViewHolder(private val binding: ItemDiscoverEditFuelPriceBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(fuelGradeData: DiscoverEditFuelPriceEditorUiModel) {
            binding.discoverEditFuelPriceEditor.apply {
                // The editor is given originalPrice as its starting value; any edited price is
                // reported back through the listener, not written into data.
                this.originalFuelPrice = fuelGradeData.originalPrice
                this.listener = updateGradeListener
                this.setLabel(fuelGradeData.label)
                this.setSubLabel(fuelGradeData.subLabel)
                // The full model is assigned last, after the price, listener and labels have been
                // set on the editor.
                this.fuelGrade = fuelGradeData
            }
        }
    }

}
