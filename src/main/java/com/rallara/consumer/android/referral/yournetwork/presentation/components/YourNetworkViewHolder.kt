/*
 * Base holder for every row; each subclass draws one YourNetworkData kind in bind.
 */
package com.rallara.consumer.android.referral.yournetwork.presentation.components

import android.view.View

import androidx.recyclerview.widget.RecyclerView

abstract class YourNetworkViewHolder(itemView: View) :
    RecyclerView.ViewHolder(itemView) {

    abstract fun bind(data: YourNetworkData)
}
