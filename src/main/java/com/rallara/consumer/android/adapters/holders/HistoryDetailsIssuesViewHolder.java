/*
 * Holds the summary and detail text views of an issues row in the history details, copied from its
 * binding once.
 */
package com.rallara.consumer.android.adapters.holders;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rallara.consumer.android.databinding.ItemHistoryDetailsIssuesBinding;

public class HistoryDetailsIssuesViewHolder extends RecyclerView.ViewHolder {
    public TextView tvSummary;
    public TextView tvDetail;

    public HistoryDetailsIssuesViewHolder(ItemHistoryDetailsIssuesBinding binding) {
        super(binding.getRoot());
        tvSummary = binding.itemHistoryDetailsIssuesSummaryTv;
        tvDetail = binding.itemHistoryDetailsIssuesDetailTv;
    }
}
