/*
 * Shows a button that states how many issues were found and reports a click with the item's
 * params. The click callback is fixed when the adapter builds the holder, while bind sets the
 * pluralised label and a new listener each time.
 */
package com.rallara.consumer.android.history.details.rebrand.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.rallara.consumer.android.R
import com.rallara.consumer.android.databinding.ViewHistoryOfferDetailReceiptIssueButtonBinding
import com.rallara.consumer.android.history.details.rebrand.HistoryDetailRebrandData
import com.rallara.consumer.android.navigation.HistoryDetailsIssuesParams

internal class IssueButtonHistoryRebrandViewHolder(
    private val binding: ViewHistoryOfferDetailReceiptIssueButtonBinding,
    private val onIssueClicked: (HistoryDetailsIssuesParams) -> Unit
) :
    HistoryDetailRebrandViewHolder(binding.root) {

    override fun bind(data: HistoryDetailRebrandData) {

        if (data is HistoryDetailRebrandData.Issues) {
            val context = binding.root.context
            // The count is passed twice: once to choose the plural form and once as the format
            // argument. For a count of 3, the quantity picks the plural string and 3 is then put
            // into it.
            binding.issuesButton.text = context.resources.getQuantityString(
                R.plurals.num_issues_found,
                data.count,
                data.count
            )
            binding.issuesButton.setOnClickListener { onIssueClicked(data.params) }
        }
    }

    companion object {
        fun newInstance(
            parent: ViewGroup,
            onIssueClicked: (HistoryDetailsIssuesParams) -> Unit
        ): IssueButtonHistoryRebrandViewHolder {
            val binding = ViewHistoryOfferDetailReceiptIssueButtonBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return IssueButtonHistoryRebrandViewHolder(binding, onIssueClicked)
        }
    }
}
