/*
 * Base for every history detail holder, letting the adapter bind any item through one abstract
 * bind call.
 */
package com.rallara.consumer.android.history.details.rebrand.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.rallara.consumer.android.history.details.rebrand.HistoryDetailRebrandData

abstract class HistoryDetailRebrandViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    abstract fun bind(data: HistoryDetailRebrandData)
}
