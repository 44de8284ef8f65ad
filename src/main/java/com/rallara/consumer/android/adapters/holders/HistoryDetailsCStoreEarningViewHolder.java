/*
 * Holds the views of a convenience-store earning row in the history details. These are the icon,
 * an issues container, a title made of value, per-gallon and text views, a breakdowns container,
 * total cash-back label and amount, a disclaimer and a divider, all copied from the binding once.
 * It matches the plain earning holder except for the two total cash-back views and its own icon,
 * divider and disclaimer ids. The binding stays public for views not copied into fields.
 */
package com.rallara.consumer.android.adapters.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rallara.consumer.android.databinding.ItemHistoryDetailsCStoreEarningBinding;

public class HistoryDetailsCStoreEarningViewHolder extends RecyclerView.ViewHolder {
    public ItemHistoryDetailsCStoreEarningBinding binding;
    public ImageView ivIcon;

    public RelativeLayout rlIssuesContainer;

    public LinearLayout llTitleContainer;
    public TextView tvTitleValue;
    public TextView tvTitleSlashGallon;
    public TextView tvTitleText;

    public LinearLayout llBreakdownsContainer;

    public TextView tvTotalCashBackEarned;
    public TextView tvTotalCashBackEarnedAmount;

    public TextView tvDisclaimer;

    public View vDivider;

    public HistoryDetailsCStoreEarningViewHolder(ItemHistoryDetailsCStoreEarningBinding binding) {
        super((binding.getRoot()));
        this.binding = binding;
        ivIcon = binding.itemHistoryDetailsCStoreEarningIcon;
        // The issues container is an included layout, so the root of its nested binding is stored
        // rather than the binding itself.
        rlIssuesContainer = binding.itemHistoryDetailsEarningIssuesProcessingContainerRl.getRoot();
        // The breakdowns container is a linear layout that callers can fill with breakdown entry
        // views.
        llBreakdownsContainer = binding.itemHistoryDetailsEarningBreakdownsContainerLl;
        llTitleContainer = binding.itemHistoryDetailsEarningTitleContainerLl;

        tvTitleValue = binding.itemHistoryDetailsEarningTitleValueTv;
        tvTitleSlashGallon = binding.itemHistoryDetailsEarningTitleSlashGalTextTv;
        tvTitleText = binding.itemHistoryDetailsEarningTitleTextTv;

        vDivider = binding.itemHistoryDetailsCStoreEarningDividerV;

        tvDisclaimer = binding.itemHistoryDetailsCStoreEarningDisclaimerTv;

        tvTotalCashBackEarned = binding.itemHistoryDetailsEarningTotalCashBackEarnedTv;
        tvTotalCashBackEarnedAmount = binding.itemHistoryDetailsEarningTotalCashBackEarnedAmountTv;
    }
}
