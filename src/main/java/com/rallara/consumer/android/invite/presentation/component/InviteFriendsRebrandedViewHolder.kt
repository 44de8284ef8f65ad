/*
 * Gives the adapter one base holder type whose bind receives any row and the shared contact click
 * callback.
 */
package com.rallara.consumer.android.invite.presentation.component

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.rallara.consumer.android.invite.presentation.ContactDetails

abstract class InviteFriendsRebrandedViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    abstract fun bind(data: ContactListData, listener: (ContactDetails) -> Unit)

}
