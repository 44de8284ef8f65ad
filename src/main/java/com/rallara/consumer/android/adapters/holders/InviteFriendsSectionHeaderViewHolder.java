/*
 * Holds the single title text view of a section header on the invite friends list, copied from its
 * binding once.
 */
package com.rallara.consumer.android.adapters.holders;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rallara.consumer.android.databinding.ItemInviteFriendsSectionHeaderBinding;

public class InviteFriendsSectionHeaderViewHolder extends RecyclerView.ViewHolder {
    public TextView tvTitle;

    public InviteFriendsSectionHeaderViewHolder(ItemInviteFriendsSectionHeaderBinding binding) {
        super(binding.getRoot());
        tvTitle = binding.itemInviteFriendsSectionHeaderTitleTv;
    }
}
