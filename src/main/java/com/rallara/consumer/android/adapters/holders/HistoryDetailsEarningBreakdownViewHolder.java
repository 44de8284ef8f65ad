/*
 * Holds the label and text views of one earning breakdown entry. It does not extend
 * RecyclerView.ViewHolder, so it can wrap views placed outside a list, and it keeps the binding in
 * a public field.
 */
package com.rallara.consumer.android.adapters.holders;

import android.widget.TextView;

import com.rallara.consumer.android.databinding.ItemHistoryDetailsEarningBreakdownBinding;

public class HistoryDetailsEarningBreakdownViewHolder {
    public ItemHistoryDetailsEarningBreakdownBinding binding;
    public TextView tvLabel;
    public TextView tvText;

    public HistoryDetailsEarningBreakdownViewHolder(ItemHistoryDetailsEarningBreakdownBinding binding) {
        this.binding = binding;
        tvLabel = binding.itemHistoryDetailsEarningBreakdownLabelTv;
        tvText = binding.itemHistoryDetailsEarningBreakdownTextTv;
    }
}
