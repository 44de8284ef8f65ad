/*
 * Holds the title and subtitle text views of a donation organization row, taken from its view
 * binding once so an adapter can fill them without looking them up again.
 */
package com.rallara.consumer.android.adapters.holders;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rallara.consumer.android.databinding.ItemCashOutDonationOrganizationBinding;

public class CashOutDonationOrganizationViewHolder extends RecyclerView.ViewHolder {
    public TextView titleTv;
    public TextView subtitleTv;

    public CashOutDonationOrganizationViewHolder(ItemCashOutDonationOrganizationBinding binding) {
        super(binding.getRoot());

        titleTv = binding.itemCashOutDonationOrganizationTitleTv;
        subtitleTv = binding.itemCashOutDonationOrganizationSubtitleTv;
    }
}
