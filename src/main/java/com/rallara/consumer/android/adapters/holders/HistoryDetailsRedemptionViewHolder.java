/*
 * Holds the views of a redemption row in the history details: the redeem icon, an issues
 * container, a title and a breakdowns container, copied from the binding once. The binding stays
 * public for views not copied into fields.
 */
package com.rallara.consumer.android.adapters.holders;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rallara.consumer.android.databinding.ItemHistoryDetailsRedemptionBinding;

public class HistoryDetailsRedemptionViewHolder extends RecyclerView.ViewHolder {
    public ItemHistoryDetailsRedemptionBinding binding;
    public ImageView ivRedeemIcon;

    public RelativeLayout rlIssuesContainer;

    public TextView tvTitle;

    public LinearLayout llBreakdownsContainer;

    public HistoryDetailsRedemptionViewHolder(ItemHistoryDetailsRedemptionBinding binding) {
        super((binding.getRoot()));
        this.binding = binding;
        ivRedeemIcon = binding.itemHistoryDetailsRedemptionIcon;
        // The issues container is an included layout, so the root of its nested binding is stored
        // rather than the nested binding.
        rlIssuesContainer = binding.itemHistoryDetailsRedemptionIssuesProcessingContainerRl.getRoot();
        llBreakdownsContainer = binding.itemHistoryDetailsRedemptionBreakdownsContainerLl;

        tvTitle = binding.itemHistoryDetailsRedemptionTitleTv;
    }
}
