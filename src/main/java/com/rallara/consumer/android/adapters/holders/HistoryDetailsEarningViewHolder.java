/*
 * Holds the views of an earning row in the history details. These are an icon, an issues
 * container, a title made of value, per-gallon and text views, a breakdowns container, a
 * disclaimer and a divider, all copied from the binding once so an adapter can set them directly.
 * The binding stays public for views not copied into fields.
 */
package com.rallara.consumer.android.adapters.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rallara.consumer.android.databinding.ItemHistoryDetailsEarningBinding;

public class HistoryDetailsEarningViewHolder extends RecyclerView.ViewHolder {
    public ItemHistoryDetailsEarningBinding binding;
    public ImageView ivIcon;

    public RelativeLayout rlIssuesContainer;

    public LinearLayout llTitleContainer;
    public TextView tvTitleValue;
    public TextView tvTitleSlashGallon;
    public TextView tvTitleText;

    public LinearLayout llBreakdownsContainer;

    public TextView tvDisclaimer;

    public View vDivider;

    public HistoryDetailsEarningViewHolder(ItemHistoryDetailsEarningBinding binding) {
        super((binding.getRoot()));
        this.binding = binding;
        ivIcon = binding.itemHistoryDetailsEarningIcon;
        // The issues container is an included layout, so the root of its nested binding is stored
        // rather than the nested binding.
        rlIssuesContainer = binding.itemHistoryDetailsEarningIssuesProcessingContainerRl.getRoot();
        // Linear layout into which breakdown entries for this earning can be added.
        llBreakdownsContainer = binding.itemHistoryDetailsEarningBreakdownsContainerLl;
        llTitleContainer = binding.itemHistoryDetailsEarningTitleContainerLl;

        tvTitleValue = binding.itemHistoryDetailsEarningTitleValueTv;
        tvTitleSlashGallon = binding.itemHistoryDetailsEarningTitleSlashGalTextTv;
        tvTitleText = binding.itemHistoryDetailsEarningTitleTextTv;

        vDivider = binding.itemHistoryDetailsEarningDividerV;

        tvDisclaimer = binding.itemHistoryDetailsEarningDisclaimerTv;
    }
}
