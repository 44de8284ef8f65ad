/*
 * A RecyclerView adapter that shows each pump option as a selectable item labelled with its
 * number. It marks the option flagged as selected and passes a tapped option to the callback. The
 * list is fixed when the adapter is built.
 */
package com.rallara.consumer.android.pay.pump.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.rallara.consumer.android.databinding.ItemPumpSelectorBinding
import com.rallara.consumer.android.pay.pump.presentation.model.PumpOptionUiModel
import com.rallara.consumer.android.utils.listeners.setSafeClickListener

class PumpPageAdapter(
    private val pumps: List<PumpOptionUiModel>,
    private val pumpSelectedListener: (PumpOptionUiModel) -> Unit
) : RecyclerView.Adapter<PumpPageAdapter.ViewHolder>() {

    override fun getItemCount(): Int = pumps.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val binding = holder.binding
        // The root view of the item binding takes the text directly, so a pump number of 7 is
        // shown as "7".
        binding.root.text = pumps[position].number.toString()

        // Selection is set on every bind, so a recycled holder does not keep the previous item's
        // selected state.
        binding.root.isSelected = pumps[position].selected

        // The handler reads the option at the position captured during this bind.
        binding.root.setSafeClickListener {
            pumpSelectedListener(pumps[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemPumpSelectorBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    class ViewHolder(val binding: ItemPumpSelectorBinding) : RecyclerView.ViewHolder(binding.root)
}
