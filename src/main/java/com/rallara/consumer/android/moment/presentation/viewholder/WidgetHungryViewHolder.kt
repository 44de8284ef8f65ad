/*
 * Wraps the root of the hungry widget layout. No data is bound, so the row shows only what the
 * layout itself holds.
 */
package com.rallara.consumer.android.moment.presentation.viewholder

import androidx.recyclerview.widget.RecyclerView

import com.rallara.consumer.android.databinding.LayoutWidgetHungryBinding

class WidgetHungryViewHolder(
    itemBinding: LayoutWidgetHungryBinding
) : RecyclerView.ViewHolder(itemBinding.root)
