/*
 * Shows the user-streaks cell in the history list and forwards its action and help button clicks
 * to two callbacks that the owner assigns; newInstance inflates the binding.
 */
package com.rallara.consumer.android.history.rebrand.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.rallara.consumer.android.databinding.ViewHistoryUserStreaksBinding
import com.rallara.consumer.android.history.rebrand.presentation.HistoryRebrandData
import com.rallara.consumer.android.history.userstreaks.domain.UserStreaksInfo

class UserStreaksHistoryViewHolder(
    private val binding: ViewHistoryUserStreaksBinding
) : HistoryRebrandViewHolder(binding.root) {

    /**
     * Both callbacks default to no-ops and are read at click time, so they can be assigned before
     * or after bind.
     */
    var onUserStreakActionButtonClickListener: (analyticsName: String) -> Unit = { _ -> }
    var onUserStreakHelpButtonClickListener: (info: UserStreaksInfo) -> Unit = { _ -> }

    override fun bind(data: HistoryRebrandData) {
        // The action handler is set for any data variant and forwards the analytics name that the
        // cell reports.
        binding.userStreaksCell.setOnActionButtonClicked { analyticsName ->
            onUserStreakActionButtonClickListener.invoke(analyticsName)
        }
        (data as? HistoryRebrandData.UserStreaksCell)?.let { cellData ->
            binding.userStreaksCell.bind(cellData.vo)
            // The lambda captures cellData, so a help click reports the info of the item most
            // recently bound here.
            binding.userStreaksCell.setOnHelpButtonClicked {
                onUserStreakHelpButtonClickListener.invoke(cellData.userStreaksInfo)
            }
        }
    }

    companion object {
        fun newInstance(parent: ViewGroup) =
            UserStreaksHistoryViewHolder(
                ViewHistoryUserStreaksBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
    }
}
