/*
 * Shows a fixed array of reason strings, one row each, and reports the tapped row's index to the
 * listener so the caller can look the reason up in its own array.
 */
package com.rallara.consumer.android.pay.giftcard.cancel.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.rallara.consumer.android.databinding.VoidReasonItemBinding
import com.rallara.consumer.android.pay.giftcard.cancel.adapter.viewholder.VoidReasonItemViewHolder

class VoidReasonAdapter(
    private val reasons: Array<String>, private val listener: OnItemClickListener
) : RecyclerView.Adapter<VoidReasonItemViewHolder>() {

    override fun getItemCount(): Int = reasons.size

    override fun onBindViewHolder(holder: VoidReasonItemViewHolder, position: Int) {
        holder.bind(reasons[position])
        // The listener is replaced on every bind and captures the position bound at that time; the
        // array never changes, so that index keeps pointing at the shown reason.
        holder.itemView.setOnClickListener {
            listener.onItemClick(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        VoidReasonItemViewHolder(
            VoidReasonItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )

    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }
}
