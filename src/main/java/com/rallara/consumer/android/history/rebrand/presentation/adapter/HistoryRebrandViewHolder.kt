/*
 * Base for every history list holder, so the adapter can bind any HistoryRebrandData cell through
 * one bind call.
 */
package com.rallara.consumer.android.history.rebrand.presentation.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.rallara.consumer.android.history.rebrand.presentation.HistoryRebrandData

abstract class HistoryRebrandViewHolder(
        itemView: View
) : RecyclerView.ViewHolder(itemView) {

    abstract fun bind(data: HistoryRebrandData)
}
