/*
 * Holds the title, address and cuisine text views of a site title row in offer details, copied
 * from its binding once so an adapter can fill them directly.
 */
package com.rallara.consumer.android.adapters.holders;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rallara.consumer.android.databinding.ItemOfferDetailsSiteTitleAddressBinding;

public class ItemOfferDetailsSiteTitleAddressViewHolder extends RecyclerView.ViewHolder {
    public TextView tvTitle;
    public TextView tvAddress;
    public TextView tvCuisine;

    public ItemOfferDetailsSiteTitleAddressViewHolder(ItemOfferDetailsSiteTitleAddressBinding binding) {
        super(binding.getRoot());
        tvTitle = binding.itemOfferDetailsSiteTitleAddressSiteTitleTv;
        tvAddress = binding.itemOfferDetailsSiteTitleAddressSiteAddressTv;
        tvCuisine = binding.itemOfferDetailsSiteTitleAddressCuisineTv;
    }
}
