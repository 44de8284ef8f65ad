/*
 * Wraps a RecyclerView item view; it binds no data and adds no behavior.
 */
package com.rallara.consumer.android.adapters.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class InAppPromptsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
