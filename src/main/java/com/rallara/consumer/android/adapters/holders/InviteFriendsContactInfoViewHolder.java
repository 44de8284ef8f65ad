/*
 * Holds the name, phone number and check mark views of a contact row on the invite friends list.
 * The check mark is a TextView, not an image or checkbox, and all three are copied from the
 * binding once.
 */
package com.rallara.consumer.android.adapters.holders;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rallara.consumer.android.databinding.ItemInviteFriendsContactInfoBinding;

public class InviteFriendsContactInfoViewHolder extends RecyclerView.ViewHolder {
    public TextView tvName;
    public TextView tvPhoneNumber;
    public TextView tvCheckMark;

    public InviteFriendsContactInfoViewHolder(ItemInviteFriendsContactInfoBinding binding) {
        super(binding.getRoot());
        tvName = binding.itemInviteFriendsContactInfoTitleTv;
        tvPhoneNumber = binding.itemInviteFriendsContactInfoSubtitleTv;
        tvCheckMark = binding.itemInviteFriendsContactInfoCheckMarkTv;
    }
}
