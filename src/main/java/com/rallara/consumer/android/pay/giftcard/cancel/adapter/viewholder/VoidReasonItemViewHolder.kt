/*
 * Binds one void-reason row by writing the given label string into the row's label text view.
 */
package com.rallara.consumer.android.pay.giftcard.cancel.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView

import com.rallara.consumer.android.databinding.VoidReasonItemBinding

class VoidReasonItemViewHolder(val binding: VoidReasonItemBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(labelText: String) {
        with(binding) {
            voidItemLabel.text = labelText
        }
    }
}
