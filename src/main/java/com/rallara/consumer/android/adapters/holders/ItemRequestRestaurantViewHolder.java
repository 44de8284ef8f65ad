/*
 * Holds the title text and add-restaurant button of a request row, copied from its binding once so
 * an adapter can set text and click handling.
 */
package com.rallara.consumer.android.adapters.holders;

import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rallara.consumer.android.databinding.ItemRequestRestaurantBinding;

public class ItemRequestRestaurantViewHolder extends RecyclerView.ViewHolder {
    public TextView tvTitle;
    public Button bAddRestaurant;

    public ItemRequestRestaurantViewHolder(ItemRequestRestaurantBinding binding) {
        super(binding.getRoot());

        tvTitle = binding.itemRequestRestaurantTitleTv;
        bAddRestaurant = binding.itemRequestRestaurantAddButtonB;
    }
}
